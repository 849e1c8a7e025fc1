/*
 * Binds a ConceptItem to a list row. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later applies only what the set bits cover. The title text is the item's
 * dlbCcTitleH, with dlbCcTitleE used when that is empty. Fonts and the card's click listener are
 * applied on a full invalidation. A card click goes through mCallback1 to
 * _internalCallbackOnClick, which hands the current index and item to the listener. mDirtyFlags is
 * the shared state, read and cleared under the object lock.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemConceptBindingImpl extends ListItemConceptBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids found in the inflated tree to slots 3 through 7 of the bindings array; slots 0
     * to 2 are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362426, 3);
        sViewsWithIds.put(2131362504, 4);
        sViewsWithIds.put(2131363082, 5);
        sViewsWithIds.put(2131362384, 6);
        sViewsWithIds.put(2131362555, 7);
    }
    // views
    private final android.widget.TextView mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback1;

    public ListItemConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemConceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the card, 1 the logo, 2 the title TextView kept below, and 3 to
        // 7 are the id-mapped views passed in constructor order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Cleared after mapBindings has located these views by their tags.
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, but executeBindings tests the 0x9 mask for the title, so
                // this single bit refreshes the title as well as the fonts and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 26, 19 and 27, leaving the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.ConceptItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.ConceptAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.tornevel.onlinestudy.ui.model.ConceptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * The 0x2 bit set here appears in no mask in executeBindings, so a new index changes no view
     * and is read only when the card is clicked; the 0x4 bit from setItemClickListener behaves the
     * same way.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(com.tornevel.onlinestudy.ui.adapter.ConceptAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.ConceptItem item = mItem;
        java.lang.String itemDlbCcTitleHBoolItemDlbCcTitleString = null;
        boolean itemDlbCcTitleHBool = false;
        java.lang.String itemDlbCcTitleE = null;

        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.dlbCcTitleH
                    itemDlbCcTitleHBoolItemDlbCcTitleString = item.getDlbCcTitleH();
                }


                // read TextUtils.isEmpty(item.dlbCcTitleH)
                itemDlbCcTitleHBool = android.text.TextUtils.isEmpty(itemDlbCcTitleHBoolItemDlbCcTitleString);
            // Chooses bit 0x20 when dlbCcTitleH is null or empty, else 0x10; only 0x20 leads to
            // reading dlbCcTitleE below.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDlbCcTitleHBool) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {



                if (item != null) {
                    // read item.dlbCcTitleE
                    itemDlbCcTitleE = item.getDlbCcTitleE();
                }
        }
        java.lang.String logoAndroidStringFontsBorderDinMid = null;
        java.lang.String mboundView2AndroidStringFontsMediumMid = null;
        java.lang.String mboundView2ItemDlbCcTitleHBoolItemDlbCcTitleStringItemDlbCcTitleE = null;

        // Font names come from string resources and are read only when 0x8 is set, which only
        // invalidateAll does.
        if ((dirtyFlags & 0x8L) != 0) {

                logoAndroidStringFontsBorderDinMid = logo.getResources().getString(2131886389);
                mboundView2AndroidStringFontsMediumMid = mboundView2.getResources().getString(2131886391);
        }
        // Example: dlbCcTitleH "" and dlbCcTitleE "Sets" give bit 0x20 and the text "Sets";
        // dlbCcTitleH "Logic" gives "Logic", and dlbCcTitleE is never read. With a null item the
        // empty check is true and itemDlbCcTitleE stays null, so the text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.dlbCcTitleH
                mboundView2ItemDlbCcTitleHBoolItemDlbCcTitleStringItemDlbCcTitleE = itemDlbCcTitleHBoolItemDlbCcTitleString;
            if((dirtyFlags & 0x9L) != 0) {
                if (itemDlbCcTitleHBool) {
                    // read item.dlbCcTitleE
                    mboundView2ItemDlbCcTitleHBoolItemDlbCcTitleStringItemDlbCcTitleE = itemDlbCcTitleE;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads the current fields at click time, so later setter calls need no
            // reattachment.
            this.dataOuter.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.logo, logoAndroidStringFontsBorderDinMid);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, mboundView2AndroidStringFontsMediumMid);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ItemDlbCcTitleHBoolItemDlbCcTitleStringItemDlbCcTitleE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.ConceptItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.ConceptAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // A null listener makes the click do nothing; the item passed on may itself be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // Passes the clicked view with the index and item as they stand when the click
            // happens, not as of the last bind.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(item.dlbCcTitleH) ? item.dlbCcTitleE : item.dlbCcTitleH == false
        flag 5 (0x20L): TextUtils.isEmpty(item.dlbCcTitleH) ? item.dlbCcTitleE : item.dlbCcTitleH == true
    flag mapping end*/
}

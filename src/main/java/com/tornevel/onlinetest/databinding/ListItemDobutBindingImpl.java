/*
 * Binds one category row: the item's image URL, name and subject go into an image view and two
 * text views, and a tap on the card forwards the view, index and item to a listener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and redoes only the work they call for. The first
 * pass after invalidateAll also attaches the click callback and sets the fonts of the two text
 * views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemDobutBindingImpl extends ListItemDobutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views with no binding expression to their slots in the bindings
        // array, 4 and 5 here. The card sits at 0 and the three bound views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rounded_corner_layout, 4);
        sViewsWithIds.put(R.id.img_Cricket, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings fills a 6-slot array, one slot per view this binding knows, and the private
     * constructor picks the views out of it by index.
     */
    public ListItemDobutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDobutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[4]
            );
        // Clears each bound view's tag once its reference is kept, so the tags used to locate the
        // views during mapping are not left on them.
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x8 alone means everything, because both
        // masks tested in executeBindings (0x9 and 0x8) match it.
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 19 and 27 are the item, index and click-listener variables, matching the ids
        // each setter passes to notifyPropertyChanged. Any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList) variable);
        }
        else if (19 == variableId) {
            // The Integer is unboxed for setIndex, so passing null for this id throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.DobutAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList Item) {
        // No observer is registered on the item, so changes inside it are not shown until setItem
        // is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Flag 0x2 is tested by neither mask in executeBindings, so a new index changes no view
        // and is read only when a tap arrives. For example, with flags 0x2, both 0x2 & 0x9 and 0x2
        // & 0x8 are 0.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DobutAdapter.OnItemClickListener ItemClickListener) {
        // Like the index, the listener is read only at tap time, so flag 0x4 starts no view work.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemSubject = null;
        java.lang.String itemName = null;
        com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList item = mItem;

        // 0x9 matches either a new item (0x1) or a full rebind (0x8). A null item leaves all three
        // strings null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback37);
            // The font argument is a string looked up by resource id. It is set only on a full
            // rebind because it never depends on the item.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.DoubtCategory.CategoryList item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.DobutAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // A null listener turns the tap into a no-op, and the item passed on may itself be null.
        // sourceId is not checked because this row has one callback.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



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
    flag mapping end*/
}

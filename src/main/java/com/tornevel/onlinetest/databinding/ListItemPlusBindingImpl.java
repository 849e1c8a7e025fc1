/*
 * Binds one plus row: its title, price, image, a remaining-hours line and a date message, plus a
 * row click that goes to the PlusAdapter listener. Setters record dirty bits and request a rebind,
 * and executeBindings clears the mask and recomputes two groups. The first group depends on the
 * item alone (title, price and image). The second depends on the item together with currentDate
 * (hours remaining and the date message). Fonts and the click listener are applied only on a full
 * rebind.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemPlusBindingImpl extends ListItemPlusBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ListItemPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is dataOuter and 1 is plusImage. Slots 2 to 5 are the text views
        // that executeBindings fills with hours remaining, title, date message and price, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, setItem registers nothing and onFieldChange returns false, so a
        // change inside a PlusItem refreshes the row only when setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.plusImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // This sets only the full-rebind bit 0x20 and replaces the all-ones initial mask, so the
        // first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids go 26 to setItem, 19 to setIndex, 3 to setColor, 4 to setCurrentDate and 27 to
        // setItemClickListener; any other id returns false.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.PlusItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.PlusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x10 are not tested in executeBindings; index and listener are read only when a
     * click happens.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setColor(@Nullable java.lang.String Color) {
    }
    /**
     * Bit 0x8 is tested only by the 0x29 blocks, so a new date recomputes just the hours and
     * date-message views.
     */
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes made during binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String dlbLivcTitle = null;
        java.lang.String dlbLivcPrice = null;
        java.lang.String dlbLivcImage = null;
        java.lang.String priceText = null;
        boolean priceNotEmpty = false;
        java.lang.String priceTrim = null;
        boolean priceVisible = false;
        int priceVisibility = 0;
        java.lang.String hoursRemaining = null;
        java.lang.String dateMessage = null;
        boolean hoursRemainingNotEmpty = false;
        int hoursRemainingVisibility = 0;
        int dateMessageColor = 0;

        // 0x29 means item, currentDate or full rebind; the inner 0x21 means item or full rebind,
        // so a date-only change skips the title, price and image.
        if ((dirtyFlags & 0x29L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.dlbLivcTitle
                    dlbLivcTitle = item.getDlbLivcTitle();
                    // read item.dlbLivcPrice
                    dlbLivcPrice = item.getDlbLivcPrice();
                    // read item.dlbLivcImage
                    dlbLivcImage = item.getDlbLivcImage();
                }

                // read !TextUtils.isEmpty(item.dlbLivcPrice)
                priceNotEmpty = !TextUtils.isEmpty(dlbLivcPrice);
                // Built even when the price is null or empty; the visibility computed below
                // decides whether it shows.
                priceText = mboundView5.getResources().getString(2131886714) + " " + dlbLivcPrice;

                // 0x200 marks a non-empty price for the trim check below; these extra bits live
                // only in the local copy and are dropped with it.
                if (priceNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if (item != null) {
                // Both strings come from the item, using the root's context and currentDate; a
                // null item leaves both null.
                hoursRemaining = item.getHoursRemaining(getRoot().getContext(), currentDate);
                dateMessage = item.getDateMessage(getRoot().getContext(), currentDate);
            }

            // read !TextUtils.isEmpty(hoursRemaining)
            hoursRemainingNotEmpty = !TextUtils.isEmpty(hoursRemaining);
            // For example, a null or empty hoursRemaining makes mboundView2 GONE and picks the
            // second color resource for the date message; any text makes it VISIBLE and picks the
            // first color.
            if (hoursRemainingNotEmpty) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }

            hoursRemainingVisibility = hoursRemainingNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            dateMessageColor = ViewDataBinding.getColorFromResource(mboundView4, hoursRemainingNotEmpty ? 2131100613 : 2131100638);
        }
        // the price line is shown only when the trimmed price has text
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only when 0x200 was set in this pass, that is, when the item group ran and the
            // price was non-empty.
            if (dlbLivcPrice != null) {
                priceTrim = dlbLivcPrice.trim();
            }

            // For example, a price of "  " passes isEmpty but trims to length 0, so priceVisible
            // is false and the price is GONE; "499" stays VISIBLE.
            priceVisible = (priceTrim != null ? priceTrim.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Covers null or empty prices, where the trim step was skipped and priceVisible must
            // stay false.
            if (!priceNotEmpty) {
                priceVisible = false;
            }
            if (priceVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            priceVisibility = priceVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener and fonts depend on no variable, so they are applied only on a
            // full rebind; each font name is read from a string resource.
            this.dataOuter.setOnClickListener(mCallback77);
            DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView5, mboundView5.getResources().getString(2131886391));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // These calls run for item, date or full changes, matching the block that computed
            // their values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hoursRemaining);
            this.mboundView2.setVisibility(hoursRemainingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateMessage);
            this.mboundView4.setTextColor(dateMessageColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dlbLivcTitle);
            // Visibility and text both come from the 0x21 block, so a date-only pass leaves the
            // price, title and image as they were.
            this.mboundView5.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setPlusSrcUrl(this.plusImage, dlbLivcImage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // item
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
                // index
        int index = mIndex;
                // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.PlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;


        // Item, index and listener are read at click time; with no listener the click is dropped,
        // and sourceId is not checked because only callback 1 exists.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0 ,index ,item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 3 (0x8L): currentDate
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

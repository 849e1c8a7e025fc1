/*
 * Binds one promotion list row to an item, a current-date string, an index and a click listener,
 * filling in the title, image, price, a date message and hours remaining. Each setter stores its
 * value, ORs a bit into the shared dirty mask under the object lock and requests a rebind.
 * executeBindings then takes and clears that mask and updates only the views whose inputs changed.
 * Bit 0x20 marks a full refresh, which also applies fonts and attaches the row click listener. A
 * click forwards the current item and index to the listener if one is set.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemPlusPromotionBindingImpl extends ListItemPlusPromotionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    /**
     * Created once in the constructor with source id 1, and attached to dataOuter only during a
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPlusPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested. Slots 0, 1, 4 and 5 go to the base class, and slots 2 and 3 are
        // kept here as mboundView2 and mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlusPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.applyDate.setTag(null);
        this.dataOuter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.plusImage.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Runs after mCallback12 exists, so the first executeBindings pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone passes every mask checked in
                // executeBindings (0x29, 0x21 and 0x20), so the next pass redraws everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true straight after construction, because invalidateAll has set 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match none of these branches return false, so the caller can tell the variable
        // does not belong to this layout.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.PlusItem) variable);
        }
        else if (19 == variableId) {
            // The cast unboxes to int, so passing null for this id throws NullPointerException.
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
            // Bit 0x1 marks the item as changed. The other setters use 0x2 for the index, 0x8 for
            // the date and 0x10 for the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * No view update checks 0x2, because the index is read only when a click happens.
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
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter called during this pass sets
        // a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateMessage = null;
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
        java.lang.String itemHoursRemaining = null;
        java.lang.String itemPrice = null;
        java.lang.String itemPriceTrim = null;
        java.lang.String itemImage = null;
        java.lang.String CurrentDate = mCurrentDate;
        java.lang.String itemTitle = null;
        java.lang.String priceText = null;
        boolean itemPriceNotEmpty = false;
        boolean itemPriceTrimNotEmpty = false;
        boolean itemHoursRemainingNotEmpty = false;
        int mboundView2Visibility = 0;
        int applyDateTextColor = 0;
        int priceVisibility = 0;

        // 0x29 is the item, date and full-refresh bits. The date message and hours remaining
        // depend on both the item and the current date.
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x21 (item or full refresh) covers values that depend only on the item: title, price
            // and image.
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.getDlbLivcTitle()
                    itemTitle = item.getDlbLivcTitle();
                    // read item.getDlbLivcPrice()
                    itemPrice = item.getDlbLivcPrice();
                    // read item.getDlbLivcImage()
                    itemImage = item.getDlbLivcImage();
                }

                // read !TextUtils.isEmpty(item.getDlbLivcPrice())
                itemPriceNotEmpty = !android.text.TextUtils.isEmpty(itemPrice);
                // price label followed by the raw price
                priceText = this.price.getResources().getString(2131886714) + " " + itemPrice;
                // 0x200 is set only when the price has text, and it later gates the trim check, so
                // trim runs only on a non-empty price.
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemPriceNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // Both values need the root view's context and the current date. With a null item they
            // stay null and the hours text counts as empty.
            if (item != null) {
                // read item.getHoursRemaining(context, currentDate)
                itemHoursRemaining = item.getHoursRemaining(getRoot().getContext(), CurrentDate);
                // read item.getDateMessage(context, currentDate)
                itemDateMessage = item.getDateMessage(getRoot().getContext(), CurrentDate);
            }

            // read !TextUtils.isEmpty(item.getHoursRemaining(context, currentDate))
            itemHoursRemainingNotEmpty = !android.text.TextUtils.isEmpty(itemHoursRemaining);
            if((dirtyFlags & 0x29L) != 0) {
                if(itemHoursRemainingNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // For example, an empty hours string gives GONE, while "5" gives VISIBLE and the first
            // color below.
            mboundView2Visibility = (itemHoursRemainingNotEmpty) ? (View.VISIBLE) : (View.GONE);
            // The date message's color switches between two color resources depending on whether
            // hours remaining has text.
            applyDateTextColor = ((itemHoursRemainingNotEmpty) ? (getColorFromResource(applyDate, 2131100613)) : (getColorFromResource(applyDate, 2131100638)));
        }
        // For example, "  " passes the isEmpty check but trims to length 0, so
        // itemPriceTrimNotEmpty stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read item.getDlbLivcPrice().trim().length() > 0
            if (itemPrice != null) {
                itemPriceTrim = itemPrice.trim();
            }
            itemPriceTrimNotEmpty = ((itemPriceTrim != null) ? (itemPriceTrim.length()) : (0)) > (0);
        }
        // For example, "199" shows the price, while "   ", "" and null all hide it. When the price
        // is null, priceText holds the label followed by "null", but the view is then GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            // the price is shown only when it has non-blank text
            boolean showPrice = itemPriceNotEmpty && itemPriceTrimNotEmpty;
            if((dirtyFlags & 0x21L) != 0) {
                if(showPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            priceVisibility = (showPrice) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // This runs whenever the item, the date or a full refresh is pending, so a date change
            // alone refreshes both texts and the color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDate, itemDateMessage);
            this.applyDate.setTextColor(applyDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHoursRemaining);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Fonts and the click listener are applied only on a full refresh, not each time the item
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.applyDate, applyDate.getResources().getString(2131886390));
            this.dataOuter.setOnClickListener(mCallback12);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.price, price.getResources().getString(2131886391));
        }
        // Text, image, visibility and price string are set together, so a new item never shows
        // another item's price.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setPlusSrcUrl(this.plusImage, itemImage);
            this.price.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.PlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // The checks use the local copies, so a setter running concurrently cannot swap the
        // listener between the null test and the call.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // Passes the clicked view, the last index set and the item. sourceId is not consulted.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}

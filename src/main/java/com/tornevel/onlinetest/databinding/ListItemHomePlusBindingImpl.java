/*
 * Binds one home-list entry, filling an image, a title, a price line, a remaining-hours line and a
 * date line inside an outer LinearLayout from a PlusItem and a current-date string. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the view groups whose inputs
 * changed. Clicks on the outer layout reach _internalCallbackOnClick through mCallback1, which
 * forwards the view, index and item to the click listener if one is set.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemHomePlusBindingImpl extends ListItemHomePlusBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-change bits: 0x1 item, 0x2 index, 0x8 current date, 0x10 click listener, 0x20 full
     * invalidation; starting at -1 sets every bit until the constructor's invalidateAll replaces
     * them.
     */
    private long mDirtyFlags = -1L;

    public ListItemHomePlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views of the inflated layout into an array indexed 0 to 5,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHomePlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone already matches every mask in
                // executeBindings (0x20 & 0x29 and 0x20 & 0x21 are both nonzero), so the
                // per-variable bits add nothing.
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
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.PlusItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in both the 0x21 and 0x29 masks, so a new item refreshes the image, title,
     * price, hours and date views.
     */
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.PlusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask that executeBindings tests, so changing the index updates no view; the
     * value is only read when a click arrives.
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
     * Bit 0x8 is in 0x29 but not 0x21, so a new date recomputes only the hours and date lines, not
     * the image, title or price.
     */
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers no view update; the listener is read at click time instead.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener ItemClickListener) {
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
        // Snapshots and zeroes mDirtyFlags inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass rather than having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        boolean itemDlbLivcPriceTrimNotEmpty = false;
        java.lang.String itemDlbLivcPriceTrim = null;
        java.lang.String nicolonScore = null;
        boolean isPriceNotEmpty = false;
        int mboundView2Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView4TextColor = 0;
        java.lang.String itemHoursRemaining = null;
        java.lang.String itemDateMessage = null;
        java.lang.String itemDlbLivcTitle = null;
        java.lang.String itemDlbLivcImage = null;
        java.lang.String itemDlbLivcPrice = null;

        // 0x29 covers item, current date and full invalidation, which are the inputs of the hours
        // and date lines.
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x21 covers item and full invalidation, which are the inputs of the image, title and
            // price.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.dlbLivcTitle
                    itemDlbLivcTitle = item.getDlbLivcTitle();
                    // read item.dlbLivcPrice
                    itemDlbLivcPrice = item.getDlbLivcPrice();
                    // read item.dlbLivcImage
                    itemDlbLivcImage = item.getDlbLivcImage();
                }

                // read TextUtils.isEmpty(item.dlbLivcPrice)
                boolean itemDlbLivcPriceBoolean = TextUtils.isEmpty(itemDlbLivcPrice);
                // Built whatever the price is: a null price yields the string resource, a space
                // and "null", but the line is then hidden by the visibility check below.
                nicolonScore = mboundView5.getResources().getString(2131886714) + " " + itemDlbLivcPrice;
                // read !TextUtils.isEmpty(item.dlbLivcPrice)
                isPriceNotEmpty = !itemDlbLivcPriceBoolean;
                if(isPriceNotEmpty) {
                        // 0x200 and 0x100 are set only on the local copy; 0x200 gates the trim
                        // check below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (item != null) {
                // With a null item both strings stay null, TextUtils.isEmpty then reports empty,
                // and the hours line is set to GONE.
                itemHoursRemaining = item.getHoursRemaining(getRoot().getContext(), currentDate);
                itemDateMessage = item.getDateMessage(getRoot().getContext(), currentDate);
            }

            // read !TextUtils.isEmpty(item.getHoursRemaining(context, currentDate))
            boolean hasHoursRemaining = !TextUtils.isEmpty(itemHoursRemaining);
            if(hasHoursRemaining) {
                    dirtyFlags |= 0x800L | 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L | 0x1000L;
            }
            mboundView2Visibility = hasHoursRemaining ? View.VISIBLE : View.GONE;
            // The date line's colour is one of two colour resources, chosen by whether
            // hours-remaining text exists.
            mboundView4TextColor = getColorFromResource(mboundView4, hasHoursRemaining ? 2131100613 : 2131100667);
        }

        // Reached only when the price is non-empty. For example, a price of "  " passes isEmpty
        // but trims to "" of length 0, so showPrice is false and the price line is GONE, while a
        // price of "12" trims to length 2 and the line is VISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {
                if (itemDlbLivcPrice != null) {
                    // read item.dlbLivcPrice.trim()
                    itemDlbLivcPriceTrim = itemDlbLivcPrice.trim();
                }

                // read item.dlbLivcPrice.trim().length() > 0
                itemDlbLivcPriceTrimNotEmpty = (itemDlbLivcPriceTrim != null ? itemDlbLivcPriceTrim.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // the price line is shown only when the price has non-blank text
            boolean showPrice = isPriceNotEmpty && itemDlbLivcPriceTrimNotEmpty;
            if(showPrice) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            mboundView5Visibility = showPrice ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener and fonts depend on no variable, so they are applied only on a full
            // invalidation.
            this.dataOuter.setOnClickListener(mCallback1);
            DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView5, mboundView5.getResources().getString(2131886391));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setPlusSrcUrl(this.mboundView1, itemDlbLivcImage);
            TextViewBindingAdapter.setText(this.mboundView3, itemDlbLivcTitle);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, nicolonScore);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs when the item or the current date changed, updating the hours text and
            // visibility and the date text and colour together.
            TextViewBindingAdapter.setText(this.mboundView2, itemHoursRemaining);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemDateMessage);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
    }

    // callback1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            // Called with the clicked view and with the index and item as they are at click time;
            // with no listener the click is dropped.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}

/*
 * Fills a promotion entry of the home list with an image, title, price line, hours-remaining line
 * and date line inside the outer LinearLayout held by ListItemHomePlusPromotionBinding, reading a
 * PlusItem and a current-date string. Setters save a value into the base-class fields, add a bit
 * to mDirtyFlags and request a rebind. executeBindings consumes the bits under the lock to redo
 * only the affected views. The outer layout's click goes through mCallback13 to
 * _internalCallbackOnClick, which hands the view, index and item to the listener when one is set.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemHomePlusPromotionBindingImpl extends ListItemHomePlusPromotionBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback13;

    /**
     * One bit per input: 0x1 item, 0x2 index, 0x8 current date, 0x10 listener, 0x20 everything;
     * the initial -1 holds all bits set until invalidateAll in the constructor narrows them to
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemHomePlusPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected into array slots 0 to 5 and cast to typed fields by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHomePlusPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because there are no observable fields, matching
        // onFieldChange, which always returns false.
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
        mCallback13 = new OnClickListener(this, 1);
        // Queues the first bind with every view dirty, so a fresh row is filled before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20 alone, which is enough because 0x20 intersects
                // both 0x29 and 0x21 and also opens the font and listener block.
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
     * 0x1 lies in both masks 0x21 and 0x29, so the content of every view is recomputed for a new
     * item.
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
     * 0x2 matches no mask in executeBindings; the index only matters when a click is forwarded.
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
     * 0x8 lies only in mask 0x29, so the hours and date lines refresh while the image, title and
     * price are left alone.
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
     * 0x10 refreshes nothing; the listener is read when the click arrives.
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
        // Copying and zeroing mDirtyFlags under the lock lets a setter called mid-pass register
        // bits for a later pass instead of having them wiped.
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

        // Mask 0x29 is item, current date and full invalidation, the inputs of the hours and date
        // lines.
        if ((dirtyFlags & 0x29L) != 0) {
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
                // Composed for any price, including null, which concatenates as "null"; when the
                // price is empty the visibility check below hides this line.
                nicolonScore = mboundView5.getResources().getString(2131886714) + " " + itemDlbLivcPrice;
                // read !TextUtils.isEmpty(item.dlbLivcPrice)
                isPriceNotEmpty = !itemDlbLivcPriceBoolean;
                if(isPriceNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (item != null) {
                // A null item leaves both strings null; TextUtils.isEmpty treats null as empty, so
                // the hours line becomes GONE.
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
            // Chooses between two colour resources for the date line depending on whether
            // hours-remaining text is present.
            mboundView4TextColor = getColorFromResource(mboundView4, hasHoursRemaining ? 2131100613 : 2131100667);
        }

        // 0x200 was set above only for a non-empty price. For example, "  " is non-empty but trims
        // to length 0, so the price line ends up GONE, while "5" trims to length 1 and stays
        // VISIBLE.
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
            // Runs only on full invalidation, because the click hookup and fonts do not depend on
            // any bound variable.
            this.dataOuter.setOnClickListener(mCallback13);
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
        // Runs when the item or current date changed, writing the hours line text and visibility
        // and the date line text and colour together.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemHoursRemaining);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemDateMessage);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
    }

    // callback13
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

            // Forwards the clicked view with the index and item read at click time; a null
            // listener means the click does nothing.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}

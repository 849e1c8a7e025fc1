/*
 * Binds one live-test row from a SpeedTestItem and a current-date string. It fills a name, a
 * from-to date line and a result-date line, hiding either date line when its text is empty. It
 * also fills a tag view whose text and background colour come from the item and currentDate.
 * Setters OR bits into mDirtyFlags (0x1 item, 0x2 index, 0x8 currentDate, 0x10 listener, 0x20
 * setup). executeBindings uses masks built from these bits, so a currentDate change alone
 * recomputes only the tag. Higher bits from 0x40 up record which branch each conditional took
 * during a pass, and clicks go to the listener with index and item.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemLiveTestBindingImpl extends ListItemLiveTestBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is held without a bound expression, so mapBindings needs no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback66;
    // End OnClickListener Callbacks

    public ListItemLiveTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 5 slots: the outer layout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is 0 because setItem never calls updateRegistration.
        // Changes made inside an item refresh nothing until setItem is called again, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit alone is enough for a full pass, because 0x20 falls inside both
                // the 0x21 and the 0x29 masks.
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
        // Ids 26, 19, 3, 4 and 27 route to the item, index, color, currentDate and listener
        // setters. Any other id returns false. The value for id 19 must be a non-null Integer.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.SpeedTestItem) variable);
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
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.SpeedTestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x2 is never tested during binding. The index matters only when a click reads
        // mIndex.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    // the color variable is not used by any binding expression
    public void setColor(@Nullable String Color) {
    }
    public void setCurrentDate(@Nullable String CurrentDate) {
        // currentDate sets bit 0x8, which lies in the tag mask 0x29 but not in the 0x21 mask for
        // the text fields.
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener ItemClickListener) {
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
        synchronized(this) {
            // Copies and clears the flags atomically, so updates that arrive mid-pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFromToDate = null;
        com.tornevel.onlinestudy.ui.model.SpeedTestItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String itemResultDate = null;
        java.lang.String itemDlbTeName = null;
        int itemTagColor = 0;
        boolean itemTagColorInt1 = false;
        boolean itemTagColorInt2 = false;
        int itemTagColorInt2Color = 0;
        int tagBackgroundColor = 0;
        java.lang.String itemTagTextCurrentDate = null;
        java.lang.String resultDateMboundView3AndroidStringResultDate = null;
        boolean fromToDateNull = false;
        boolean resultDateNull = false;
        int fromToDateVisibility = 0;
        int resultDateVisibility = 0;

        // 0x29 is item, currentDate or setup: the tag depends on both the item and the date.
        if ((dirtyFlags & 0x29L) != 0) {

            // 0x21 is item or setup. The name and both date lines depend only on the item, so a
            // date change alone skips getFromToDate.
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.getFromToDate(context)
                    itemFromToDate = item.getFromToDate(getRoot().getContext());
                    // read item.dlbTeName
                    itemDlbTeName = item.getDlbTeName();
                    // read item.resultDate
                    itemResultDate = item.getResultDate();
                }


                // read TextUtils.isEmpty(item.getFromToDate(context))
                fromToDateNull = android.text.TextUtils.isEmpty(itemFromToDate);
                // read TextUtils.isEmpty(item.resultDate)
                resultDateNull = android.text.TextUtils.isEmpty(itemResultDate);
                // read mboundView3.getResources().getString(R.string.result_date) + (" ") + (item.resultDate)
                resultDateMboundView3AndroidStringResultDate = mboundView3.getResources().getString(2131886708) + " " + itemResultDate;
                // The branch bits set here and below only record the chosen side. Later steps test
                // only 0x1000.
                if(fromToDateNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(resultDateNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read TextUtils.isEmpty(item.getFromToDate(context)) ? View.GONE : View.VISIBLE
                fromToDateVisibility = fromToDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(item.resultDate) ? View.GONE : View.VISIBLE
                resultDateVisibility = resultDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // With a null item, the tag colour stays 0 and the tag text stays null, so the next
            // checks take the "not 1, not 2" path.
            if (item != null) {
                // read item.getTagColor(getRoot().getContext(), currentDate)
                itemTagColor = item.getTagColor(getRoot().getContext(), currentDate);
                // read item.getTagText(getRoot().getContext(), currentDate)
                itemTagTextCurrentDate = item.getTagText(getRoot().getContext(), currentDate);
            }

            // read (item.getTagColor(getRoot().getContext(), currentDate)) == (1)
            itemTagColorInt1 = itemTagColor == 1;
            // A tag colour of 1 sets 0x2000. Any other value sets 0x1000, which enables the
            // value-2 check below.
            if(itemTagColorInt1) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // Runs only when the tag colour was not 1 in this pass. For example, a tag colour of 2
        // picks the first colour resource, and 0 or 3 picks the second.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read (item.getTagColor(getRoot().getContext(), currentDate)) == (2)
                itemTagColorInt2 = itemTagColor == 2;
            if(itemTagColorInt2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // getColorFromResource resolves the chosen colour resource through mboundView4's
                // context.
                itemTagColorInt2Color = getColorFromResource(this.mboundView4, itemTagColorInt2 ? 2131100611 : 2131099852);
        }

        // When the tag colour is 1, the 0x1000 block is skipped and itemTagColorInt2Color stays 0,
        // but the ternary then takes its first branch, so that 0 is never used.
        if ((dirtyFlags & 0x29L) != 0) {

                // tag color 1 has its own background, every other value uses the colour picked above
                tagBackgroundColor = itemTagColorInt1 ? getColorFromResource(this.mboundView4, 2131099880) : itemTagColorInt2Color;
        }
        // Runs on the setup pass only: the click listener and the four fonts are set once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback66);
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886390));
        }
        // Sets each date line's text and its visibility together, so an empty value never leaves a
        // stale visible line.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFromToDate);
            this.mboundView2.setVisibility(fromToDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultDateMboundView3AndroidStringResultDate);
            this.mboundView3.setVisibility(resultDateVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The resolved colour int is wrapped into a drawable through Converters before it is
            // set as the tag's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(tagBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTagTextCurrentDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.SpeedTestItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Reads the listener into a local once. With no listener set, the click is ignored.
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
        flag 2 (0x4L): color
        flag 3 (0x8L): currentDate
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(item.getFromToDate(context)) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(item.getFromToDate(context)) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (item.getTagColor(getRoot().getContext(), currentDate)) == (2) ? color : color
        flag 9 (0x200L): (item.getTagColor(getRoot().getContext(), currentDate)) == (2) ? color : color
        flag 10 (0x400L): TextUtils.isEmpty(item.resultDate) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(item.resultDate) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (item.getTagColor(getRoot().getContext(), currentDate)) == (1) ? color : color
        flag 13 (0x2000L): (item.getTagColor(getRoot().getContext(), currentDate)) == (1) ? color : color
    flag mapping end*/
}

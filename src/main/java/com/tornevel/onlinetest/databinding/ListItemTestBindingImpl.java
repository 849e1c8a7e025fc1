/*
 * Binds one test row from a TestItem: name, formatted date, marks, duration and question count
 * become texts, and each of the last three is hidden when its string is null or empty. Setters
 * record a bit in mDirtyFlags and request a rebind; executeBindings takes and clears the bits,
 * recomputes every text and visibility when the item bit or first-pass bit is set, and applies the
 * card click listener and fonts only on the first pass. The item is not observed, so only a new
 * setItem call refreshes the row.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class ListItemTestBindingImpl extends ListItemTestBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 15 of the bindings array are filled from views with these ids; slots 0 to 9
        // come from binding tags.
        sViewsWithIds.put(2131362426, 10);
        sViewsWithIds.put(R.id.layoutcolor, 11);
        sViewsWithIds.put(2131363082, 12);
        sViewsWithIds.put(R.id.result, 13);
        sViewsWithIds.put(R.id.icons, 14);
        sViewsWithIds.put(R.id.lock, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Question-count text; it has no public field but executeBindings writes to it, so a private
     * reference is kept.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shares the question-count visibility with mboundView5.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public ListItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one more than the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange is empty.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.logo.setTag(null);
        this.marks.setTag(null);
        // The three views without a public field are cast from slots 4, 5 and 6 and kept because
        // executeBindings writes to them.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mins.setTag(null);
        this.name.setTag(null);
        this.ques.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Leaves only the first-pass bit 0x8 set, which also satisfies mask 0x9, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, since 0x8 alone already runs every update block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero bits mean a pass is still owed; the all-ones start value is replaced by
            // invalidateAll at the end of the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 19 and 27 are the ones the setters report through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.TestItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.TestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observer is registered on the item, so changes made inside a TestItem after this call
     * stay off screen until setItem runs again.
     */
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0, so a new index updates no view; it only matters when the
     * card is clicked.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask either; the listener is read at click time.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.TestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no id matches and field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemMarksEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemDlbTeMarksEmptyEmptySPACEDlbTeMarksResourcesGetStringR_String_marks = null;
        com.tornevel.onlinestudy.ui.model.TestItem item = mItem;
        java.lang.String itemDlbTeDurationEmptyEmptySPACEDlbTeDurationResourcesGetStringR_String_mins = null;
        java.lang.String itemFormattedDate = null;
        java.lang.String itemDlbTeDuration = null;
        int itemDlbTeDurationEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemDlbTeNumberofquestion = null;
        java.lang.String itemDlbTeNumberofquestionEmptyEmptySPACEDlbTeNumberofquestionResourcesGetStringR_String_ques = null;
        int itemDlbTeNumberofquestionEmptyViewGONEViewVISIBLE = 0;
        boolean itemMarksEmpty = false;
        java.lang.String itemDlbTeMarks = null;
        boolean itemDlbTeDurationEmpty = false;
        boolean itemDlbTeNumberofquestionEmpty = false;

        // 0x9 combines the item bit 0x1 and the first-pass bit 0x8; every text and visibility is
        // recomputed here even if only one getter's value changed.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves all five strings null, and TextUtils.isEmpty treats null as
                // empty, so marks, minutes and question views all end up GONE. Example: marks
                // "50", duration "" and questions "20" give marks text "50", a space and the marks
                // label, visible with mboundView4; mins hidden; mboundView5 shows "20" plus the
                // question label, visible with mboundView6.
                if (item != null) {
                    // read item.dlbTeName
                    itemName = item.getDlbTeName();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.dlbTeMarks
                    itemDlbTeMarks = item.getDlbTeMarks();
                    // read item.dlbTeDuration
                    itemDlbTeDuration = item.getDlbTeDuration();
                    // read item.dlbTeNumberofquestion
                    itemDlbTeNumberofquestion = item.getDlbTeNumberofquestion();
                }


                // read item.dlbTeMarks.empty
                itemMarksEmpty = android.text.TextUtils.isEmpty(itemDlbTeMarks);
                // item.dlbTeMarks + " " + marks label, the same text in both branches
                itemDlbTeMarksEmptyEmptySPACEDlbTeMarksResourcesGetStringR_String_marks = (itemMarksEmpty) ? (itemDlbTeMarks + " " + marks.getResources().getString(2131886464)) : (itemDlbTeMarks + " " + marks.getResources().getString(2131886464));
                // read item.dlbTeMarks.empty ? View.GONE : View.VISIBLE
                itemMarksEmptyViewGONEViewVISIBLE = ((itemMarksEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.dlbTeDuration.empty
                itemDlbTeDurationEmpty = android.text.TextUtils.isEmpty(itemDlbTeDuration);
                // item.dlbTeDuration + " " + minutes label, the same text in both branches
                itemDlbTeDurationEmptyEmptySPACEDlbTeDurationResourcesGetStringR_String_mins = (itemDlbTeDurationEmpty) ? (itemDlbTeDuration + " " + mins.getResources().getString(2131886470)) : (itemDlbTeDuration + " " + mins.getResources().getString(2131886470));
                // read item.dlbTeDuration.empty ? View.GONE : View.VISIBLE
                itemDlbTeDurationEmptyViewGONEViewVISIBLE = ((itemDlbTeDurationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.dlbTeNumberofquestion.empty
                itemDlbTeNumberofquestionEmpty = android.text.TextUtils.isEmpty(itemDlbTeNumberofquestion);
                // item.dlbTeNumberofquestion + " " + questions label, the same text in both branches
                itemDlbTeNumberofquestionEmptyEmptySPACEDlbTeNumberofquestionResourcesGetStringR_String_ques = (itemDlbTeNumberofquestionEmpty) ? (itemDlbTeNumberofquestion + " " + mboundView5.getResources().getString(2131886663)) : (itemDlbTeNumberofquestion + " " + mboundView5.getResources().getString(2131886663));
                // read item.dlbTeNumberofquestion.empty ? View.GONE : View.VISIBLE
                itemDlbTeNumberofquestionEmptyViewGONEViewVISIBLE = ((itemDlbTeNumberofquestionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fonts are named by string resources: date, marks, mboundView5 and mins share one id,
        // logo and ques share another, and name uses a third; logo and ques get no text here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback58);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(2131886389));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.marks, this.marks.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mins, this.mins.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.ques, this.ques.getResources().getString(2131886389));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The date is not checked for emptiness, so a null formatted date leaves the view
            // visible with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marks, itemDlbTeMarksEmptyEmptySPACEDlbTeMarksResourcesGetStringR_String_marks);
            this.marks.setVisibility(itemMarksEmptyViewGONEViewVISIBLE);
            // mboundView4 takes the marks visibility, so the two appear and disappear together.
            this.mboundView4.setVisibility(itemMarksEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDlbTeNumberofquestionEmptyEmptySPACEDlbTeNumberofquestionResourcesGetStringR_String_ques);
            this.mboundView5.setVisibility(itemDlbTeNumberofquestionEmptyViewGONEViewVISIBLE);
            // Same pairing for the question count: mboundView6 follows mboundView5.
            this.mboundView6.setVisibility(itemDlbTeNumberofquestionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mins, itemDlbTeDurationEmptyEmptySPACEDlbTeDurationResourcesGetStringR_String_mins);
            // Duration has no companion view; only mins is shown or hidden.
            this.mins.setVisibility(itemDlbTeDurationEmptyViewGONEViewVISIBLE);
            // The row title comes from dlbTeName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.TestItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.TestAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        boolean itemItemClickListenerNotNull = false;
        if ((itemClickListener) != (null)) {
            itemItemClickListenerNotNull = true;
        }
        if (itemItemClickListenerNotNull) {

            // Uses the locals read above, so the listener gets the view, index and item as they
            // were at click time; a null listener makes the click do nothing.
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

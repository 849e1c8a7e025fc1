/*
 * Binds one doubt-list row to a DoubtItem, an "is my question" flag, a row index and a click
 * listener. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the groups of text, colors
 * and visibilities whose bits are set, and pushes them to the views. Bit 0x20 means a full rebind:
 * the constructor sets it through invalidateAll, so the first pass also attaches fonts and click
 * listeners. Clicks on three views come back through numbered callbacks, and all of them forward
 * the current item and index to the same listener.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;

public class ListItemDoubtListBindingImpl extends ListItemDoubtListBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 13 to 15 of the bindings array that mapBindings fills, so
        // those views are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answers_included, 13);
        sViewsWithIds.put(R.id.status_included, 14);
        sViewsWithIds.put(R.id.status_hslyt, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView postInfoView;
    @NonNull
    private final android.widget.TextView answerCountView;
    @NonNull
    private final androidx.cardview.widget.CardView myQuesCard;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView statusIcon;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each callback wraps this binding with its own source id (3, 2, 1), which
     * _internalCallbackOnClick receives; all three ids lead to the same handling.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root and collects 16 views into an array indexed by slot; the private
     * constructor then reads each view from a fixed slot.
     */
    public ListItemDoubtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the item, registered at slot 0 in
        // setItem.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.dataOuter.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[10];
        this.userNameView.setTag(null);
        this.postInfoView = (android.widget.TextView) bindings[11];
        this.postInfoView.setTag(null);
        this.answerCountView = (android.widget.TextView) bindings[12];
        this.answerCountView.setTag(null);
        this.myQuesCard = (androidx.cardview.widget.CardView) bindings[2];
        this.myQuesCard.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.quesColor.setTag(null);
        this.quesStatus.setTag(null);
        this.sortnameLayout.setTag(null);
        this.statusOuter.setTag(null);
        this.teacherImage.setTag(null);
        this.txtQues.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback43 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings runs every group, so the views start fully populated
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing is enough because 0x20 appears in the 0x22,
                // 0x21 and 0x20 masks, so this one bit selects every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the index and listener bits that no binding group
            // reads, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variable ids that match the ids each setter passes to
        // notifyPropertyChanged; an unknown id returns false, so the caller learns that this
        // layout has no such variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setIsMyQues((boolean) variable);
        }
        else if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.DoubtItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setIsMyExercise((boolean) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only reaches the 0x22 mask, so it refreshes just the visibility of myQuesCard.
     */
    public void setIsMyQues(boolean IsMyQues) {
        this.mIsMyQues = IsMyQues;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable DoubtItem Item) {
        // Moves the slot 0 observer to the new item, so later change events from that item reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x4; the index is read only when a click arrives.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsMyExercise(boolean IsMyExercise) {
    }
    /**
     * Like the index, the listener (bit 0x10) is read only at click time and never by
     * executeBindings.
     */
    public void setItemClickListener(@Nullable DoubtListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.DoubtItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DoubtItem Item, int fieldId) {
        // Only the all-properties notification marks the item dirty; a change to one named
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step, so a setter that runs after this
        // point sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMyQues = mIsMyQues;
        com.tornevel.onlinestudy.ui.model.DoubtItem item = mItem;
        java.lang.String itemDlbDtsAnsCount = null;
        java.lang.String itemDlbDtsStatus = null;
        java.lang.String itemDlbUName = null;
        java.lang.String txtPostInfo = null;
        boolean isStatusEmpty = false;
        boolean hasAnsCount = false;
        boolean hasStatus = false;
        int visibilityMyQues = 0;
        int visibilityTeacherImage = 0;
        int visibilityTextViewSortNameAndImage = 0;
        boolean isAnsCountMoreThanOne = false;
        boolean isStatus0 = false;
        boolean isStatus1 = false;
        boolean isStatusEmptyOrZero = false;
        int ivStatusVisibility = 0;
        java.lang.String txtAnswersPlural = null;
        boolean isAnsCountZero = false;
        int tintColor = 0;
        int colorBg = 0;
        int colorTxtColor = 0;
        int drawableBg = 0;
        java.lang.String txtStatusText = null;
        java.lang.String txtStatus = null;
        int quesStatusTextColor = 0;
        java.lang.String txtAnswersSingle = null;
        java.lang.String textAnswers = null;

        // Runs when isMyQues changed (0x2) or on a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlags |= isMyQues ? 0x200L : 0x100L;
            visibilityMyQues = isMyQues ? View.VISIBLE : View.GONE;
        }
        // Runs when the item changed (0x1) or on a full rebind. A null item leaves every field
        // null, and TextUtils.isEmpty treats null as empty, so the row shows no count, no image
        // and no status.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String itemDlbUImage = null;
            java.lang.String txtPostDate = null;
            java.lang.String txtBoardName = null;

                if (item != null) {
                    // read item.dlbDtsAnsCount
                    itemDlbDtsAnsCount = item.getDlbDtsAnsCount();
                    // read item.dlbUImage
                    itemDlbUImage = item.getDlbUImage();
                    // read item.formattedPostDate
                    txtPostDate = item.getFormattedPostDate();
                    // read item.dlbXmName
                    txtBoardName = item.getDlbXmName();
                    // read item.dlbDtsStatus
                    itemDlbDtsStatus = item.getDlbDtsStatus();
                    // read item.dlbUName
                    itemDlbUName = item.getDlbUName();
                }

                boolean isAnsCountEmpty = TextUtils.isEmpty(itemDlbDtsAnsCount);
                boolean isImageEmpty = TextUtils.isEmpty(itemDlbUImage);
                // read item.formattedPostDate + " ● "
                java.lang.String textJoin = txtPostDate + " ● ";
                isStatusEmpty = TextUtils.isEmpty(itemDlbDtsStatus);
            // The non-empty branch sets 0x4000000, which lets the status be compared with "0"
            // further down.
            if (isStatusEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }

                hasAnsCount = !isAnsCountEmpty;
                boolean hasImage = !isImageEmpty;
                // read item.formattedPostDate + " ● " + item.dlbXmName
                txtPostInfo = textJoin + txtBoardName;
                hasStatus = !isStatusEmpty;
            // 0x200000000 lets the count be parsed only when it is non-empty.
            if (hasAnsCount) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            if (hasImage) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000000L;
            }
            // 0x80 lets the status be compared with "1" only when it is non-empty.
            if (hasStatus) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // the teacher image replaces the short-name layout when an image is present
                visibilityTeacherImage = hasImage ? View.VISIBLE : View.GONE;
                visibilityTextViewSortNameAndImage = hasImage ? View.GONE : View.VISIBLE;
        }
        // For example, a count of "3" sets isAnsCountMoreThanOne, while "1" does not.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (item != null) {
                    // read item.dlbDtsAnsCount
                    itemDlbDtsAnsCount = item.getDlbDtsAnsCount();
                }

                // read Integer.parseInt(item.dlbDtsAnsCount) > 1
                isAnsCountMoreThanOne = java.lang.Integer.parseInt(itemDlbDtsAnsCount) > 1;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

                    // Reached only for a non-empty status; the comparison ignores case.
                    if (itemDlbDtsStatus != null) {
                        // read item.dlbDtsStatus.equalsIgnoreCase("0")
                        isStatus0 = itemDlbDtsStatus.equalsIgnoreCase("0");
                    }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                    if (itemDlbDtsStatus != null) {
                        // read item.dlbDtsStatus.equalsIgnoreCase("1")
                        isStatus1 = itemDlbDtsStatus.equalsIgnoreCase("1");
                    }
            if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x2000000000L : 0x1000000000L;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                    // An item counts as answered only when its status is non-empty and equals "1";
                    // answered items hide statusIcon.
                    boolean isAnswered = hasStatus && isStatus1;
                    // an empty status is shown like status "0"
                    isStatusEmptyOrZero = isStatusEmpty || isStatus0;
                    // A missing count is never treated as more than one.
                    if (!hasAnsCount) {
                        isAnsCountMoreThanOne = false;
                    }
            dirtyFlags |= isAnswered ? 0x8000000000L : 0x4000000000L;
            // The second branch sets exactly the bits in the 0x40440001400 mask below, so the
            // status-dependent colors and text are computed only for a non-empty status other than
            // "0". For example, status "" or "0" takes the first branch.
            if (isStatusEmptyOrZero) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x40000000000L;
            }
            // 0x2000000 selects the plural answer text and 0x1000000 the single one; exactly one
            // of them is set for each item pass.
            if (isAnsCountMoreThanOne) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }

                ivStatusVisibility = isAnswered ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3000000L) != 0) {

                if (item != null) {
                    // read item.dlbDtsAnsCount
                    itemDlbDtsAnsCount = item.getDlbDtsAnsCount();
                }
            if ((dirtyFlags & 0x2000000L) != 0) {
                        // For example, count "3" gives "3", a space, then the string resource's
                        // text.
                        txtAnswersPlural = itemDlbDtsAnsCount + " " + answerCountView.getResources().getString(2131886148);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {

                        // read item.dlbDtsAnsCount.equals("0")
                        isAnsCountZero = itemDlbDtsAnsCount != null ? itemDlbDtsAnsCount.equals("0") : false;
                // 0x10000000 leads to the count-plus-label text built after the status block.
                if (isAnsCountZero) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Each color and the status text choose between two resources depending on whether the
        // status equals "1". For example, status "2" is neither empty nor "0", so it reaches this
        // block and gets the second resource of every pair.
        if ((dirtyFlags & 0x40440001400L) != 0) {

                if (itemDlbDtsStatus != null) {
                    // read item.dlbDtsStatus.equalsIgnoreCase("1")
                    isStatus1 = itemDlbDtsStatus.equalsIgnoreCase("1");
                }
            if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= isStatus1 ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                        tintColor = getColorFromResource(statusIcon, isStatus1 ? 2131099838 : 2131100524);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                        colorBg = getColorFromResource(quesColor, isStatus1 ? 2131099839 : 2131100525);
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                        colorTxtColor = getColorFromResource(quesStatus, isStatus1 ? 2131099838 : 2131100524);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                        drawableBg = getColorFromResource(statusOuter, isStatus1 ? 2131099837 : 2131100523);
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                        txtStatusText = quesStatus.getResources().getString(isStatus1 ? 2131886159 : 2131886585);
            }
        }
        // An empty or "0" status skips the block above entirely, so here it gets its own third set
        // of colors and a fixed status string instead.
        if ((dirtyFlags & 0x21L) != 0) {

                    if (isStatusEmptyOrZero) {
                        drawableBg = getColorFromResource(statusOuter, 2131100668);
                        colorBg = getColorFromResource(quesColor, 2131100670);
                        tintColor = getColorFromResource(statusIcon, 2131100669);
                    }
                    txtStatus = isStatusEmptyOrZero ? quesStatus.getResources().getString(2131886827) : txtStatusText;
                    quesStatusTextColor = isStatusEmptyOrZero ? getColorFromResource(quesStatus, 2131100669) : colorTxtColor;
        }
        // Runs for a count that is neither zero nor above one. For example, "1" gives "1", a
        // space, then the label.
        if ((dirtyFlags & 0x10000000L) != 0) {
                    txtAnswersSingle = itemDlbDtsAnsCount + " " + answerCountView.getResources().getString(2131886146);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                    // a zero count shows the label alone
                    if (isAnsCountZero) {
                        // A count of "0" replaces the text built above with the label alone,
                        // without the number.
                        txtAnswersSingle = answerCountView.getResources().getString(2131886146);
                    }
        }
        else {
                    // When the plural path was taken the single text is not needed, so it is
                    // cleared.
                    txtAnswersSingle = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                    // For example, count "5" picks the plural text and "0" picks the label alone.
                    textAnswers = isAnsCountMoreThanOne ? txtAnswersPlural : txtAnswersSingle;
        }

        // No setter other than invalidateAll sets 0x20, so fonts and click listeners are applied
        // once and not on every item change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.dataOuter.setOnClickListener(mCallback41);
            DataBindingAdapter.setFont(this.userNameView, this.userNameView.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.postInfoView, this.postInfoView.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.answerCountView, this.answerCountView.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.quesStatus, this.quesStatus.getResources().getString(2131886391));
            this.statusOuter.setOnClickListener(mCallback42);
            this.txtQues.setOnClickListener(mCallback43);
            DataBindingAdapter.setFont(this.txtQues, this.txtQues.getResources().getString(2131886390));
        }
        // Writes everything derived from the item; for a full rebind this runs together with the
        // block above.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, itemDlbUName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postInfoView, txtPostInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerCountView, textAnswers);
            this.statusIcon.setVisibility(ivStatusVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quesColor, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quesStatus, txtStatus);
            this.quesStatus.setTextColor(quesStatusTextColor);
            this.sortnameLayout.setVisibility(visibilityTextViewSortNameAndImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusOuter, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableBg));
            this.teacherImage.setVisibility(visibilityTeacherImage);
            // ImageView.setImageTintList exists only from API 21, so older devices keep the icon
            // untinted.
            if(getBuildSdkInt() >= 21) {

                this.statusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
            }
        }
        // Only the card's visibility depends on isMyQues.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.myQuesCard.setVisibility(visibilityMyQues);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three click sources are handled alike; the clicked view is passed on, so the
        // listener can tell which one was tapped. The fields are copied to locals first so that a
        // setter running at the same time cannot change them partway through, and a click with no
        // listener set does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // item
                com.tornevel.onlinestudy.ui.model.DoubtItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;

                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one question-index cell. It draws the number's background and colour from isCurrent, and
 * chooses the status image and its visibility from the item's answer status, correct answer and
 * given answer. Setters and the item's own change callbacks OR bits into mDirtyFlags.
 * executeBindings takes that mask, derives a chain of booleans in a fixed order, where later
 * blocks read values and local bits set by earlier ones, and writes only the views whose mask
 * matches. Clicks on dataOuter reach _internalCallbackOnClick, which forwards the current index
 * and item to the listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.ui.model.QuestionItem;

public class ListItemExtraQuestionBindingImpl extends ListItemExtraQuestionBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means every bound view here is located by its binding tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ListItemExtraQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemExtraQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setItem uses slot 0 to observe the item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        // Index 1 has no public field in the base class; its background follows isCurrent.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 satisfies every mask used in executeBindings (0x65, 0x61, 0x48, 0x40), so
                // all views are written on the next bind.
                mDirtyFlags = 0x40L;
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
        // Ids 26, 19, 14, 21 and 27 map to the five setters; anything else returns false.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.QuestionItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (14 == variableId) {
            setFromSolution((boolean) variable);
        }
        else if (21 == variableId) {
            setIsCurrent((boolean) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuestionItem Item) {
        // Registers the item as the observable in slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0 and can rebind without setItem being called again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask, so the index affects only what a click passes on.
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
     * Bit 0x4 is only in 0x65, so a change recomputes image visibility but not the drawable or the
     * colours.
     */
    public void setFromSolution(boolean FromSolution) {
        this.mFromSolution = FromSolution;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in 0x48, so it repaints the background and the number colour alone.
     */
    public void setIsCurrent(boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask; the listener is read at click time.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.QuestionItem Item, int fieldId) {
        // whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.dlbAwnserStatus changed
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and zeroed in one locked step so bits set during the bind survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.QuestionItem item = mItem;
        boolean fromSolution = mFromSolution;
        boolean isCurrent = mIsCurrent;
        java.lang.String itemDlbAwnserStatus = null;
        boolean itemDlbAwnserStatusJavaLangObjectNull = false;
        boolean itemDlbAwnserStatusNotEmpty = false;
        android.graphics.drawable.Drawable isCurrentMboundView1Background = null;
        int isCurrentTvNumTextColor = 0;
        boolean itemDlbAwnserStatusEqualsOne = false;
        java.lang.String itemDlbQCorrectAwnser = null;
        boolean itemDlbQCorrectAwnserNotEmpty = false;
        boolean itemDlbAwnserStatusAndDlbQCorrectAwnserNotEmpty = false;
        boolean itemDlbAwnserStatusEmptyOrOne = false;
        java.lang.String itemTeansrAwnser = null;
        boolean itemTeansrAwnserNotEmpty = false;
        int fromSolutionViewVISIBLEViewINVISIBLE = 0;
        int imgVisibility = 0;
        boolean itemAnswersNotEmpty = false;
        boolean itemDlbAwnserStatusEqualsZero = false;
        boolean itemAnswersNotEmptyAndStatusZero = false;
        boolean itemTeansrAwnserEqualsItemDlbQCorrectAwnser = false;
        android.graphics.drawable.Drawable itemTeansrAwnserEqualsItemDlbQCorrectAwnserDrawable = null;
        android.graphics.drawable.Drawable imgDrawable = null;

        // Matches a new item, a status change, a fromSolution change or a full rebind; the status
        // emptiness feeds both visibility and drawable.
        if ((dirtyFlags & 0x65L) != 0) {


                if (item != null) {
                    // read item.dlbAwnserStatus
                    itemDlbAwnserStatus = item.getDlbAwnserStatus();
                }


                // read TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusJavaLangObjectNull = android.text.TextUtils.isEmpty(itemDlbAwnserStatus);
            // Local-only bits: 0x2000000 marks a non-empty status and is what lets the equals("1")
            // check below run.
            if((dirtyFlags & 0x65L) != 0) {
                if(itemDlbAwnserStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Mask 0x61 leaves out fromSolution, since the values derived here feed only the
            // drawable.
            if((dirtyFlags & 0x61L) != 0) {

                // read !TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusNotEmpty = !itemDlbAwnserStatusJavaLangObjectNull;
                if(itemDlbAwnserStatusNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Both the drawable and the colour are resolved from resource ids through the views' own
        // context and resources.
        if((dirtyFlags & 0x48L) != 0) {
            if(isCurrent) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x800000L;
            }

                // read isCurrent ? current background : default background
                isCurrentMboundView1Background = ((isCurrent) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), 2131230988)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), 2131230990)));

                // read isCurrent ? current text color : default text color
                isCurrentTvNumTextColor = ((isCurrent) ? (getColorFromResource(tvNum, 2131100759)) : (getColorFromResource(tvNum, 2131099852)));
        }
        // Evaluated only for a non-empty status; for an empty one it stays false, which does no
        // harm because emptyOrOne is then true anyway.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (itemDlbAwnserStatus != null) {
                    // read item.dlbAwnserStatus.equals("1")
                    itemDlbAwnserStatusEqualsOne = itemDlbAwnserStatus.equals("1");
                }
        }
        // The correct answer is read only when the status is non-empty.
        if ((dirtyFlags & 0x40000L) != 0) {

                    if (item != null) {
                        // read item.dlbQCorrectAwnser
                        itemDlbQCorrectAwnser = item.getDlbQCorrectAwnser();
                    }


                    // read !TextUtils.isEmpty(item.dlbQCorrectAwnser)
                    itemDlbQCorrectAwnserNotEmpty = !android.text.TextUtils.isEmpty(itemDlbQCorrectAwnser);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    // read (!TextUtils.isEmpty(item.dlbAwnserStatus)) && (!TextUtils.isEmpty(item.dlbQCorrectAwnser))
                    itemDlbAwnserStatusAndDlbQCorrectAwnserNotEmpty = (itemDlbAwnserStatusNotEmpty) && (itemDlbQCorrectAwnserNotEmpty);
            if((dirtyFlags & 0x61L) != 0) {
                if(itemDlbAwnserStatusAndDlbQCorrectAwnserNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // read TextUtils.isEmpty(item.dlbAwnserStatus) ? true : item.dlbAwnserStatus.equals("1")
                itemDlbAwnserStatusEmptyOrOne = (itemDlbAwnserStatusJavaLangObjectNull) ? (true) : (itemDlbAwnserStatusEqualsOne);
            if((dirtyFlags & 0x65L) != 0) {
                if(itemDlbAwnserStatusEmptyOrOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The given answer is read only when both the status and the correct answer are present.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (item != null) {
                        // read item.dlbTeansrAwnser
                        itemTeansrAwnser = item.getDlbTeansrAwnser();
                    }


                    // read !TextUtils.isEmpty(item.dlbTeansrAwnser)
                    itemTeansrAwnserNotEmpty = !android.text.TextUtils.isEmpty(itemTeansrAwnser);
        }
        // Reached only when the status is non-empty and not "1"; only then does fromSolution
        // choose between VISIBLE and INVISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {

                if (fromSolution) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            // read fromSolution ? View.VISIBLE : View.INVISIBLE
            fromSolutionViewVISIBLEViewINVISIBLE = ((fromSolution) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // read (TextUtils.isEmpty(item.dlbAwnserStatus) || item.dlbAwnserStatus.equals("1")) ? View.VISIBLE : (fromSolution ? View.VISIBLE : View.INVISIBLE)
                imgVisibility = ((itemDlbAwnserStatusEmptyOrOne) ? (android.view.View.VISIBLE) : (fromSolutionViewVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read answer status, correct answer and given answer all present
                itemAnswersNotEmpty = (itemDlbAwnserStatusAndDlbQCorrectAwnserNotEmpty) && (itemTeansrAwnserNotEmpty);
            if((dirtyFlags & 0x61L) != 0) {
                if(itemAnswersNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The "0" check runs only when all three answers are present.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (itemDlbAwnserStatus != null) {
                    // read item.dlbAwnserStatus.equals("0")
                    itemDlbAwnserStatusEqualsZero = itemDlbAwnserStatus.equals("0");
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                itemAnswersNotEmptyAndStatusZero = (itemAnswersNotEmpty) && (itemDlbAwnserStatusEqualsZero);
            if((dirtyFlags & 0x61L) != 0) {
                if(itemAnswersNotEmptyAndStatusZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Re-reads both answers from the item; since this branch implies the earlier reads ran,
        // they return the same values when the item is unchanged.
        if ((dirtyFlags & 0x100000L) != 0) {

                    if (item != null) {
                        // read item.dlbTeansrAwnser
                        itemTeansrAwnser = item.getDlbTeansrAwnser();
                        // read item.dlbQCorrectAwnser
                        itemDlbQCorrectAwnser = item.getDlbQCorrectAwnser();
                    }


                    if (itemTeansrAwnser != null) {
                        // read item.dlbTeansrAwnser.equals(item.dlbQCorrectAwnser)
                        itemTeansrAwnserEqualsItemDlbQCorrectAwnser = itemTeansrAwnser.equals(itemDlbQCorrectAwnser);
                    }
            // These bits are set only in the local copy and no later block in this method tests
            // them.
            if((dirtyFlags & 0x100000L) != 0) {
                if(itemTeansrAwnserEqualsItemDlbQCorrectAwnser) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read item.dlbTeansrAwnser.equals(item.dlbQCorrectAwnser) ? correct drawable : wrong drawable
                    itemTeansrAwnserEqualsItemDlbQCorrectAwnserDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), (itemTeansrAwnserEqualsItemDlbQCorrectAwnser) ? (2131230961) : (2131231177));
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Trace: status "0", correct "B" and given "B" give the drawable chosen for equal
                // answers, and given "C" gives the other one. Any other case, for example status
                // "1" or a missing answer, gives the drawable with id 2131230820.
                imgDrawable = ((itemAnswersNotEmptyAndStatusZero) ? (itemTeansrAwnserEqualsItemDlbQCorrectAwnserDrawable) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), 2131230820)));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.dataOuter.setOnClickListener(mCallback65);
            java.lang.String tvNumResources = tvNum.getResources().getString(2131886391);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvNum, tvNumResources);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each write is gated by the same mask as its inputs, so unrelated changes skip it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.img.setVisibility(imgVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isCurrentMboundView1Background);
            this.tvNum.setTextColor(isCurrentTvNumTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.tornevel.onlinestudy.ui.model.QuestionItem item = mItem;
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one row of a numbered question index: it shows the 1-based position, a marker view whose
 * visibility follows the item's selected state, and an image chosen from the item's answer status
 * and answers. Each setter records a dirty bit and requests a rebind; the item is also observed,
 * so changes to three of its fields set further bits through onFieldChange. executeBindings takes
 * a snapshot of the bits, derives which values are affected, and updates only the views that
 * depend on them. One click listener on the outer layout forwards taps, with the current index and
 * item, to the adapter's listener.
 */
package com.tornevel.onlinetest.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemSolIndexBindingImpl extends ListItemSolIndexBinding  implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills all four slots without an id table.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ListItemSolIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches slots 0 to 3 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSolIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the item is registered, under local field
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.tvIndex.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Built after the super call so the wrapper can call back into this binding; the 1 is the
        // sourceId it later passes to _internalCallbackOnClick.
        mCallback55 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means full rebind: it is part of every mask that executeBindings tests,
                // and it is the only bit that installs the click listener and the font.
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
        // variable ids: 26 item, 19 index, 27 itemClickListener
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.QuestionItem) variable);
        }
        else if (19 == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer or the unboxing throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable is not declared by
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.QuestionItem Item) {
        // Registers the new item as observed object 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed and is part of every item-dependent mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 only feeds the index text, so changing the position leaves the image and the
            // marker untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings: the listener is read only at click
            // time, so setting it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.QuestionItem Item, int fieldId) {
        // Field id 0 is a change of the whole item and sets the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // Field id 5 sets bit 0x8, which lies in mask 0x29, so it refreshes only the
            // answer-status chain and the image.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // Field id 37 sets bit 0x10, which lies in mask 0x31, so it refreshes only the marker
            // view's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; the higher bits ORed in below exist only
            // in this local copy and record which branch was taken in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.QuestionItem item = mItem;
        int index = mIndex;
        boolean answerStatusNotEmpty = false;
        int viewVisibility = 0;
        java.lang.String answerStatus = null;
        boolean answerStatusEmpty = false;
        java.lang.String indexToString = null;
        java.lang.String correctAnswer = null;
        boolean correctAnswerNotEmpty = false;
        java.lang.String userAnswer = null;
        boolean userAnswerNotEmpty = false;
        Drawable resultDrawable = null;

        // Mask 0x39 covers the item, its two observed fields and a full rebind, that is, every
        // case where an item-derived value must be recomputed.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // A null item leaves the status null, which TextUtils.isEmpty treats as empty.
                    answerStatus = item.getDlbAwnserStatus();
                }
                answerStatusEmpty = TextUtils.isEmpty(answerStatus);
                if (answerStatusEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                answerStatusNotEmpty = !answerStatusEmpty;
                // Bit 0x80 gates the read of the correct answer, so that answer is read only when
                // a status is present.
                if (answerStatusNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                boolean itemIsSelected = false;
                if (item != null) {
                    itemIsSelected = item.isSelected();
                }
                if (itemIsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // INVISIBLE keeps the marker's space in the row, so selecting or deselecting does
                // not shift the layout.
                viewVisibility = itemIsSelected ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // the list shows numbers starting at 1
                indexToString = java.lang.String.valueOf(++index);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    correctAnswer = item.getDlbQCorrectAwnser();
                }
                correctAnswerNotEmpty = !TextUtils.isEmpty(correctAnswer);
        }
        boolean answerStatusIsOne = (dirtyFlags & 0x40000L) != 0 && answerStatus != null && answerStatus.equals("1");
        if ((dirtyFlags & 0x29L) != 0) {
                if (!answerStatusNotEmpty) {
                    // With an empty status the correct answer is treated as missing, which ends
                    // the chain and leads to the fixed image.
                    correctAnswerNotEmpty = false;
                }
                if (answerStatusEmpty) {
                    answerStatusIsOne = true;
                }
                if (correctAnswerNotEmpty) {
                        // Bit 0x800 gates the read of the user's answer, so it is read only when a
                        // correct answer exists.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (answerStatusIsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        else {
                correctAnswerNotEmpty = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (item != null) {
                    userAnswer = item.getDlbTeansrAwnser();
                }
                userAnswerNotEmpty = !TextUtils.isEmpty(userAnswer);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Without a correct answer the user's answer is ignored too, so the result image
                // cannot be chosen.
                if (!correctAnswerNotEmpty) {
                    userAnswerNotEmpty = false;
                }
                if (userAnswerNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        else {
                userAnswerNotEmpty = false;
        }
        // Bit 0x20000 is set only when status, correct answer and user answer are all non-empty;
        // only then is the status compared with "0".
        boolean answerStatusIsZero = (dirtyFlags & 0x20000L) != 0 && answerStatus != null && answerStatus.equals("0");
        if ((dirtyFlags & 0x29L) != 0) {
                if (!userAnswerNotEmpty) {
                    answerStatusIsZero = false;
                }
                if (answerStatusIsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        else {
                answerStatusIsZero = false;
        }
        // Reached only when status is "0" and both answers are present.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (item != null) {
                    correctAnswer = item.getDlbQCorrectAwnser();
                    userAnswer = item.getDlbTeansrAwnser();
                }
                boolean answeredCorrectly = false;
                if (userAnswer != null) {
                    // Compares with exact string equality, so a difference in case or spacing
                    // counts as wrong; given "b" against correct "B" picks the second drawable.
                    answeredCorrectly = userAnswer.equals(correctAnswer);
                }
                if (answeredCorrectly) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // tick or cross depending on whether the given answer is the correct one
                Context imgContext = img.getContext();
                resultDrawable = AppCompatResources.getDrawable(imgContext, answeredCorrectly ? 2131230961 : 2131231177);
        }
        Drawable imgDrawable = null;
        if ((dirtyFlags & 0x29L) != 0) {
                // Every case except status "0" with both answers present shows the fixed drawable;
                // status "0", correct "B", given "B" shows the first result drawable, while status
                // "1" or an empty status shows the fixed one.
                imgDrawable = answerStatusIsZero ? resultDrawable : AppCompatResources.getDrawable(img.getContext(), 2131230820);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener and the font are set only on a full rebind, because neither depends on
            // the item or the index.
            this.dataOuter.setOnClickListener(mCallback55);
            DataBindingAdapter.setFont(tvIndex, tvIndex.getResources().getString(2131886391));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
            // The image is made visible on every item-driven rebind, whichever drawable was
            // chosen.
            this.img.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, indexToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.view.setVisibility(viewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.QuestionItem item = mItem;
        // This is the stored 0-based position, not the 1-based text shown in the row.
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerNotNull = false;

        itemClickListenerNotNull = (itemClickListener) != (null);
        // With no listener set, the click is dropped without any effect.
        if (itemClickListenerNotNull) {

            // sourceId is not checked because this binding creates only one click callback, with
            // id 1.
            itemClickListener.onTabClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

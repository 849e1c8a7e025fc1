/*
 * Binds one side-bar question row. executeBindings changes views only on a full pass, where it
 * attaches the container's click listener and sets the number label's font. Item, index, subject
 * index and listener are stored by setters and read only when the container is clicked, then
 * handed to onItemClick. Setters still set dirty bits and request rebinds, but those passes write
 * no view.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.TestSideBarAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemTestSideBindingImpl extends ListItemTestSideBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_review and direction are located by id into slots 2 and 3; slots 0 and 1 are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_review, 2);
        sViewsWithIds.put(R.id.direction, 3);
    }
    private final View.OnClickListener mCallback48;

    public ListItemTestSideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestSideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow argument order: slot 3 becomes direction, slot 2 imgReview and slot
        // 1 tvNum. Only the tagged views, slots 0 and 1, have tags to clear.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit executeBindings tests, so it alone leads to view updates.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 19, 41 and 27 route to setItem, setIndex, setSubjectIndex and
        // setItemClickListener, and id 35 to setPrevListSize; any other id returns false. A null
        // for an int variable throws when unboxed.
        if (26 == variableId) {
            setItem((QuestionItem) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else if (35 == variableId) {
            setPrevListSize((Integer) variable);
        }
        else if (41 == variableId) {
            setSubjectIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((TestSideBarAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(QuestionItem Item) {
        // Observing the item in slot 0 makes its changes arrive in onChangeItem, which reacts only
        // to fieldId 0, the whole item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x8 and 0x10 record changes, but no mask in executeBindings tests
            // them, so the resulting pass leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPrevListSize(int PrevListSize) {
    }
    public void setSubjectIndex(int SubjectIndex) {
        this.mSubjectIndex = SubjectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setItemClickListener(TestSideBarAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QuestionItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // First pass and invalidateAll only. The font name comes from a string resource handed to
        // DataBindingAdapter.setFont.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback48);
            String tvNumFont = this.tvNum.getResources().getString(2131886391);
            DataBindingAdapter.setFont(this.tvNum, tvNumFont);
        }
    }
    /**
     * Reached through the source-id-1 listener. Values are read at click time, so the newest item,
     * index and subject index reach onItemClick, and with no listener set the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        QuestionItem item = mItem;
        int subjectIndex = mSubjectIndex;
        int index = mIndex;
        TestSideBarAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item, subjectIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 3 (0x8L): subjectIndex
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): all (invalidateAll)
    flag mapping end*/
}

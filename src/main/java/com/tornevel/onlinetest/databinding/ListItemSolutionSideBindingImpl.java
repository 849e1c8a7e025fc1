/*
 * Binds one solution side bar row whose only view work is installing a click listener on the card
 * and applying a font to the number text. The item, index and listener setters store their values
 * and set dirty bits, and the item is observed for whole-object changes. executeBindings acts only
 * on the full-rebind bit, so the stored values matter only when the card is clicked and they are
 * handed to the adapter's listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemSolutionSideBindingImpl extends ListItemSolutionSideBinding  implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by these ids, and the constructor casts them to the review image
        // and the direction text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362432, 2);
        sViewsWithIds.put(2131362156, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ListItemSolutionSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSolutionSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the item is registered, under local field
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Built after the super call so the wrapper can call back into this binding; 1 is the
        // sourceId it reports on a click.
        mCallback21 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit executeBindings tests, so invalidateAll is the only call
                // here that causes view work.
                mDirtyFlags = 0x8L;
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
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.SolutionSideBarAdapter.OnItemClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared by this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.QuestionItem Item) {
        // Registers the item as observed object 0 so that whole-item changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 are recorded but tested by no mask in executeBindings; they
            // only keep hasPendingBindings true until the next pass clears them.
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
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.SolutionSideBarAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only a whole-item change, field id 0, is tracked; any other property change returns
        // false and schedules nothing.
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
            // Copies and clears the flags under the lock so an invalidation arriving during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.dataOuter.setOnClickListener(mCallback21);
            DataBindingAdapter.setFont(tvNum, tvNum.getResources().getString(2131886391));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.QuestionItem item = mItem;
        // The stored position is passed through unchanged, so the listener receives whatever
        // setIndex last stored.
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.SolutionSideBarAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerNotNull = false;

        itemClickListenerNotNull = (itemClickListener) != (null);
        // Clicks that happen before a listener is set are ignored.
        if (itemClickListenerNotNull) {

            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

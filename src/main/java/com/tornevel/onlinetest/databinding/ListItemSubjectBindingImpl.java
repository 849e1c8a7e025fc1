/*
 * Binds one subject row: each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then takes and clears the bits and updates only the views they
 * touch. The item's name fills tvQuizname, while the click listener and font are applied only on
 * the pass after invalidateAll. The item is observed for whole-object changes, and a row click
 * sends the view, index and item to the listener set at that moment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSubjectBindingImpl extends ListItemSubjectBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slot 2 of the bindings array from the view with this id, which becomes ivLogo;
        // slots 0 and 1 are found through binding tags.
        sViewsWithIds.put(2131362484, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback62;

    public ListItemSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Sets the first-pass bit 0x8, so the first pass attaches the click listener and font and,
        // because 0x8 lies in mask 0x9, also fills the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone already runs both update blocks, and the
                // index and listener bits affect no view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than these three; for id 19 the Object is unboxed to int, so
        // null or a non-Integer throws.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.GroupSubject) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.GroupSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.GroupSubject Item) {
        // Moves the change observer from the previous item to this one, so changes the item
        // reports later reach onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside both masks in executeBindings (0x2 & 0x9 = 0, 0x2 & 0x8 = 0), so a new
     * index changes no view and is read only on click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.GroupSubjectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.tornevel.onlinestudy.ui.model.GroupSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.GroupSubject Item, int fieldId) {
        // Only field id 0, a change to the whole item, marks it dirty; a change reported for one
        // property returns false and the shown name stays.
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
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.tornevel.onlinestudy.ui.model.GroupSubject item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Only invalidateAll sets 0x8, so listener and font are applied once, not on every item
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlQuiz.setOnClickListener(mCallback62);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.GroupSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.GroupSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        boolean itemItemClickListenerNotNull = false;
        if ((itemClickListener) != (null)) {
            itemItemClickListenerNotNull = true;
        }
        if (itemItemClickListenerNotNull) {

            // index and item are the values read at click time; with no listener set the click
            // does nothing.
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

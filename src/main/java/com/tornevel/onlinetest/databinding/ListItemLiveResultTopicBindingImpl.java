/*
 * Binds one result-subject row. It copies a ResultSubject's name, subject mark and total mark into
 * three text views, sets their fonts and the row's click listener, and passes row clicks to an
 * item-click listener together with the row's index and item. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the
 * index, 0x4 the listener and 0x8 the one-time setup that invalidateAll schedules.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinetest.R;

public class ListItemLiveResultTopicBindingImpl extends ListItemLiveResultTopicBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. The three entries put views
        // that have ids but no bound expressions at slots 4, 5 and 6, and the constructor reads
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362836, 4);
        sViewsWithIds.put(R.id.view_underline, 5);
        sViewsWithIds.put(R.id.img_topic, 6);
    }

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback59;
    // End OnClickListener Callbacks

    public ListItemLiveResultTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array. Slots 0 to 3 hold
        // the bound views and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveResultTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding may register: only the item, at
        // local field 0. Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rlSubject.setTag(null);
        this.tvSubjectName.setTag(null);
        this.tvSubjectScore.setTag(null);
        this.tvSubjectTotalScore.setTag(null);
        // setRootTag stores this binding on root, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // mCallback59 has to exist before this point, because the setup pass that invalidateAll
        // schedules attaches it to rlSubject.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Because executeBindings tests 0x8 & 0x9 =
                // 0x8, which is nonzero, this single bit refreshes the texts as well as the fonts
                // and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change is recorded and not yet consumed, because executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 routes to setItem, 19 to setIndex and 27 to setItemClickListener. Any other id
        // returns false, which tells the caller this layout has no such variable. The value for id
        // 19 must be a non-null Integer, because setIndex takes an int.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.ResultSubject) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.LiveResultTopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.ResultSubject Item) {
        // Registering the item at local field 0 makes its property-change notifications arrive in
        // onFieldChange. Passing a different item moves the registration to it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x2 is never tested in executeBindings. A new index takes effect only when
        // _internalCallbackOnClick reads mIndex at click time.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.LiveResultTopicAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is ever registered, so every other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.ResultSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.ResultSubject Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Any other property id returns false, so no rebind
        // follows.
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbSjName = null;
        com.tornevel.onlinestudy.ui.model.ResultSubject item = mItem;
        java.lang.String itemFormattedTotalSubjectMark = null;
        java.lang.String itemFormattedSubjectMark = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, all three strings stay null, and the three text views receive
                // null text.
                if (item != null) {
                    // read item.dlbSjName
                    itemDlbSjName = item.getDlbSjName();
                    // read item.getFormattedSubjectMark()
                    itemFormattedSubjectMark = item.getFormattedSubjectMark();
                    // read item.getFormattedTotalSubjectMark()
                    itemFormattedTotalSubjectMark = item.getFormattedTotalSubjectMark();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the setup pass (0x8). Each font name is read from a string resource of
            // the view's own Resources.
            this.rlSubject.setOnClickListener(mCallback59);
            DataBindingAdapter.setFont(this.tvSubjectName, this.tvSubjectName.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.tvSubjectScore, this.tvSubjectScore.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.tvSubjectTotalScore, this.tvSubjectTotalScore.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, itemDlbSjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectScore, itemFormattedSubjectMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectTotalScore, itemFormattedTotalSubjectMark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.ResultSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.LiveResultTopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // The listener is read once into a local, so the null check and the call see the same
        // object. With no listener set, clicks are ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onSubjectTopicClick(callbackArg_0, index, item);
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

/*
 * Binds one topic-detail row. It shows a TopicDetailReport's topic name and an "attempted/total"
 * score string, sets fonts and the click listener once, and passes clicks to an item-click
 * listener with the index and item. Setters OR bits into mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits under the object's lock. Bit 0x1 marks the item, 0x2 the
 * index, 0x4 the listener and 0x8 the one-time setup. The index and the listener are read only at
 * click time, so changing them alters no view.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinetest.R;

public class ListItemLiveResultTopicDetailBindingImpl extends ListItemLiveResultTopicDetailBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids put the two pointer images and the data layout at slots 3, 4 and 5. The
        // subclass never binds them and only passes them to the base constructor.
        sViewsWithIds.put(R.id.img_pointer_icon, 3);
        sViewsWithIds.put(R.id.ll_data, 4);
        sViewsWithIds.put(R.id.img_pointer, 5);
    }

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback61;
    // End OnClickListener Callbacks

    public ListItemLiveResultTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array: slot 0 is the outer layout, slots 1 and 2 are the name and score
        // text views, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLiveResultTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Swapping two of them would pass
        // a view into the wrong field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rlTopicOuter.setTag(null);
        this.tvTopicName.setTag(null);
        this.tvTopicScore.setTag(null);
        // Stores this binding on root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback61 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the setup bit. Since 0x8 & 0x9 is nonzero, the texts are refreshed
                // in the same pass.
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
        // Id 26 routes to setItem, 19 to setIndex and 27 to setItemClickListener. Any other id
        // returns false. The value for id 19 must be a non-null Integer, because setIndex unboxes
        // it to an int.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.TopicDetailReport) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TopicDetailReport Item) {
        // Registers the item at local field 0, so its property notifications reach onFieldChange,
        // and moves the registration away from any earlier item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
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
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.TopicDetailReport) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.TopicDetailReport Item, int fieldId) {
        // Only fieldId 0 marks the item dirty. Other property ids return false and cause no
        // rebind.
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
            // Copying and clearing the flags in one locked step keeps a change that arrives during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTopicName = null;
        com.tornevel.onlinestudy.ui.model.TopicDetailReport item = mItem;
        int itemTopicTotalQues = 0;
        int itemTopicAttemptedQues = 0;
        java.lang.String ItemTopicAttemptedQuesItemTopicTotalQues = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the name stays null and both counts stay 0, so the score still
                // renders as "0/0".
                if (item != null) {
                    // read item.topicName
                    itemTopicName = item.getTopicName();
                    // read item.topicTotalQues
                    itemTopicTotalQues = item.getTopicTotalQues();
                    // read item.topicAttemptedQues
                    itemTopicAttemptedQues = item.getTopicAttemptedQues();
                }


                // read (item.topicAttemptedQues) + ("/")
                ItemTopicAttemptedQuesItemTopicTotalQues = (itemTopicAttemptedQues) + ("/");


                // read ((item.topicAttemptedQues) + ("/")) + (item.topicTotalQues)
                ItemTopicAttemptedQuesItemTopicTotalQues = (ItemTopicAttemptedQuesItemTopicTotalQues) + (itemTopicTotalQues);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the setup pass (0x8). The click listener and both fonts are set once,
            // not for every item change.
            this.rlTopicOuter.setOnClickListener(mCallback61);
            DataBindingAdapter.setFont(this.tvTopicName, this.tvTopicName.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.tvTopicScore, this.tvTopicScore.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, itemTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicScore, ItemTopicAttemptedQuesItemTopicTotalQues);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.TopicDetailReport item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Reads the listener once into a local. A null listener makes the click a no-op.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onTopicDetailClick(callbackArg_0, index, item);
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

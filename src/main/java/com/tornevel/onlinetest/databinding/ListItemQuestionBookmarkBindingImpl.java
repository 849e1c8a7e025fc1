/*
 * Binds one bookmarked-question row: it maps the row's views, keeps three variables (a model, an
 * index and a click listener) and redraws the views when they change. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits to decide what to update. Both click listeners route through
 * _internalCallbackOnClick, which reads the model, index and listener as they stand when the click
 * happens.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemQuestionBookmarkBindingImpl extends ListItemQuestionBookmarkBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view resource id is mapped, to slot 4 of the bindings array, so mapBindings
        // finds that view by id rather than by tag; sIncludes being null means the row includes no
        // other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362504, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ListItemQuestionBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from root, and the private constructor casts slots 0 to
        // 4 in turn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These clear the tags that mapBindings used to find the four views; the slot-4 view is
        // found through sViewsWithIds instead.
        this.dataOuter.setTag(null);
        this.ivBookmark.setTag(null);
        this.logo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        // This must follow the listener setup, because the first executeBindings attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 requests a full rebind; plain assignment replaces the all-ones starting
                // value with that single bit.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id leaves
        // state unchanged and returns false.
        if (31 == variableId) {
            setModel((com.tornevel.onlinestudy.db.model.FeedCustomItem) variable);
        }
        else if (19 == variableId) {
            // The cast unboxes, so for this id variable must be a non-null Integer.
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits are 0x1 model, 0x2 index, 0x4 click listener and 0x8 full rebind; the model and
     * listener bits update no view, since both are only read when a click fires.
     */
    public void setModel(@Nullable com.tornevel.onlinestudy.db.model.FeedCustomItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;

        java.lang.String indexJavaLangObjectNullString = null;

        // 0xa is 0x2 plus 0x8, so the number is redrawn when the index changes or on a full
        // rebind; mIndex 0 shows "1", and only the local copy is incremented.
        if ((dirtyFlags & 0xaL) != 0) {
            // the shown number starts at 1
            index++;
            indexJavaLangObjectNullString = "" + index;
        }
        // Listeners and fonts do not depend on any variable, so they are applied only on a full
        // rebind; title gets a font but no text here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dataOuter.setOnClickListener(mCallback44);
            this.ivBookmark.setOnClickListener(mCallback45);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(2131886389));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logo, indexJavaLangObjectNullString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.db.model.FeedCustomItem model = mModel;
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.BookMarkAdapter.OnBookamrkItemClickListener itemClickListener = mItemClickListener;



        // Both sources make the same call, so the listener can tell them apart only by the View
        // argument.
        switch(sourceId) {
            case 1: {
                // itemClickListener  != null
                boolean JavaLangObjectNullmItemClickListener = false;
                JavaLangObjectNullmItemClickListener = (itemClickListener) != (null);
                if (JavaLangObjectNullmItemClickListener) {
                    itemClickListener.onBookmarkItemClick(callbackArg_0, index, model);
                }
                break;
            }
            case 2: {
                // itemClickListener  != null
                boolean JavaLangObjectNullmItemClickListener = false;
                JavaLangObjectNullmItemClickListener = (itemClickListener) != (null);
                if (JavaLangObjectNullmItemClickListener) {
                    itemClickListener.onBookmarkItemClick(callbackArg_0, index, model);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observed field exists and
        // nothing rebinds from here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

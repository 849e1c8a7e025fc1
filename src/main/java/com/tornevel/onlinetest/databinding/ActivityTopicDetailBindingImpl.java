/*
 * Binds a layout whose LinearLayout root holds an included tool_bar_back layout and four views
 * found by id: two plain Views, a TabLayout and a WiFiViewPager. The static tables tell
 * mapBindings which slot each view lands in, and the constructor passes the slots to
 * ActivityTopicDetailBinding in a fixed order. It then registers the toolbar as a contained
 * binding and marks everything dirty. Dirty state lives in mDirtyFlags under this object's lock: a
 * toolbar field change sets 0x1, invalidateAll sets 0x4, and executeBindings clears the flags and
 * hands the pass to the toolbar binding.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar binding, and 2 to 5 the views keyed by
        // id below; mapBindings gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes tool_bar_back, and that binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {2131558801});
        // The constructor casts slots 2 and 3 to View, 4 to TabLayout and 5 to WiFiViewPager, so a
        // slot number changed here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363244, 2);
        sViewsWithIds.put(2131363237, 3);
        sViewsWithIds.put(2131362994, 4);
        sViewsWithIds.put(2131362707, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ToolBarBackBinding) bindings[1]
            , (WiFiViewPager) bindings[5]
            , (TabLayout) bindings[4]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        // This has to come after super, which assigns mToolbar; it makes the toolbar a child whose
        // changes and pending work feed into this binding.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also covers the included layout.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false, so the caller knows it was
        // not taken.
        if (1 == variableId) {
            setActivity((PreparationTopicDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PreparationTopicDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        // Only field id 0, meaning the toolbar binding itself changed, sets bit 0x1 and returns
        // true to request a rebind; other ids return false.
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
        synchronized(this) {
            // The flags are cleared under the lock before the child pass, so a change that arrives
            // during executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

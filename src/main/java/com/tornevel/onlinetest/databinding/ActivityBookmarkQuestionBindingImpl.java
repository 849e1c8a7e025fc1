/*
 * Implements the bookmarked-question binding as the parent of two included bindings. Mapping fills
 * four slots: the coordinator root, a relative layout, and the toolbar and solution bindings
 * inflated inside that layout. The constructor registers both children so that their changes reach
 * this object. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own dirty mask and then the two children, so refreshing this binding also refreshes the included
 * layouts.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBookmarkQuestionBindingImpl extends ActivityBookmarkQuestionBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Four slots in total. Slot 1, the relative layout, holds two includes placed in slots 2
		// and 3, each listed with its layout name and layout resource id.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(1, 
			new String[] {"tool_bar_trans", "layout_solution"},
			new int[] {2, 3},
			new int[] {2131558804,
				2131558634});
		// No views are mapped by id alone, so every slot comes from a tag or an include.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView1;

	public ActivityBookmarkQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityBookmarkQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 gives one observable slot to each child binding, matching the
		// two cases in onFieldChange.
		super(bindingComponent, root, 2
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (com.tornevel.onlinetest.databinding.ToolBarTransBinding) bindings[2]
			, (com.tornevel.onlinetest.databinding.LayoutSolutionBinding) bindings[3]
			);
		this.coordinator.setTag(null);
		setContainedBinding(this.mToolbar);
		this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		setContainedBinding(this.solutionLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only the unconditional bit 0x8, then invalidates both children so the whole
				// tree redraws on the next pass.
				mDirtyFlags = 0x8L;
		}
		mToolbar.invalidateAll();
		solutionLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A child with pending work makes this binding report pending work even when its own mask
		// is zero.
		if (mToolbar.hasPendingBindings()) {
			return true;
		}
		if (solutionLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (1 == variableId) {
			setActivity((com.tornevel.onlinestudy.ui.activities.BookmarkQuestionActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.BookmarkQuestionActivity Activity) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Slot 0 is the solution layout and slot 1 the toolbar. A field id of 0 from either
			// one sets that child's bit (0x1 or 0x2) and returns true to ask for a rebind.
			case 0 :
				return onChangeSolutionLayout((com.tornevel.onlinetest.databinding.LayoutSolutionBinding) object, fieldId);
			case 1 :
				return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTransBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSolutionLayout(com.tornevel.onlinetest.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTransBinding MToolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The mask is cleared without being read because this binding has no expressions of its
		// own; the two children then run in order, toolbar first.
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(mToolbar);
		executeBindingsOn(solutionLayout);
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): solutionLayout
        flag 1 (0x2L): mToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the concept-video binding over thirteen slots. Slot 0 holds the root linear layout,
 * slot 1 the included back toolbar, and slots 2 to 12 the eleven views mapped by id. The toolbar
 * is the only observed child, in local field 0. Its field changes set bit 0x1, while invalidateAll
 * sets the unconditional bit 0x4. Pending checks and execution both reach through to the toolbar,
 * since this binding has no expressions of its own.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;

public class ActivityConceptVideoBindingImpl extends ActivityConceptVideoBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Thirteen slots in total; the root's single include is the back toolbar, stored in slot
		// 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, 
			new String[] {"tool_bar_back"},
			new int[] {1},
			new int[] {2131558801});
		sViewsWithIds = new SparseIntArray();
		// Each key is a view id and each value a slot; for example, the radio group fills slot 4
		// and the PDF button slot 8.
		sViewsWithIds.put(2131362565, 2);
		sViewsWithIds.put(2131362567, 3);
		sViewsWithIds.put(R.id.radio, 4);
		sViewsWithIds.put(2131362562, 5);
		sViewsWithIds.put(2131362791, 6);
		sViewsWithIds.put(2131362790, 7);
		sViewsWithIds.put(2131361992, 8);
		sViewsWithIds.put(2131363263, 9);
		sViewsWithIds.put(2131362725, 10);
		sViewsWithIds.put(2131362759, 11);
		sViewsWithIds.put(2131362817, 12);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityConceptVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ActivityConceptVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot, for the toolbar. Casts run in parameter order, so btnPdf comes from
		// slot 8, lyrTop from slot 3 and webPdf from slot 9; reordering either this list or the
		// slot map breaks the casts.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[8]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[3]
			, (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[1]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.ProgressBar) bindings[11]
			, (android.widget.RadioGroup) bindings[4]
			, (android.widget.RadioButton) bindings[7]
			, (android.widget.RadioButton) bindings[6]
			, (android.widget.LinearLayout) bindings[12]
			, (android.webkit.WebView) bindings[9]
			);
		// Registering the toolbar makes it a child whose invalidation and execution this binding
		// drives.
		setContainedBinding(this.mToolbar);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root layout's mapping tag, then tags the root with this binding so the
		// library can find the binding from the view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets the unconditional bit and then resets the toolbar so both redraw on the
				// next pass.
				mDirtyFlags = 0x4L;
		}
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
		// Toolbar work still pending counts here even when this binding's own mask is zero.
		if (mToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (1 == variableId) {
			setActivity((com.tornevel.onlinestudy.ui.activities.ConceptVideoActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.ConceptVideoActivity Activity) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbar, int fieldId) {
		// Only field id 0 marks the toolbar bit 0x1 and returns true to schedule a rebind.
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
			// The mask is cleared but not read, because the only work is running the toolbar's
			// bindings.
			mDirtyFlags = 0;
		}
		executeBindingsOn(mToolbar);
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): mToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

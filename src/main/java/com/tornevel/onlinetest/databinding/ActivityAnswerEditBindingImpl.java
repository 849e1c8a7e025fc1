/*
 * Implements the answer-editing binding by resolving the layout's views into a slot array and
 * tracking pending work in a bit mask guarded by the object's lock. Either invalidateAll or a
 * change to the item sets bits and schedules a rebind. executeBindings later takes and clears the
 * mask. When the unconditional bit is set, it applies fonts, read from string resources, to the
 * comment field and the title.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ActivityAnswerEditBindingImpl extends ActivityAnswerEditBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each key is a view id and each value is that view's slot in the bindings array; slots 0
		// to 2 (root, title, comment field) are not listed because mapBindings finds them by tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362184, 3);
		sViewsWithIds.put(2131362408, 4);
		sViewsWithIds.put(2131362181, 5);
		sViewsWithIds.put(2131362055, 6);
		sViewsWithIds.put(2131362291, 7);
		sViewsWithIds.put(2131362182, 8);
		sViewsWithIds.put(2131362185, 9);
	}

	public ActivityAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Ten slots cover the three tagged views plus the seven ids listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ActivityAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
			, (android.widget.LinearLayout) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (android.widget.TextView) bindings[9]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[2]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		// Clears the tags mapBindings used to find these three views once they have been mapped.
		this.edtComment.setTag(null);
		this.title.setTag(null);
		this.topLayout.setTag(null);
		setRootTag(root);
		// Leaves only the unconditional bit set, so the first pass applies the fonts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces rather than ORs the mask, so the all-ones start value and any pending
				// item bit are dropped and only 0x2 remains, which still triggers the font step.
				mDirtyFlags = 0x2L;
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
		// Only variable id 26 is accepted; any other id returns false so the caller knows this
		// layout has no such variable.
		if (26 == variableId) {
			setItem((com.tornevel.onlinestudy.ui.model.DoubtItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtItem Item) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItem((com.tornevel.onlinestudy.ui.model.DoubtItem) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.DoubtItem Item, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Marks only the item bit. executeBindings tests just 0x2, so after an item change
				// alone (mask 0x1) the mask is cleared and the fonts are not reapplied.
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
			// Taking and zeroing the mask under the lock means a change that arrives during the
			// font work sets fresh bits for the next pass instead of being lost.
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
					// font names are read from string resources
					DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(2131886390));
					DataBindingAdapter.setFont(this.title, this.title.getResources().getString(2131886391));
		}
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

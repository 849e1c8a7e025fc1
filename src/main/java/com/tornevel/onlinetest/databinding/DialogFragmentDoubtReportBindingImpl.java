/*
 * Binds the doubt-report dialog layout to a dialog fragment and a message string. Each setter
 * stores its variable, sets one bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views tied to the bits
 * it found. The fragment becomes the click target of the submit and cancel views, and the message
 * picks the text of btn2. Fonts are applied only on a full invalidation.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentDoubtReportBindingImpl extends DialogFragmentDoubtReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view IDs to binding slots 6 and 7, which the constructor casts to a TextView and a
     * RadioGroup; these two views are found by ID rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362740, 6);
        sViewsWithIds.put(2131362785, 7);
    }

    /**
     * Created once and reused across binding passes; setValue only swaps its target fragment, so a
     * rebind does not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentDoubtReportBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots from the inflated root: slots 0 to 5 come from tagged
        // views, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDoubtReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            );
        // Clears the binding tags on the six tagged views once they are mapped; the two views
        // found by ID carry no such tag.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btnSubmit.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point; invalidateAll
        // narrows them to the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, while 0x1 tracks the fragment and 0x2 the message.
                mDirtyFlags = 0x4L;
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
        // Returns false for any ID other than 12 or 30, so the caller can tell this layout has no
        // such variable. A value of the wrong type for a known ID fails the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment) variable);
        }
        else if (30 == variableId) {
            setMessge((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets bit 0x1, notifies observers of property 12 and schedules executeBindings. Several
        // setter calls made before that pass merge into a single rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMessge(@Nullable java.lang.String Messge) {
        this.mMessge = Messge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bits for the next pass, where they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment fragment = mFragment;
        boolean messgeEqualsIgnoreCase0 = false;
        java.lang.String messge = mMessge;
        java.lang.String btn2Text = null;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers a fragment change (0x1) or a full rebind (0x4). With a null fragment the
        // local listener stays null, so the later step clears both click listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            if (fragment != null) {
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (messge != null) {
                // Example: "0" gives true. "10", an empty string or a null message gives false.
                messgeEqualsIgnoreCase0 = messge.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(messgeEqualsIgnoreCase0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // True picks the first string resource of the pair and false picks the second, so a
            // null message gets the second.
            btn2Text = ((messgeEqualsIgnoreCase0) ? (btn2.getResources().getString(2131886592)) : (btn2.getResources().getString(2131886591)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These calls depend on no variable, so they run only on a full rebind. Each view
            // hands the same string resource to DataBindingAdapter.setFont.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btn1, btn1.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btn2, btn2.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnSubmit, btnSubmit.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.popupTitle, popupTitle.getResources().getString(2131886391));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn2, btn2Text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views share one listener, which forwards each click and the clicked view to the
            // fragment's onClick.
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the mobile-number screen. Views are found into a seven-slot array and passed to the base
 * binding in constructor order. No fields are observed; a single dirty bit drives one pass in
 * executeBindings. That pass reads the stored login type from app preferences, applies font names
 * from string resources to the submit button and number field, and picks the title string by login
 * type.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMobileNumberBindingImpl extends ActivityMobileNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 4 to 6 are found by resource id, and slots 0 to 3
        // are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.cancel, 4);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.container, 5);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.tilName, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMobileNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag and carries no variable, so every full invalidation reruns
                // the whole pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted; any other id returns false.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.MobileNumberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MobileNumberActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll during this pass sets a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringBtnSubmitAndroidStringRobotoRegular = null;
        java.lang.String androidStringEtNumberAndroidStringRobotoRegular = null;
        java.lang.String preferencesLoginType = null;
        android.content.res.Resources tOStringLoginType = null;
        java.lang.String androidStringRobotoRegular2 = null;

        // The login type is read on each pass, so a change to it shows on screen only after the
        // next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read preferences.loginType
                    preferencesLoginType = com.tornevel.onlinestudy.preferences.AppPreferenceManager.getLoginType(getRoot().getContext());

                    // read font names
                    androidStringBtnSubmitAndroidStringRobotoRegular = btnSubmit.getResources().getString(2131886391);
                    androidStringEtNumberAndroidStringRobotoRegular = etNumber.getResources().getString(2131886390);
                    // title text depends on the login type
                    tOStringLoginType = title.getResources();
                    // Because the test uses equalsIgnoreCase, "google" and "Google" both pick the
                    // first string id; any other value picks the second.
                    androidStringRobotoRegular2 = tOStringLoginType.getString(((preferencesLoginType).equalsIgnoreCase("GOOGLE")) ? 2131886129 : 2131886209);
        }
        // This tests the same bit as above, so the views are set only with values read in this
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnSubmit, androidStringBtnSubmitAndroidStringRobotoRegular);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.etNumber, androidStringEtNumberAndroidStringRobotoRegular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidStringRobotoRegular2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the profile fragment layout to values read from AppPreferenceManager and sends clicks on
 * seven views to the fragment. Two dirty bits drive executeBindings: 0x1 when a fragment is set
 * and 0x2 on invalidateAll. Either bit rebuilds the shared click listener. Only 0x2 rereads the
 * preferences and refreshes the texts, fonts, picture, phone color and the visibility of
 * tvMobileChange. So after preferences change, invalidateAll is needed to show the new values,
 * since setFragment alone does not reload them.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are found by id into slots 12 to 17; slots 0 to 11 are found by tag, and
        // the constructor clears those tags afterwards.
        sViewsWithIds.put(2131362649, 12);
        sViewsWithIds.put(2131362650, 13);
        sViewsWithIds.put(2131362609, 14);
        sViewsWithIds.put(2131362421, 15);
        sViewsWithIds.put(2131362219, 16);
        sViewsWithIds.put(2131362715, 17);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 18 slots in all, and slot 0 is the CoordinatorLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so each cast must match its
        // view's slot; for example, circleView is slot 1 and emailLine is slot 16.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.circleView.setTag(null);
        this.emailid.setTag(null);
        // The root sits in slot 0 and, like the other tag-located views, has its binding tag
        // cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.rlPassword.setTag(null);
        this.tvEmailChange.setTag(null);
        this.tvMobileChange.setTag(null);
        this.tvNameChange.setTag(null);
        this.tvPassChange.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvUser.setTag(null);
        this.versionNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, replacing the all-ones start value; both blocks in
                // executeBindings test it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "fragment" variable
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.MyProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.tornevel.onlinestudy.ui.fragments.MyProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only 0x1, which the 0x3 tests match, so a new fragment reattaches the listener
            // without rereading preferences.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no observable field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.MyProfileFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        java.lang.String textViewBindingAdapterSetTextAppPreferenceManagerGetUserPhoneNumberTextView = null;
        int tvMobileChangeVISIBLEAndAppPreferenceManagerGetUserPhoneTvMobileChange0Visible = 0;

        // 0x3 is 0x1 | 0x2, so either a new fragment or a full invalidation rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // One listener instance is created on first need and then reused. If the
                    // fragment is null, this is skipped and the seven views get a null listener
                    // below.
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The branch bits set here are not read again.
            if (com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0) {
                if((dirtyFlags & 0x2L) != 0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                tvMobileChangeVISIBLEAndAppPreferenceManagerGetUserPhoneTvMobileChange0Visible = 0;
                textViewBindingAdapterSetTextAppPreferenceManagerGetUserPhoneNumberTextView = com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext());
            }
            else {
                if((dirtyFlags & 0x2L) != 0) {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                tvMobileChangeVISIBLEAndAppPreferenceManagerGetUserPhoneTvMobileChange0Visible = 8;
                textViewBindingAdapterSetTextAppPreferenceManagerGetUserPhoneNumberTextView = this.number.getResources().getString(2131886132);
            }
        }
        // Every clickable view gets the same listener object, so the fragment's onClick must tell
        // them apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.circleView.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.number.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlPassword.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvEmailChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvMobileChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvNameChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvPhoto.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view takes its font name from the same string resource.
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setProfileUrl(this.circleView, com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserThumb(getRoot().getContext()));
            // Email and user name go straight from preferences into the edit texts, replacing
            // whatever text differs from them when this pass runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailid, com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserEmail(getRoot().getContext()));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.emailid, this.emailid.getResources().getString(2131886390));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, textViewBindingAdapterSetTextAppPreferenceManagerGetUserPhoneNumberTextView);
            // The phone preference is read again here. Its length picks one of two color
            // resources: the first when the value is non-empty, the second when it is empty.
            this.number.setTextColor(getColorFromResource(this.number, com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0 ? 2131099852
                    : 2131099649));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.number, this.number.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvEmailChange, this.tvEmailChange.getResources().getString(2131886390));
            // Uses the 0 or 8 chosen in the branch above, so this line must stay after that
            // branch.
            this.tvMobileChange.setVisibility(tvMobileChangeVISIBLEAndAppPreferenceManagerGetUserPhoneTvMobileChange0Visible);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvMobileChange, this.tvMobileChange.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvNameChange, this.tvNameChange.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvPassChange, this.tvPassChange.getResources().getString(2131886390));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserName(getRoot().getContext()));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvUser, this.tvUser.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.versionNumber, this.versionNumber.getResources().getString(2131886390));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks go to; each pass that rebuilds the listener overwrites
         * it.
         */
        private com.tornevel.onlinestudy.ui.fragments.MyProfileFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.MyProfileFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a caller can clear listeners in a single
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click from the seven views ends in the fragment's onClick, which receives the
            // clicked view.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

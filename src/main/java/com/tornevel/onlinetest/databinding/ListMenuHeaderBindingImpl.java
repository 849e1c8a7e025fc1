/*
 * Binds the side-menu header. It applies a font to three text views and sends taps on the photo
 * view to the fragment's onClick. setFragment stores the fragment, sets bit 0x1 and requests a
 * rebind, after which executeBindings wraps the fragment in a reusable OnClickListenerImpl and
 * attaches it to tvPhoto. Bit 0x2, set by invalidateAll from the constructor, triggers the font
 * pass and also the listener pass, because the listener mask 0x3 covers both bits.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

public class ListMenuHeaderBindingImpl extends ListMenuHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs map to slots 5, 6 and 7, which the constructor passes as rlSubGroupName, imgCircle
        // and rlTop without binding anything to them.
        sViewsWithIds.put(2131362752, 5);
        sViewsWithIds.put(2131362436, 6);
        sViewsWithIds.put(2131362831, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public ListMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slots 1 to 4 hold the photo, name, group-name and change-group
        // views, and slot 0 holds the root.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoto.setTag(null);
        this.txtChangeGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.SideMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.tornevel.onlinestudy.ui.fragments.SideMenuFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.SideMenuFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means either the fragment changed or a full invalidate happened. When the
        // fragment is null the listener local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // One wrapper is created lazily and then reused, and setValue only changes its
                // target. If fragment A is set and then fragment B, the same wrapper afterwards
                // forwards taps to B.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Font names are read from string resources and applied only on a full invalidate.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvGroupName, this.tvGroupName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvName, this.tvName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.txtChangeGroup, this.txtChangeGroup.getResources().getString(2131886391));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears any previous click handler on the photo view, so taps do
            // nothing until a fragment is set.
            this.tvPhoto.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded taps, replaced on each setValue call.
         */
        private com.tornevel.onlinestudy.ui.fragments.SideMenuFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.SideMenuFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the binding attach no listener at all,
            // instead of a wrapper whose onClick would dereference a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is non-null whenever this wrapper was attached through executeBindings,
            // because setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

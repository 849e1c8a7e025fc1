/*
 * Binds the mobile-exists dialog layout to a fragment and two strings, text and type. Each setter
 * stores its value, sets one dirty bit (0x1 fragment, 0x2 text, 0x4 type) and schedules a rebind,
 * while invalidateAll sets 0x8 for a full rebind. executeBindings takes and clears these bits
 * under the lock and updates only the views that depend on them. The fragment supplies the click
 * listeners and text fills mobileEmail. Whether type is "phone" chooses two button texts, a text
 * size and an icon.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentMobileExistsBindingImpl extends DialogFragmentMobileExistsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no ID map, all seven slots come from binding tags in the layout.
        sViewsWithIds = null;
    }

    /**
     * Slot 4 is a TextView with no field in the base class; the binding only sets its font.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentMobileExistsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 the root RelativeLayout, 1 cancel, 2 typeImg, 3 mobileEmail, 4
        // mboundView4, 5 btnChange and 6 btnLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMobileExistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.btnChange.setTag(null);
        this.btnLogin.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileEmail.setTag(null);
        this.typeImg.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the full-rebind bit 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The known IDs are 12 (fragment), 45 (text) and 50 (type); any other ID returns false and
        // changes nothing.
        boolean variableSet = true;
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment) variable);
        }
        else if (45 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Example: calling setType("Phone") alone leaves only 0x4 set. The next pass then
            // recomputes only the type-dependent views and skips listeners, fonts and the
            // mobileEmail text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment fragment = mFragment;
        java.lang.String text = mText;
        java.lang.String type = mType;
        android.graphics.drawable.Drawable typeImgDrawable = null;
        boolean typeEqualsIgnoreCasePhone = false;
        float mobileEmailTextSize = 0f;
        java.lang.String btnLoginText = null;
        java.lang.String btnChangeText = null;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 covers a fragment change (0x1) or a full rebind (0x8). A null fragment leaves
        // the listener null, so the three views lose theirs.
        if ((dirtyFlags & 0x9L) != 0) {
            if (fragment != null) {
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // Mask 0xc covers a type change (0x4) or a full rebind. The match ignores case, so "phone"
        // and "PHONE" both count, while null or any other value takes the second branch.
        if ((dirtyFlags & 0xcL) != 0) {

            if (type != null) {
                typeEqualsIgnoreCasePhone = type.equalsIgnoreCase("phone");
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeEqualsIgnoreCasePhone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // Each ternary picks the first resource of its pair for a phone type and the
                // second otherwise. This applies to both button texts, the text-size dimension and
                // the icon.
                btnChangeText = ((typeEqualsIgnoreCasePhone) ? (btnChange.getResources().getString(2131886208)) : (btnChange.getResources().getString(2131886209)));
                btnLoginText = ((typeEqualsIgnoreCasePhone) ? (btnLogin.getResources().getString(2131886456)) : (btnLogin.getResources().getString(2131886457)));
                // getDimension returns a pixel value, and TextViewBindingAdapter.setTextSize
                // applies the size in pixels, so the unit conversion happens only once, here.
                mobileEmailTextSize = ((typeEqualsIgnoreCasePhone) ? (mobileEmail.getResources().getDimension(2131165260)) : (mobileEmail.getResources().getDimension(2131165305)));


                typeImgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(typeImg.getContext(), (typeEqualsIgnoreCasePhone) ? (2131230935) : (2131231153));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChange, btnChangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, btnLoginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mobileEmail, mobileEmailTextSize);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeImg, typeImgDrawable);
        }
        // Fonts depend on no variable, so they are applied only when bit 0x8 is set, and only
        // invalidateAll sets it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnChange, btnChange.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnLogin, btnLogin.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.cancel, cancel.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, mboundView4.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mobileEmail, mobileEmail.getResources().getString(2131886391));
        }
        // Mask 0xa covers a text change (0x2) or a full rebind. The text goes to mobileEmail as
        // given, after the steps above have set its font and size.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEmail, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment value) {
            this.value = value;
            // The shared instance is retargeted in place, so every view holding it follows the new
            // fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so the fragment receives which of the three views was
            // clicked.
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the view fields of the profile fragment layout and the fragment variable, and leaves
 * the binding logic to a subclass. The constructor receives the layout's views in a fixed order
 * and exposes thirteen of them as public final fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.fragments.MyProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    /**
     * An image view from a third-party circle image library; the subclass passes it the
     * getUserThumb preference value through DataBindingAdapter.setProfileUrl.
     */
    public final CircleImageView circleView;
    public final View emailLine;
    /**
     * An editable field that the subclass fills from getUserEmail; it and tvUser are
     * AppCompatEditText rather than TextView.
     */
    public final AppCompatEditText emailid;
    public final View nameLine;
    /**
     * Shows either the stored phone value or a fallback string, whichever the subclass picks.
     */
    public final TextView number;
    public final RelativeLayout rlPassword;
    public final TextView tvEmailChange;
    public final TextView tvMobileChange;
    public final TextView tvNameChange;
    public final TextView tvPassChange;
    public final AppCompatImageView tvPhoto;
    public final AppCompatEditText tvUser;
    public final TextView versionNumber;
    /**
     * Null until setFragment runs; the subclass builds its click listener from it.
     */
    protected MyProfileFragment mFragment;

    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView circleView, View emailLine, AppCompatEditText emailid,
        AppCompatImageView ivMobile, AppCompatImageView ivPassword, AppCompatImageView ivWhatsApp,
        View nameLine, TextView number, AppCompatImageView phonePen, RelativeLayout rlPassword,
        TextView tvEmailChange, TextView tvMobileChange, TextView tvNameChange,
        TextView tvPassChange, AppCompatImageView tvPhoto, AppCompatEditText tvUser,
        TextView versionNumber) {
        // _localFieldCount tells the base class how many observable fields the binding watches;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.emailLine = emailLine;
        this.emailid = emailid;
        this.nameLine = nameLine;
        this.number = number;
        this.rlPassword = rlPassword;
        this.tvEmailChange = tvEmailChange;
        this.tvMobileChange = tvMobileChange;
        this.tvNameChange = tvNameChange;
        this.tvPassChange = tvPassChange;
        this.tvPhoto = tvPhoto;
        this.tvUser = tvUser;
        this.versionNumber = versionNumber;
    }

    public abstract void setFragment(MyProfileFragment Fragment);
}

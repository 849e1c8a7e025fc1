/*
 * Base for the side-menu header binding. It holds the SideMenuFragment variable and keeps public
 * references to the group-name, name, photo and change-group views. The circle image and the two
 * relative layouts passed to the constructor are not kept as fields.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListMenuHeaderBinding extends androidx.databinding.ViewDataBinding {

    protected com.tornevel.onlinestudy.ui.fragments.SideMenuFragment mFragment;
    public final android.widget.TextView tvGroupName;
    public final android.widget.TextView tvName;
    public final androidx.appcompat.widget.AppCompatImageView tvPhoto;
    public final android.widget.TextView txtChangeGroup;
    protected ListMenuHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imgCircle
        , android.widget.RelativeLayout rlSubGroupName
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvGroupName
        , android.widget.TextView tvName
        , androidx.appcompat.widget.AppCompatImageView tvPhoto
        , android.widget.TextView txtChangeGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGroupName = tvGroupName;
        this.tvName = tvName;
        this.tvPhoto = tvPhoto;
        this.txtChangeGroup = txtChangeGroup;
    }
}

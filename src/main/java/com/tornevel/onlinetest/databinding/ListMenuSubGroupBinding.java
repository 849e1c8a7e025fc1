/*
 * Base for a sub-group menu row that keeps public references to a settings icon, the outer
 * LinearLayout and the group-name text view passed to its constructor. It declares no binding
 * variables.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListMenuSubGroupBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imgSettings;
    public final android.widget.LinearLayout rlGroupOuter;
    public final android.widget.TextView tvGroupName;
    protected ListMenuSubGroupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgSettings
        , android.widget.LinearLayout rlGroupOuter
        , android.widget.TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSettings = imgSettings;
        this.rlGroupOuter = rlGroupOuter;
        this.tvGroupName = tvGroupName;
    }
}

/*
 * Base for a clickable footer-style row. It keeps the click-listener variable and exposes the root
 * RelativeLayout as layout, but does not store the containerInner argument as a field.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListItemViewAllBinding extends androidx.databinding.ViewDataBinding {

    protected com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener mItemClickListener;
    public final android.widget.RelativeLayout layout;
    protected ListItemViewAllBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout containerInner
        , android.widget.RelativeLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}

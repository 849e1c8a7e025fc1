/*
 * Abstract binding for a reply row. It keeps the ReplyItem and the reply adapter's click listener
 * for a subclass to bind, and exposes the date TextView and the imgFile image view that the
 * subclass passes to the constructor; localFieldCount goes straight to the base class.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.ui.adapter.ReplyAdapter;
import com.tornevel.onlinestudy.ui.model.ReplyItem;

public abstract class ListItemReplyBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected ReplyItem mItem;
    protected ReplyAdapter.OnItemClickListener mItemClickListener;

    protected ListItemReplyBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.TextView date, @NonNull androidx.appcompat.widget.AppCompatImageView imgFile) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.imgFile = imgFile;
    }
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFile;

}

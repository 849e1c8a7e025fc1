/*
 * Abstract base for an educator-list row binding, keeping the name and subject text views, the row
 * layout and a circular teacher image as public final fields, and the educator data, click
 * listener and index as protected state.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemEducatorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout rlQuiz;
    @NonNull
    public final android.widget.TextView subject;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView teacherImage;

    /**
     * These three start as null, null and 0; nothing in this class assigns them.
     */
    @Nullable
    protected com.tornevel.onlinestudy.ui.model.TopEducator.Data mItem;
    @Nullable
    protected com.tornevel.onlinestudy.ui.adapter.TopEducatorAdapter.OnItemClickListener mItemClickListener;
    protected int mIndex;

    protected ListItemEducatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivLogo, android.widget.TextView name,
        android.widget.LinearLayout rlQuiz, android.widget.TextView subject,
        de.hdodenhof.circleimageview.CircleImageView teacherImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.rlQuiz = rlQuiz;
        this.subject = subject;
        this.teacherImage = teacherImage;
    }
}

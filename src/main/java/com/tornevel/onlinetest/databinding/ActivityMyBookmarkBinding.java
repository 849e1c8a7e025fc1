/*
 * Holds the public view fields of the bookmark screen: the coordinator root, two bookmark count
 * labels, the no-bookmark text, the sync row and its label, and the bookmark list. A subclass
 * passes twelve views in a fixed order, and the constructor assigns seven of them to these fields.
 * Subclasses also supply setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyBookmarkBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView doubtBookmarkCount;
    @NonNull
    public final LinearLayout llSync;
    @NonNull
    public final TextView nobookmark;
    @NonNull
    public final TextView queBookmarkCount;
    @NonNull
    public final RecyclerView recyclerBookList;
    @NonNull
    public final TextView sync;
    protected ActivityMyBookmarkBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView closeBtn
            , CoordinatorLayout coordinator
            , TextView doubtBookmarkCount
            , RelativeLayout headerLayout
            , AppCompatImageView imgBookmark
            , LinearLayout llSync
            , TextView nobookmark
            , TextView queBookmarkCount
            , RelativeLayout rlytSelected
            , RecyclerView recyclerBookList
            , TextView sync
            , LinearLayout tabView
        ) {
        // The base constructor runs first with the root and the local field count, and the fields
        // are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.doubtBookmarkCount = doubtBookmarkCount;
        this.llSync = llSync;
        this.nobookmark = nobookmark;
        this.queBookmarkCount = queBookmarkCount;
        this.recyclerBookList = recyclerBookList;
        this.sync = sync;
    }

    /**
     * The subclass implements this; its setVariable routes variable id 1 here.
     */
    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MyBookmarkActivity Activity);
}

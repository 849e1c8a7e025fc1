/*
 * Declares the typed handle for a layout built around a drawer. It exposes several image views, a
 * title, a subject list, a data container, a tab view, and four included bindings for the
 * empty-data, network, side bar and solution layouts. The constructor copies the supplied
 * references into public final fields once, and a subclass supplies them and decides how
 * setActivity is handled.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.PaidSolutionActivity;

public abstract class ActivityPaidSolutionBinding extends ViewDataBinding {

    protected ActivityPaidSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView back, RelativeLayout dataOuter, DrawerLayout drawer
        , LayoutEmptyDataBinding emptyData, AppCompatImageView imageView, AppCompatImageView imgLanguage
        , AppCompatImageView imgList, AppCompatImageView imgQueBookmark, LayoutNetworkBinding network
        , LayoutSolutionSideBarBinding sideBar, LinearLayout solutionHeader
        , LayoutSolutionBinding solutionLayout, RecyclerView subjectRecycler, TextView title
        , View viewTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dataOuter = dataOuter;
        this.drawer = drawer;
        this.emptyData = emptyData;
        this.imgLanguage = imgLanguage;
        this.imgList = imgList;
        this.imgQueBookmark = imgQueBookmark;
        this.network = network;
        this.sideBar = sideBar;
        this.solutionLayout = solutionLayout;
        this.subjectRecycler = subjectRecycler;
        this.title = title;
        this.viewTab = viewTab;
    }
    public abstract void setActivity(@Nullable PaidSolutionActivity activity);
    public final AppCompatImageView back;
    public final RelativeLayout dataOuter;
    public final DrawerLayout drawer;
    /**
     * The Layout*Binding fields are includes held as their own binding objects; their views are
     * reached through them, not directly from this class.
     */
    public final LayoutEmptyDataBinding emptyData;
    public final AppCompatImageView imgLanguage;
    public final AppCompatImageView imgList;
    public final AppCompatImageView imgQueBookmark;
    public final LayoutNetworkBinding network;
    public final LayoutSolutionSideBarBinding sideBar;
    public final LayoutSolutionBinding solutionLayout;
    public final RecyclerView subjectRecycler;
    public final TextView title;
    public final View viewTab;
}

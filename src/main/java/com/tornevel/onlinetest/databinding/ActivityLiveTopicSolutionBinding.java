/*
 * Declares the binding for a solution screen. Its public final fields expose its back and bookmark
 * icons, language image, title, index list and containers, together with three included-layout
 * bindings: LayoutEmptyDataBinding, LayoutNetworkBinding and LayoutSolutionBinding. A subclass
 * resolves the views, passes them up through the protected constructor and implements setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.LiveTopicSolutionActivity;

public abstract class ActivityLiveTopicSolutionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView back;
    public final RelativeLayout dataOuter;
    /**
     * The same included-binding type that the home search binding nests and rebinds as a child.
     */
    public final LayoutEmptyDataBinding emptyData;
    public final RelativeLayout expandArrow;
    public final androidx.appcompat.widget.AppCompatImageView imgLanguage;
    public final RecyclerView indexRecycler;
    public final LayoutNetworkBinding network;
    public final androidx.appcompat.widget.AppCompatImageView solQueBookmark;
    public final LayoutSolutionBinding solutionLayout;
    public final LinearLayout solutionOuter;
    public final TextView title;
    public final View viewTab;

    /**
     * Views arrive already resolved and cast by the subclass. _localFieldCount tells
     * ViewDataBinding how many observed local fields to track.
     */
    protected ActivityLiveTopicSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView back
            , RelativeLayout dataOuter
            , LayoutEmptyDataBinding emptyData
            , RelativeLayout expandArrow
            , androidx.appcompat.widget.AppCompatImageView ic
            , androidx.appcompat.widget.AppCompatImageView imgLanguage
            , RecyclerView indexRecycler
            , RelativeLayout listHeader
            , LayoutNetworkBinding network
            , androidx.appcompat.widget.AppCompatImageView solQueBookmark
            , LayoutSolutionBinding solutionLayout
            , LinearLayout solutionOuter
            , TextView title
            , View viewTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.expandArrow = expandArrow;
        this.imgLanguage = imgLanguage;
        this.indexRecycler = indexRecycler;
        this.network = network;
        this.solQueBookmark = solQueBookmark;
        this.solutionLayout = solutionLayout;
        this.solutionOuter = solutionOuter;
        this.title = title;
        this.viewTab = viewTab;
    }
    /**
     * Left to the subclass, which receives the activity through this method.
     */
    public abstract void setActivity(LiveTopicSolutionActivity Activity);
}

/*
 * Declares the abstract base binding for a topic list row. It holds the variables color, index,
 * item and click listener for a subclass to fill, and exposes the row's views as public final
 * fields. The constructor receives every view in layout order but keeps only nine: the two
 * LinearLayouts, the ProgressBar and the two RelativeLayouts are accepted and not stored.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.VideoTopicAdapter;
import com.tornevel.onlinestudy.ui.model.TopicItem;

public abstract class ListItemVideoTopicBinding extends ViewDataBinding {
    // variables
    protected int mColor;
    protected int mIndex;
    protected TopicItem mItem;
    protected VideoTopicAdapter.OnItemClickListener mItemClickListener;
    // views
    public final CardView dataOuter;
    public final RoundedCornerLayout layoutcolor;
    public final TextView logo;
    public final ImageView next;
    public final TextView progressText;
    public final View progressView;
    public final TextView tvConcept;
    public final TextView tvTest;
    public final TextView tvVideo;

    /**
     * The parameter order must match the order of the subclass's bindings array, since each
     * argument is placed by position, not by name.
     */
    protected ListItemVideoTopicBinding(Object bindingComponent, View root, int localFieldCount
        , CardView Dataouter
        , LinearLayout topLinearLayout
        , LinearLayout bottomLinearLayout
        , RoundedCornerLayout layoutcolor
        , TextView logo
        , ImageView next
        , ProgressBar progressBar
        , TextView progressText
        , View progressView
        , RelativeLayout relativeLayout
        , RelativeLayout relativeLayout1
        , TextView tvConcept
        , TextView tvTest
        , TextView tvVideo
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.dataOuter = Dataouter;
        this.layoutcolor = layoutcolor;
        this.logo = logo;
        this.next = next;
        this.progressText = progressText;
        this.progressView = progressView;
        this.tvConcept = tvConcept;
        this.tvTest = tvTest;
        this.tvVideo = tvVideo;
    }
}

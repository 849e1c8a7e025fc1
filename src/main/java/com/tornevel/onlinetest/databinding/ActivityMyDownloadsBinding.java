/*
 * Holds the public view fields of the downloads screen. These include the video player and its
 * media controller, two recycler lists, storage and info panels, a custom switch, a progress bar,
 * text labels and the included toolbar binding. A subclass passes nineteen arguments in a fixed
 * order. After the base constructor runs, sixteen of them, the toolbar binding among them, are
 * stored in these fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.customviews.rmswitches.RMSwitch;
import com.tornevel.onlinestudy.videoplayInterface.UniversalMediaController;
import com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView;

public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityMyDownloads;
    @NonNull
    public final LinearLayout infoOuter;
    /**
     * This is the only field marked nullable, so callers must check the included toolbar binding
     * for null before using it.
     */
    @Nullable
    public final ToolBarBackBinding mToolbar;
    @NonNull
    public final UniversalMediaController mediaController;
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerViewList;
    @NonNull
    public final RMSwitch rmSwitch;
    @NonNull
    public final LinearLayout storage;
    @NonNull
    public final TextView totalVideo;
    @NonNull
    public final TextView tvNoText;
    @NonNull
    public final TextView tvView;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final TextView videoName;
    @NonNull
    public final UniversalVideoView videoView;
    /**
     * The parameter order is fixed, so a subclass must pass each view in exactly this position or
     * a cast will land on the wrong field.
     */
    protected ActivityMyDownloadsBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout activityMyDownloads
            , LinearLayout infoOuter
            , ToolBarBackBinding mToolbar
            , UniversalMediaController mediaController
            , RecyclerView myRecyclerView
            , ProgressBar progress
            , RecyclerView recyclerViewList
            , RelativeLayout root2
            , RMSwitch rmSwitch
            , SwitchCompat switchCompat2
            , LinearLayout storage
            , RelativeLayout videoBg
            , TextView totalVideo
            , TextView tvNoText
            , TextView tvView
            , ImageView videoIcon
            , FrameLayout videoLayout
            , TextView videoName
            , UniversalVideoView videoView
        ) {
        // The base constructor runs first with the root and the local field count, and the fields
        // are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.activityMyDownloads = activityMyDownloads;
        this.infoOuter = infoOuter;
        this.mToolbar = mToolbar;
        this.mediaController = mediaController;
        this.myRecyclerView = myRecyclerView;
        this.progress = progress;
        this.recyclerViewList = recyclerViewList;
        this.rmSwitch = rmSwitch;
        this.storage = storage;
        this.totalVideo = totalVideo;
        this.tvNoText = tvNoText;
        this.tvView = tvView;
        this.videoIcon = videoIcon;
        this.videoLayout = videoLayout;
        this.videoName = videoName;
        this.videoView = videoView;
    }

}

/*
 * Shows one YouTube player per video entry, followed by a single footer row with a progress bar.
 * Each player view observes the host lifecycle and cues its video once the player reports ready,
 * so a bind before readiness only stores the id. The context and the most recently created player
 * view live in static fields read by the holders, initPictureInPicture and getParentActivity. Both
 * fields are cleared on ON_DESTROY if the context still matches. removeFooter hides the progress
 * bar.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList;
import com.tornevel.onlinestudy.ui.model.YoutubeVideo;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;

import java.util.ArrayList;

public class TeacherYTVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<YoutubeVideo.VideoList> videoIds;
    /**
     * Read while binding the footer to choose whether its progress bar is visible.
     */
    public boolean showFooter = true;
    private Lifecycle lifecycle;

    /**
     * Set by the constructor and read by initPictureInPicture, which holder creation calls, so an
     * adapter must be constructed before any holder.
     */
    public static Context context;
    /**
     * Each new ViewHolder overwrites this, so it holds the most recently created player view.
     */
    public static YouTubePlayerView youTubePlayerViewList;

    public TeacherYTVideoAdapter(Context context, ArrayList<YoutubeVideo.VideoList> videoIds, Lifecycle lifecycle) {
        this.videoIds = videoIds;
        this.lifecycle = lifecycle;
        TeacherYTVideoAdapter.context = context;
        // Clears the static fields only if no newer adapter has replaced the context, so an
        // earlier lifecycle's destroy cannot wipe a later adapter's state.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && TeacherYTVideoAdapter.context == context) {
                TeacherYTVideoAdapter.context = null;
                youTubePlayerViewList = null;
            }
        });
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 1 is a video row and type 3 is the footer, matching getItemViewType.
        if(viewType == 1){
            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.youtube_cue_video_layout,parent,false);
            // The player view becomes a lifecycle observer so that it follows the host's lifecycle
            // events.
            lifecycle.addObserver(youTubePlayerView);
            return new ViewHolder(youTubePlayerView);
        }else if(viewType == 3){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.loader_footer_item, parent, false);
            return new TeacherYTVideoAdapter.MyViewHolder(inflater.inflate(R.layout.loader_footer_item, null));
        }
        else{
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 1){
            ViewHolder myViewHolder = (ViewHolder)holder;
            // The video id is extracted from the entry's URL before cueing.
            myViewHolder.cueVideo(SystemUtility.extractYoutubeVideoId(videoIds.get(position).getDlbVUrl()));
        }else{
            TeacherYTVideoAdapter.MyViewHolder loaderVideoViewHolder = (TeacherYTVideoAdapter.MyViewHolder) holder;
            if (showFooter) {
                loaderVideoViewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                loaderVideoViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the loader footer after the last video.
        return videoIds.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size reaches here as the footer, given getItemCount.
        if(position >= videoIds.size()){
            return 3;
        }else{
            return 1;
        }
    }

    /**
     * View holder for the player view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private YouTubePlayerView youTubePlayerView;
        private YouTubePlayer youTubePlayer;
        private String currentVideoId;

        ViewHolder(View view) {
            super(view);
            youTubePlayerView = view.findViewById(R.id.youtube_player_view);
            // Overwrites the shared static reference, then builds the PiP icon using the static
            // context.
            youTubePlayerViewList = youTubePlayerView;
            initPictureInPicture(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    ViewHolder.this.youTubePlayer = youTubePlayer;
                    ViewHolder.this.youTubePlayer.cueVideo(currentVideoId, 0f);
                }
            });
        }

        /**
         * Stores the id first so that onReady can use it, then cues immediately from 0 seconds if
         * the player is already ready.
         */
        void cueVideo(String videoId) {
            currentVideoId = videoId;

            if (youTubePlayer == null)
                return;

            youTubePlayer.cueVideo(videoId, 0f);
        }

    }

    public static void initPictureInPicture(YouTubePlayerView youTubePlayerView) {
        // Adds an icon to the player's controls. On API 24 and above it enters picture-in-picture
        // through the parent activity, but only if the device reports the feature; below API 24 it
        // shows an explanatory dialog.
        ImageView pictureInPictureIcon = new ImageView(context);

        // setting image
        pictureInPictureIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_picture_in_picture));

        // set onClickListener to enter picture in picture mode
        pictureInPictureIcon.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
                    getParentActivity().enterPictureInPictureMode();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle("Can't enter picture in picture mode");
                alertDialog.setMessage("In order to enter picture in picture mode you need a SDK version >= N.");
                alertDialog.show();
            }
        });

        youTubePlayerView.getPlayerUiController().addView(pictureInPictureIcon);
    }

    /**
     * The argument is ignored; this only rebinds every row.
     */
    public void setCurrentDate(String currentdate) {
        notifyDataSetChanged();
    }

    /**
     * Returns the most recently created player view, or null after the host has been destroyed.
     */
    public YouTubePlayerView youTubeView() {
        return youTubePlayerViewList;
    }

    /**
     * Hides the footer's progress bar by rebinding with showFooter false; the footer row itself
     * stays in the list.
     */
    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    /**
     * Returns the static context cast to the activity when it is that activity, otherwise null.
     */
    public static TeacherYoutubeVideoList getParentActivity() {
        if (context instanceof TeacherYoutubeVideoList)
            return (TeacherYoutubeVideoList) context;
        return null;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public MyViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress);

        }
    }
}

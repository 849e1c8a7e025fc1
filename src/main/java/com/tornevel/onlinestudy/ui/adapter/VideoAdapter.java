/*
 * Shows a topic's videos as numbered rows. Each row's lock, download, progress and stop controls
 * are set from the subscription status, the Hindi video files on disk, the local video database,
 * the DownloadManager state and saved preferences. Downloads are started and cancelled through
 * DownloadService, which also gets the exam id and topic index given to the constructor. The
 * download button deletes any old copy first and may use external storage. The stop button opens a
 * confirmation dialog; confirming resets the item, deletes the file, cancels the service download
 * and rebinds the row. Item clicks go through the layout binding to the listener.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.multithreaddownload.DownloadManager;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.service.DownloadService;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.fragments.VideoFragment;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.permission.PermissionCaller;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemVideoBinding;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    List<VideoItem> mObjects;
    private OnItemClickListener<VideoItem> onItemClickListener;
    private JSONArray mColors;

    private Context context;
    /**
     * Value 1 unlocks every video; any other value locks every video whose type is not "1".
     */
    private int activeStatus;
    /**
     * Used only as the expiry value written into the database record when a completed download is
     * recorded.
     */
    private String expiryDate;
    private DatabaseHandler db;
    /**
     * xmId and topicIndex are passed unchanged to DownloadService when a download starts, and
     * topicIndex is also passed when one is cancelled.
     */
    private String xmId;
    private int topicIndex;

    public VideoAdapter(Context context, List<VideoItem> yourObjects,
                        OnItemClickListener onItemClickListener, int activeStatus,
                        String expiryDate, final RecyclerView rvVideo, String xmId, int selectedTopicIndex) {
        this.context = context;
        this.mObjects = yourObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        this.expiryDate = expiryDate;
        mColors = SystemUtility.loadJSONFromAsset(context);
        // Each adapter opens its own DatabaseHandler, which is used on every bind to look up
        // download records.
        db = new DatabaseHandler(context);
        this.xmId = xmId;
        this.topicIndex = selectedTopicIndex;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Hands the item, the listener and the position to the layout by generated variable ids.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        final ListItemVideoBinding videoBinding = (ListItemVideoBinding) holder.getBinding();

        try {
            // The palette colour is used only to tint the lock icon. If this lookup or any later
            // step throws, the rest of the try block is skipped, including the download and stop
            // click listeners for this row.
            String colorCode = "#" + mColors.getJSONArray(0).getString(position % 10);
            videoBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context,2131100759));
            // Numbers are padded to two digits: position 0 shows "01", position 8 shows "09", and
            // position 9 shows "10" because the padding applies only below 9.
            videoBinding.logo.setText(""+(position+1));
             videoBinding.logo.setTextColor(ContextCompat.getColor(context,2131100062));
             if(position<9){
                 videoBinding.logo.setText("0"+(position+1));
             }
            // Locked unless the subscription is active or the video is marked free
            if (activeStatus != 1 && (TextUtils.isEmpty(getItem(position).getDlb_v_type()) || !getItem(position).
                        getDlb_v_type().equalsIgnoreCase("1"))) {
                    videoBinding.playText.setVisibility(View.GONE);
                    videoBinding.lock.setVisibility(View.VISIBLE);
                    videoBinding.progressOuter.setVisibility(View.GONE);
                    videoBinding.download.setVisibility(View.GONE);
                    videoBinding.stop.setVisibility(View.GONE);
                    Drawable drawable = SystemUtility.DrawableChange(context,
                            2131231024, Color.parseColor(colorCode));
                    videoBinding.lock.setImageDrawable(drawable);
            } else {
                    // The play label shows only on the row whose Hindi title equals
                    // VideoFragment.video_name, ignoring case.
                    if(VideoFragment.video_name.equalsIgnoreCase(getItem(position).getDlbVTitleH())) {
                        videoBinding.playText.setVisibility(View.VISIBLE);
                    } else {
                        videoBinding.playText.setVisibility(View.GONE);
                    }
                    // A video counts as on disk if "<title> hindi.mp4" exists in the internal
                    // files folder or in the app folder under SystemUtility.getPath;
                    // checkDeleteVideoFile builds the same two paths.
                    final String internal_path = context.getFilesDir() + "/" + getItem(position).getDlbVTitleH() + " hindi.mp4";
                    final String external_path = SystemUtility.getPath(context) +
                            "/Android/data/com.tornevel.onlinetest/files/" + getItem(position).getDlbVTitleH() + " hindi.mp4";
                    File file = new File(internal_path);
                    File file1 = new File(external_path);
                    // The lookup key is "<title> hindi", the same key addvideodownloads writes
                    // below. A null result would throw at trim and skip the rest of the bind.
                    String video_res = db.CheckVideo(getItem(position).getDlbVTitleH() + " hindi");
                    // With no file in either place, the row offers an enabled download button.
                    if (!file.exists() && !file1.exists()) {
                            videoBinding.lock.setVisibility(View.GONE);
                            videoBinding.stop.setVisibility(View.GONE);
                            videoBinding.progressOuter.setVisibility(View.GONE);
                            videoBinding.download.setVisibility(View.VISIBLE);
                            Drawable dd = SystemUtility.DrawableChange(context,
                                    2131231036,
                                    ContextCompat.getColor(context,R.color.colorPrimary));
                            videoBinding.download.setImageDrawable(dd);
                            videoBinding.download.setEnabled(true);
                    } else {
                        // A file is present. If the DownloadManager has info for this Hindi URL
                        // and its progress is below its finished value, the download is treated as
                        // still running, so stop and progress are shown.
                        if (DownloadManager.getInstance() != null && DownloadManager.getInstance().
                                getDownloadInfo(getItem(position).getDlbAwsVUrl().getHindi()) != null &&
                                DownloadManager.getInstance().getDownloadInfo(getItem(position).
                                        getDlbAwsVUrl().getHindi()).getProgress() < DownloadManager.
                                getInstance().getDownloadInfo(getItem(position).getDlbAwsVUrl().getHindi())
                                .getFinished()) {
                            videoBinding.lock.setVisibility(View.GONE);
                            videoBinding.stop.setVisibility(View.VISIBLE);
                            videoBinding.progressOuter.setVisibility(View.VISIBLE);
                            videoBinding.download.setVisibility(View.GONE);
                        } else if (video_res.trim().length() > 0) {
                            videoBinding.lock.setVisibility(View.GONE);
                            videoBinding.progressOuter.setVisibility(View.GONE);
                            videoBinding.stop.setVisibility(View.GONE);
                            videoBinding.download.setVisibility(View.VISIBLE);
                            videoBinding.download.setImageResource(2131231002);
                            videoBinding.download.setEnabled(false);
                        } else {
                            // Otherwise the saved topic-video info is checked under the key
                            // "<clicked topic>video_hindi<position>"; for topic "T3" and position
                            // 2 that is "T3video_hindi2". A value of "##" marks the download as
                            // complete.
                            if(AppPreferenceManager.getTopicVideoInfo(context,
                            AppPreferenceManager.getClickedTopic(context)+"video_hindi"+position).
                                    equalsIgnoreCase("##")) {
                                videoBinding.lock.setVisibility(View.GONE);
                                videoBinding.progressOuter.setVisibility(View.GONE);
                                videoBinding.stop.setVisibility(View.GONE);
                                videoBinding.download.setVisibility(View.VISIBLE);
                                videoBinding.download.setImageResource(2131231002);
                                videoBinding.download.setEnabled(false);
                                // Writes the database record so that later binds take the branch
                                // above; a null duration is stored as an empty string.
                                db.addvideodownloads(getItem(position).getDlbVTitleH() + " hindi",
                                        getItem(position).getDuration() == null?
                                                "":getItem(position).getDuration(), expiryDate);
                            } else {
                                // The file exists but nothing marks it complete, so the row offers
                                // the download again; a new download deletes the old file first.
                                videoBinding.lock.setVisibility(View.GONE);
                                videoBinding.stop.setVisibility(View.GONE);
                                videoBinding.progressOuter.setVisibility(View.GONE);
                                videoBinding.download.setVisibility(View.VISIBLE);
                                Drawable dd = SystemUtility.DrawableChange(context,
                                        2131231036,
                                        ContextCompat.getColor(context,R.color.colorPrimary));
                                videoBinding.download.setImageDrawable(dd);
                                videoBinding.download.setEnabled(true);
                            }
                        }
                    }
            }

            videoBinding.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                  // Offline clicks only show a toast. Online, any old copy is deleted before the
                  // storage choice, so a partial file is never kept.
                  if(NetworkAlertUtility.isConnectingToInternet(context)) {
                      checkDeleteVideoFile(getItem(position).getDlbVTitleH());
                      if(!AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")) {
                          downloadData(videoBinding, position);
                      } else {
                          // For SD card storage, the download starts only when the context is
                          // PreparationTopicDetailActivity and the read/write check with request
                          // code 101 passes; otherwise this click does nothing more.
                          if (context instanceof PreparationTopicDetailActivity &&
                                  PermissionCaller.getInstance((PreparationTopicDetailActivity)context)
                                          .isAccessReadWrite(101)) {
                              downloadData(videoBinding, position);
                          }
                      }
                  } else {
                      Toast.makeText(context, context.getResources().
                              getString(R.string.No_internet), Toast.LENGTH_SHORT).show();

                  }
                }
            });

            videoBinding.stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets the title and URL for this row's position, which are
                    // resolved again when the click happens.
                    showCancelAlert(context, getItem(position).getDlbVTitleH(),
                            getItem(position).getDlbAwsVUrl().getHindi(), position);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settles the storage preference before downloading. SDCARD keeps that setting only when
     * external storage is writable, and the target folder is created first. Any other value, or an
     * unwritable card, is saved as LOCAL.
     */
    private void downloadData(ListItemVideoBinding videoBinding, int position) {
        if(AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")) {
                String external_path = SystemUtility.getPath(context);
                if(SystemUtility.isExternalStorageWritable()) {
                    File file_mk = new File(external_path + "/Android/data/com.tornevel.onlinetest/files/");
                    file_mk.mkdirs();
                } else {
                    AppPreferenceManager.setStoragePath(context, "LOCAL");
                }

        } else {
            AppPreferenceManager.setStoragePath(context, "LOCAL");
        }
        // Switches the row to stop and progress before the service starts, so the user sees the
        // download as begun right away.
        videoBinding.stop.setVisibility(View.VISIBLE);
        videoBinding.progressOuter.setVisibility(View.VISIBLE);
        videoBinding.download.setVisibility(View.GONE);
        download(position, getItem(position).getDlbAwsVUrl().getHindi(), getItem(position));
    }

    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener<VideoItem> {
        void onItemClick(View view, int position, VideoItem data);
    }

    //Related methods for download video
    private void download(int position, String url, VideoItem item) {
        // Everything the service needs is passed here, including the row position and the whole
        // item.
        DownloadService.intentDownload(context, position, url, item, xmId, topicIndex);

    }

    private void cancel(String url) {
        // The cancel request for the URL goes out before the service is told to shut down.
        DownloadService.cancelDownload(context, url, topicIndex);
        DownloadService.destory(context);
    }

    /**
     * Checks the external copy first. The internal copy is deleted only when no external copy
     * exists, so when both exist only the external one is removed.
     */
    private void checkDeleteVideoFile(String video_name) {
        String external_path = SystemUtility.getPath(TorneVelApp.getInstance()) +
                "/Android/data/com.tornevel.onlinetest/files/"+ video_name + " hindi.mp4";
        String internal_path = context.getFilesDir() + "/" + video_name + " hindi.mp4";
        File file = new File(external_path);
        if(file.exists()) {
            file.delete();
        } else {
            File cfile = new File(internal_path);
            if(cfile.exists()) {
                cfile.delete();
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled by back or by touching outside, so it closes only
     * through OK or the cross.
     */
    private void showCancelAlert(final Context context,final String video_name, final String url, final int pos) {
        final Dialog finalPauseDialog = new Dialog(context);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_payment_success);
        /*
         * Set Width of Dialog at runtime
         */
        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The width is the screen width minus 70 pixels; a 1080-pixel screen gives a 1010-pixel
        // dialog.
        wmlp.width = width - 70;
        wmlp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(wmlp);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout layout = (LinearLayout) finalPauseDialog
                .findViewById(R.id.success_popup);
        AnimationSet set = (AnimationSet) OptAnimationLoader
                .loadAnimation(context, R.anim.pop_up);
        layout.startAnimation(set);

        TextView title_info = finalPauseDialog
                .findViewById(R.id.tvconfirm_factor);
        title_info.setText(context.getResources().getString(R.string.confirm));
        TextView message_info = finalPauseDialog
                .findViewById(R.id.tvsucess_info);
        message_info.setText(context.getResources().getString(R.string.download_stop));

        TextView result = finalPauseDialog.findViewById(R.id.tvSuccess);
        result.setText(context.getString(R.string.ok));

        ImageView iv_cross = finalPauseDialog.findViewById(R.id.iv_cross);
        result.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
                // Confirming sets status 5, clears the size text, deletes the file and cancels the
                // service. notifyItemChanged then rebinds the row, which shows the download button
                // because no file is left.
                getItem(pos).setStatus(5);
                getItem(pos).setDownloadPerSize("");
                checkDeleteVideoFile(video_name);
                cancel(url);
                notifyItemChanged(pos);
            }
        });
        // The cross only closes the dialog and leaves the download running.
        iv_cross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        if (context != null) {
            // Any exception from show is logged, and the dialog is then not shown.
            try {
                if (!finalPauseDialog.isShowing()) {
                    finalPauseDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Lists downloaded lesson videos whose files still exist, plays one of them decrypted through a
 * local HTTP server, and lets the user multi-select and delete downloads. onCreate reads download
 * records from DatabaseHandler, keeps only those with a matching .mp4 file, and gives that one
 * list to two MyDownloadsAdapter instances: a main list for browsing and a second list shown with
 * the player. Tapping an item calls setLocalVideo, which starts a LocalSingleHttpServer with the
 * ARC4 Cipher from getCipher and points the video view at the server's URL. Long presses or
 * checkbox taps open an action mode whose remove item confirms through a dialog before removeVideo
 * deletes records and files.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.extra.Utils;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityMyDownloadsBinding;

import fr.maxcom.http.LocalSingleHttpServer;
import fr.maxcom.libmedia.Licensing;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MyDownloadsActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, UniversalVideoView.VideoViewCallback, MyDownloadsAdapter.OnItemClickListener<VideoItem> {
    /**
     * Both adapters are built over the same downloads list, so any change to that list must be
     * followed by notifyDataSetChanged on both. The boolean passed at construction comes back as
     * isFromMainAdapter in onItemClick. Only the main adapter's selection drives the action mode.
     */
    MyDownloadsAdapter mainAdapter, secondAdapter;
    ActivityMyDownloadsBinding binding;

    /**
     * Captured in onPause while a video is playing, written to the saved-instance bundle and read
     * back from it.
     */
    private int mSeekPosition;
    /**
     * At most one server is kept: setLocalVideo stops any previous one before creating a new one,
     * and onCompletion and onDestroy stop it and clear the field.
     */
    private LocalSingleHttpServer mServer;
    /**
     * Holds only items whose file was found on disk. Each item's playing flag marks the lesson
     * currently shown in the player.
     */
    private ArrayList<VideoItem> downloads;
    DatabaseHandler db;

    /**
     * Builds the screen and loads the download list once. Rows whose file has been removed from
     * disk since the last launch simply do not appear.
     */
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                String FRAGMENTS_TAG = "android:fragments";
                savedInstanceState.remove(FRAGMENTS_TAG);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Created before any list exists, because every path that starts the action mode passes
        // this callback.
        actionModeCallback = new ActionModeCallback();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloads);


        configureToolBar(binding.mToolbar.toolbar);
        binding.mToolbar.toolbar.setVisibility(View.VISIBLE);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
        binding.mToolbar.overflow.setImageResource(R.drawable.ic_out_change);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getResources().getString(R.string.myDownloads));
        SystemUtility.checkSettingPermissions(this);
        // checkPath returns the root of the last external files directory. If that root lacks
        // "emulated", it is not the emulated primary storage, and only then is the storage switch
        // shown.
        if (!checkPath(getApplicationContext()).contains("emulated")) {

            binding.storage.setVisibility(View.VISIBLE);
        } else {
            binding.storage.setVisibility(View.GONE);

        }
        // Posting defers the check until after layout, when getLineCount reflects the real
        // wrapping; before layout it reports 0. The post already runs on the UI thread, so the
        // inner runOnUiThread runs immediately.
        binding.tvView.post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.tvView.getLineCount() > 2) {
                            Utils.makeTextViewResizable(binding.tvView, 2, getResources().getString(R.string.view_more), true);
                        }
                    }
                });
            }
        });

        // Flips the stored preference between "SDCARD" and "LOCAL". Moving to SDCARD needs write
        // permission first. When permission has to be requested, the preference is set later in
        // onRequestPermissionsResult.
        binding.rmSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPreferenceManager.getStoragePath(MyDownloadsActivity.this).equalsIgnoreCase("SDCARD")) {
                    AppPreferenceManager.setStoragePath(MyDownloadsActivity.this, "LOCAL");
                    binding.rmSwitch.setChecked(false);
                } else {
                    if (isStoragePermissionGranted()) {
                        AppPreferenceManager.setStoragePath(MyDownloadsActivity.this, "SDCARD");
                        binding.rmSwitch.setChecked(true);
                    }
                }

            }
        });
        // The initial switch state mirrors the preference. Any stored value other than SDCARD
        // (case-insensitive) shows as local.
        if (AppPreferenceManager.getStoragePath(MyDownloadsActivity.this).equalsIgnoreCase("SDCARD")) {
            binding.rmSwitch.setChecked(true);
        } else {
            binding.rmSwitch.setChecked(false);
        }

        binding.videoView.setVideoViewCallback(this);
        binding.videoView.setZOrderMediaOverlay(true);
        binding.videoView.setMediaController(binding.mediaController);

        binding.videoView.setOnCompletionListener(this);
        binding.mediaController.setTitle("");

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        if (downloads != null) {
            downloads.clear();
        }
        downloads = new ArrayList<>();
        db = new DatabaseHandler(getApplicationContext());
        ArrayList<VideoItem> offlineVideos = db.getvideodownloads();
        for (int pos = 0; pos < offlineVideos.size(); pos++) {
            // Each record is looked for in two places: the internal files directory, and the
            // checkPath root plus Utills.sdcard_path, both named by title plus ".mp4". Records
            // with a file in neither place are skipped here but stay in the database.
            File file = new File(getApplicationContext().getFilesDir() + "/" + offlineVideos.get(pos).getDlbVTitleE() + ".mp4");
            File sdfile = new File(checkPath(getApplicationContext()) + Utills.sdcard_path + offlineVideos.get(pos).getDlbVTitleE() + ".mp4");

            if (file.exists() || sdfile.exists()) {
                // A fresh VideoItem carries only title, duration and expiry, so any other field of
                // the database record is not available to the adapters.
                VideoItem item = new VideoItem();
                item.setDlbVTitleE(offlineVideos.get(pos).getDlbVTitleE());
                item.setDuration(offlineVideos.get(pos).getDuration());
                item.setExptime(offlineVideos.get(pos).getExptime());
                downloads.add(item);
            }


        }
        // For example, three surviving files show "3 Lessons".
        binding.totalVideo.setText(downloads.size() + " Lessons");
        // The adapters are created only when at least one file exists. With an empty list they
        // stay null and the empty-state text is shown instead.
        if (downloads.size() > 0) {
            binding.tvNoText.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mainAdapter = new MyDownloadsAdapter(MyDownloadsActivity.this, downloads, this, true);
            secondAdapter = new MyDownloadsAdapter(MyDownloadsActivity.this, downloads, this, false);
            binding.myRecyclerView.setAdapter(mainAdapter);
            binding.recyclerViewList.setAdapter(secondAdapter);
        } else {
            binding.tvNoText.setVisibility(View.VISIBLE);
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("onCompletion", "onCompletion");
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }

    }

    /**
     * Each call allows the media library's licensing for this context and returns a freshly
     * initialised ARC4 decrypt cipher. The key bytes come from String.getBytes with the platform
     * default charset, so the decrypted output depends on that charset staying the same.
     */
    protected Cipher getCipher() throws GeneralSecurityException {
        Licensing.allow(this);
        Licensing.setDeveloperMode(true);
        Cipher cipher = Cipher.getInstance("ARC4");
        SecretKeySpec key = new SecretKeySpec("ARC4_KEY_PLACEHOLDER".getBytes(), "ARC4");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher;
    }

    @Override
    protected void onDestroy() {
        Log.d("onDestroy", "onDestroy");

        // Playback is stopped before the server that feeds it, so neither outlives the activity.
        binding.videoView.stopPlayback();
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(this)) {
                if (binding.videoView == null) {
                    return;
                }
                // The aspect ratio is the view's current pixel size; for example, a 1080×607 view
                // gives 1080/607. If the system rejects the resulting ratio, the exception lands
                // in the catch below.
                Rational rational = new Rational(binding.videoView.getWidth(), binding.videoView.getHeight());
                PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                builder.setAspectRatio(rational).build();
                enterPictureInPictureMode(builder.build());

            } else {

                // Closing the player returns to the main list. It clears every playing flag and
                // rebuilds the main adapter so no row still shows as playing.
                if (binding.videoLayout.getVisibility() == View.VISIBLE) {

                    binding.videoLayout.setVisibility(View.GONE);
                    binding.infoOuter.setVisibility(View.GONE);
                    binding.myRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < downloads.size(); i++) {
                        downloads.get(i).setPlaying(false);
                    }
                    binding.videoView.stopPlayback();
                    mainAdapter = new MyDownloadsAdapter(MyDownloadsActivity.this, downloads, this, true);
                    binding.myRecyclerView.setAdapter(mainAdapter);
                    mainAdapter.notifyDataSetChanged();

                } else {
                    super.onBackPressed();
                    finish();
                }
            }
        } catch (Exception e) {
            // Any failure while handling back ends the activity rather than leaving it in a
            // half-changed state.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("", "onPause ");
        // The position is recorded only while a video is playing. On API 26+, pausing because the
        // activity enters picture-in-picture keeps playback going. Outside PiP on those versions,
        // the video is neither paused nor restarted here; only older versions pause.
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            mSeekPosition = binding.videoView.getCurrentPosition();
            Log.d("", "onPause mSeekPosition=" + mSeekPosition);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isInPictureInPictureMode()) {
                    binding.videoView.start();
                }
            } else {
                binding.videoView.pause();
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState, which reads the same key. Both must use the same
        // string.
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSeekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("", "onRestoreInstanceState Position=" + mSeekPosition);
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        if (binding.videoLayout.getVisibility() == View.VISIBLE) {
            if (isFullscreen) {
                android.view.ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                binding.videoLayout.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.GONE);
            } else {
                android.view.ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = getVideoHeight();
                binding.videoLayout.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These player callbacks only log; buffering and play or pause events change no state here.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d("", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d("", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        Log.d("", "onBufferingEnd UniversalVideoView callback");

    }

    /**
     * From API 19, every external files directory is examined, and each non-null one's path is cut
     * just before "Android/data". The last one wins, so a second volume overrides the primary. For
     * example, "/storage/emulated/0/Android/data/x/files" gives "/storage/emulated/0/". If every
     * entry is null, the result is an empty string.
     */
    public String checkPath(Context context) {
        String filePath = "";
        if (Build.VERSION.SDK_INT >= 19) {

            File[] ext_list = context.getExternalFilesDirs(null);
            for (File file : ext_list) {
                if (file != null) {
                    String path = file.getAbsolutePath();
                    filePath = path.substring(0, path.indexOf("Android/data"));
                }
            }
        } else {
            filePath = StorageUtils.path(context);
        }
        return filePath;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Below API 23, permissions are granted at install, so the result is true. Otherwise it
     * returns true only if write permission is held. If not, it requests write and read under
     * request code 1 and returns false; the answer arrives in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
                return false;
            }
        } else

            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the first result, the write permission listed first in the request, decides whether
        // SDCARD is stored. The switch's checked state is not changed here.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPreferenceManager.setStoragePath(this, "SDCARD");
            }

        }
    }


    @Override
    public void onItemClick(View v, int position, VideoItem demoItem, boolean isFromMainAdapter) {

        switch (v.getId()) {
            case R.id.llMain:
                if (isFromMainAdapter) {
                    // Starting playback ends any selection in progress, which clears the main
                    // adapter's selection through onDestroyActionMode.
                    if (actionMode != null) {
                        actionMode.finish();
                    }

                    // Playback from the main list requires the device's automatic time setting.
                    // Otherwise SystemUtility.Automaticedate is shown instead.
                    if (Utills.isTimeAutomatic(getApplicationContext())) {

                        // The item needs a non-empty expiry, and printDifference from today to
                        // that expiry must parse as an integer above zero. For example, "5" plays,
                        // while "0" or "-2" shows AlertPrimeMessage. A non-numeric result throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(demoItem.getExptime()) && Integer.parseInt(SystemUtility.printDifference(Utills.getToday(), demoItem.getExptime())) > 0) {
                            binding.videoName.setText(demoItem.getDlbVTitleE());
                            downloads.get(position).setPlaying(true);
                            binding.myRecyclerView.setVisibility(View.GONE);
                            binding.infoOuter.setVisibility(View.VISIBLE);
                            binding.videoLayout.setVisibility(View.VISIBLE);
                            binding.recyclerViewList.scrollToPosition(position);
                            setLocalVideo(downloads.get(position).getDlbVTitleE());
                            secondAdapter.notifyDataSetChanged();
                        } else {
                            Utills.AlertPrimeMessage(MyDownloadsActivity.this);
                        }
                    } else {

                        SystemUtility.Automaticedate(MyDownloadsActivity.this);
                    }
                } else {
                    // Clicking the lesson already named in the player (compared trimmed and
                    // case-insensitively) does nothing. This branch clears every other playing
                    // flag first and plays without the time and expiry checks of the main list.
                    if (!binding.videoName.getText().toString().trim().equalsIgnoreCase(demoItem.getDlbVTitleE())) {
                        binding.videoName.setText(demoItem.getDlbVTitleE());

                        for (int i = 0; i < downloads.size(); i++) {
                            downloads.get(i).setPlaying(false);
                        }
                        downloads.get(position).setPlaying(true);
                        binding.myRecyclerView.setVisibility(View.GONE);
                        binding.infoOuter.setVisibility(View.VISIBLE);
                        binding.videoLayout.setVisibility(View.VISIBLE);
                        binding.recyclerViewList.scrollToPosition(position);
                        setLocalVideo(downloads.get(position).getDlbVTitleE());

                        mainAdapter.notifyDataSetChanged();
                        secondAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The checkbox and fav views both only toggle selection, and only in the main list.
            // The action mode is started first, because toggleSelection assumes it exists.
            case R.id.checkTutor:
                if (isFromMainAdapter) {
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(actionModeCallback);
                    }
                    toggleSelection(position);
                }
                break;

            case R.id.fav:
                if (isFromMainAdapter) {
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(actionModeCallback);
                    }
                    toggleSelection(position);
                }

                break;
        }
    }


    @Override
    public void onItemLongClick(int position, VideoItem demoItem, boolean isFromLongClick) {
        if (isFromLongClick) {
            if (actionMode == null) {
                actionMode = startSupportActionMode(actionModeCallback);
            }
            toggleSelection(position);
        }
    }

    /**
     * The action mode's title shows the selected count. For example, selecting two rows shows "2".
     * Deselecting the last one finishes the mode, and onDestroyActionMode then clears selections
     * and resets actionMode to null.
     */
    private void toggleSelection(int position) {
        mainAdapter.toggleSelection(position);
        int count = mainAdapter.getSelectedItemCount();

        if (count == 0) {

            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();
        }
    }

    private int getVideoHeight() {
        // Converts 220dp to pixels with rounding. For example, density 2.0 gives 440.5, which
        // truncates to 440; density 1.5 gives 330.
        return (int) (getResources().getDisplayMetrics().density * 220f + 0.5f);
    }

    /**
     * The internal copy wins if present. Otherwise the path is built under SystemUtility.getPath's
     * app files directory. A missing file is not detected here; it surfaces through the error
     * listener.
     */
    private void setLocalVideo(final String dlbVTitleE) {
        String ePath = "";
        File efile = new File(getFilesDir() + "/" + dlbVTitleE + ".mp4");
        if (efile.exists()) {
            ePath = getFilesDir() + "/" + dlbVTitleE + ".mp4";
        } else {
            ePath = SystemUtility.getPath(MyDownloadsActivity.this) + "/Android/data/com.tornevel.onlinetest/files/" + dlbVTitleE + ".mp4";
        }

        final String finalEPath = ePath;
        binding.mediaController.setTitle(dlbVTitleE);
        try {
            // Stops the previous server before starting another, so only one is ever serving.
            if (mServer != null) {
                mServer.stop();
                mServer = null;
            }
            mServer = new LocalSingleHttpServer();
            Cipher cipher = getCipher();
            if (cipher != null) {
                mServer.setCipher(cipher);
            }
            // The server must be started before getURL. An empty URL shows the adminError toast
            // and leaves the video path unchanged.
            mServer.start();
            String url = mServer.getURL(ePath);

            if (url.length() > 0) {
                binding.videoView.setVideoPath(url);
            } else {
                toast(MyDownloadsActivity.this, getResources().getString(R.string.adminError));
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            binding.progress.setVisibility(View.GONE);
            toast(MyDownloadsActivity.this, getResources().getString(R.string.cannotplayvideo));
        }
        // On prepare, both the view and the MediaPlayer are started, and the progress indicator is
        // hidden.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {

                binding.videoView.start();
                binding.progress.setVisibility(View.GONE);
                mp.start();
            }
        });
        // A playback error is treated as a corrupt download. The file is deleted, its database
        // record removed, the playing item dropped from the list, both adapters refreshed, and
        // onBackPressed called to leave the player.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                File offlinefile = new File(finalEPath);
                if (offlinefile.exists()) {
                    offlinefile.delete();
                }
                // Recreated if missing, so removeofflineVideo always has a handler.
                if (db == null) {
                    db = new DatabaseHandler(MyDownloadsActivity.this);

                }
                db.removeofflineVideo(dlbVTitleE);
                toast(MyDownloadsActivity.this, getResources().getString(R.string.cannotplayvideo));

                for (int i = 0; i < downloads.size(); i++) {
                    if (downloads.get(i).isPlaying()) {
                        downloads.remove(i);
                    }
                }

                if (mainAdapter != null) {

                    mainAdapter.notifyDataSetChanged();
                }
                if (secondAdapter != null) {
                    secondAdapter.notifyDataSetChanged();
                }
                onBackPressed();

                return false;
            }

        });

    }

    /**
     * Non-null only while the contextual bar is showing. onDestroyActionMode resets it, so the
     * next selection starts a new mode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_main, menu);
            // return true so that the menu is shown
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu is unchanged, so the invalidate calls
            // from toggleSelection do not rebuild it.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                // Removing does not delete at once. The dialog's confirm button performs the
                // deletion and finishes the mode.
                case R.id.menu_remove:
                    showDeleteAlert(mode);
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Every way the mode ends, whether confirm, cancel, back or deselecting the last row,
            // clears the selection here. The animation reset is posted so it runs on a later
            // UI-thread pass, after the list redraws.
            mainAdapter.clearSelections();
            actionMode = null;

            binding.recyclerViewList.post(new Runnable() {
                @Override
                public void run() {
                    mainAdapter.resetAnimationIndex();
                }
            });
        }

    }

    /**
     * The dialog is not cancelable, so only its two buttons close it, and each one also finishes
     * the action mode passed in.
     */
    private void showDeleteAlert(final ActionMode mode) {
        final Dialog deleteDialog = new Dialog(MyDownloadsActivity.this);

        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.setCancelable(false);
        deleteDialog.setContentView(R.layout.layout_delete_dialog);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        deleteDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(deleteDialog.getWindow().getAttributes());

        // The width is the screen width in pixels minus 70 pixels, centred.
        wmlp.width = width - 70;
        wmlp.gravity = Gravity.CENTER;

        deleteDialog.getWindow().setAttributes(wmlp);
        if (deleteDialog.isShowing())
            deleteDialog.dismiss();

        LinearLayout main = deleteDialog.findViewById(R.id.myInfo);
        Animation anim = OptAnimationLoader.loadAnimation(MyDownloadsActivity.this, R.anim.popup_show);
        main.startAnimation(anim);

        ((TextView) deleteDialog.findViewById(R.id.heder)).setText(getString(R.string.delete_title));
        ((TextView) deleteDialog.findViewById(R.id.message)).setText(getString(R.string.deleteVideoMsg));

        TextView confirmButton = deleteDialog.findViewById(R.id.ok);
        confirmButton.setText(getString(R.string.delete));
        ImageView cancel_button = deleteDialog.findViewById(R.id.cancel_button);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteDialog.isShowing()) {

                    deleteDialog.dismiss();
                    removeVideo();
                    mode.finish();
                }
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteDialog.isShowing()) {

                    deleteDialog.dismiss();
                    // Cancel clears the selection and hides the checkboxes before ending the mode,
                    // so nothing is deleted.
                    mainAdapter.removeAllSelected();
                    mainAdapter.updateCheckBoxView(false);
                    mainAdapter.notifyDataSetChanged();
                    binding.mToolbar.llSideIcons.setVisibility(View.GONE);
                    mode.finish();
                }
            }
        });

        try {
            if (!deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeVideo() {

        // The count is read once, before the loop, because the selection shrinks as items are
        // removed. The size check inside stops early if it empties sooner.
        int count = mainAdapter.getSelectedItems().size();
        if (db == null) {
            db = new DatabaseHandler(MyDownloadsActivity.this);

        }
        // each pass removes the first selected item, shrinking the selection
        for (int i = 0; i < count; i++) {
            if (mainAdapter.getSelectedItems() != null && mainAdapter.getSelectedItems().size() > 0) {
                db.removeofflineVideo(mainAdapter.getSelectedItems().get(0).getDlbVTitleE());
                File efile = new File(getFilesDir() + "/" + mainAdapter.getSelectedItems().get(0).getDlbVTitleE() + ".mp4");
                // Both the internal and the external copy are deleted when present, matching the
                // two locations setLocalVideo reads from. A failed delete is only logged, and the
                // loop continues.
                File sefile = new File(SystemUtility.getPath(MyDownloadsActivity.this) + "/Android/data/com.tornevel.onlinetest/files/" + mainAdapter.getSelectedItems().get(0).getDlbVTitleE() + ".mp4");
                try {
                    if (efile.exists()) {
                        efile.delete();
                    }
                    if (sefile.exists()) {
                        sefile.delete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Removes the selected object itself from downloads, which both adapters display.
                downloads.remove(mainAdapter.getSelectedItems().get(0));

            }
        }
        mainAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
        // After deletion the player is always hidden. The main list is shown while any download
        // remains; otherwise the empty-state text replaces it.
        if (downloads.size() > 0) {
            binding.tvNoText.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
        } else {
            binding.tvNoText.setVisibility(View.VISIBLE);
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);

        }
        // Hides the selection checkboxes and side icons once deletion is done.
        mainAdapter.updateCheckBoxView(false);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


}

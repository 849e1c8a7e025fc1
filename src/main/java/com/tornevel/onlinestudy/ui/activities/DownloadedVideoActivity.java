/*
 * Lists the .mp4 files found in a fixed folder under the public Downloads directory and plays the
 * tapped one in PlayerActivity. The folder is scanned once in onCreate, so files added later
 * appear only when the activity is created again, while onResume just records the screen in
 * Firebase Analytics.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter;
import com.tornevel.onlinestudy.ui.drmplayer.PlayerActivity;
import com.tornevel.onlinestudy.ui.model.LocalVideodownload;
import com.tornevel.onlinetest.databinding.ActivityDownloadedVideoBinding;

import java.io.File;
import java.util.ArrayList;

public class DownloadedVideoActivity extends BaseActivity implements VideoDownloadAdapter.OnItemClickListener {
    ActivityDownloadedVideoBinding binding;
    VideoDownloadAdapter adapter;
    ArrayList<LocalVideodownload> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558442);
        arrayList = new ArrayList<>();
        // The folder is the public Downloads directory plus "/tornevel video/"; listFiles gives
        // null when that path is missing or cannot be read, which lands in the empty branch below.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/tornevel video/";
        File directories = new File(path);
        File fList[] ;
        fList=directories.listFiles();
        Log.e("Download Video - ", "Mp4 - " + path);
        // The empty view appears only when the folder has no entries at all; a folder holding only
        // non-mp4 files takes the list branch, adds no rows and leaves noData as the layout sets
        // it.
        if (fList != null && fList.length > 0) {
            for (File file : fList) {
                LocalVideodownload localVideodownload = new LocalVideodownload();

                Log.e("Files", "FileName:" + file.getName());
                Log.e("Files", "parent file name:" + file.getParentFile().getName());
                Log.e("Files", "File path:" + file.getPath());

                // Only paths containing ".mp4" anywhere get a row, with their path and names.
                if (file.getPath().contains(".mp4")) {

                    localVideodownload.setFilePath(file.getPath());
                    localVideodownload.setName(file.getName());
                    localVideodownload.setParentFileName(file.getParentFile().getName());
                    arrayList.add(localVideodownload);
                }
            }


            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            binding.recyclerVideoList.setLayoutManager(mLayoutManager);
            adapter = new VideoDownloadAdapter(DownloadedVideoActivity.this, arrayList, this::onItemClick);
            binding.recyclerVideoList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerVideoList.setAdapter(adapter);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes the activity whatever view was clicked.
     */
    public void onClick(View v) {
        finish();
    }

    /**
     * Shows the file name in a toast, then starts the player with the file's path and name,
     * passing 0 as the last argument.
     */
    @Override
    public void onItemClick(View view, int viewType, LocalVideodownload item) {
        Toast.makeText(getApplicationContext(), "" + item.getName(), Toast.LENGTH_SHORT).show();
        startActivity(PlayerActivity.getVideoPlayerIntent(this,
                item.getFilePath(), item.getName(), 0));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once: it sets the current screen name and logs a VIEW_ITEM
        // event with category "screen" and the class's simple name.
        TorneVelApp.mFirebaseAnalytics.setCurrentScreen(this,
                DownloadedVideoActivity.class.getSimpleName(),
                DownloadedVideoActivity.class.getSimpleName());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DownloadedVideoActivity.class.getSimpleName());
        TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}

/*
 * Opens a PDF from a named folder on external storage, downloading it with ThinDownloadManager
 * when no file there matches. onCreate first checks storage access. If access is already granted,
 * it scans the folder and either opens the match or starts the download. Otherwise
 * onRequestPermissionsResult starts the download once access is granted, or closes the screen.
 * During the download, progress goes to the text and bar; when it completes, the saved file is
 * opened and a saved-offline dialog follows. In all three places, the local name is the URL's file
 * name with the characters \ > < " | * ? % : # / removed, so lookup and saving use the same name.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinestudy.utils.permission.PermissionCaller;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityPdfViewerBinding;

import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows a PDF from the "tornevel pdf" folder on external storage. When no file there matches the
 * name taken from the URL, it downloads the file first.
 */
public class PDFActivity extends BaseActivity {
    /**
     * Passed to the permission check; onRequestPermissionsResult starts the download only for this
     * code.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 1001;
    /**
     * Used both for the folder scanned in onCreate and for the download destination.
     */
    private static final String PDF_FOLDER_NAME = "tornevel pdf";

    ActivityPdfViewerBinding binding;
    /**
     * Holds the PDF URL from the intent. It is parsed as the download URI and is the source of the
     * local file name.
     */
    String selectedFileName;
    ThinDownloadManager downloadManager;
    /**
     * Path of the matching local file; set only while the folder is scanned.
     */
    String file;
    /**
     * Set to the zero-based page on page change and to the page count on load.
     */
    int pageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        if (getIntent().hasExtra("selectedFileName")) {
            selectedFileName = getIntent().getStringExtra("selectedFileName");
        }
        new DatabaseHandler(this);
        // Created before the permission check, so onRequestPermissionsResult and onDestroy can use
        // it even when onCreate returns early.
        downloadManager = new ThinDownloadManager();
        // While the user is asked for storage, the download waits for the answer
        // (onRequestPermissionsResult), so it starts once.
        if (!PermissionCaller.getInstance(this).isAccessReadWrite(REQUEST_CODE_STORAGE_PERMISSION)) {
            // Returns with an empty viewer; nothing more happens until the permission result
            // arrives.
            return;
        }


        ArrayList<String> listFile = new ArrayList<>();
        ArrayList<String> listFileName = new ArrayList<>();

        String filePath = Environment.getExternalStorageDirectory() + "/" + PDF_FOLDER_NAME + "/";
        File directory = new File(filePath);
        File[] files = directory.listFiles();
        // File.listFiles returns null when the folder is missing or unreadable, so the scan is
        // skipped and the download path is taken.
        if (files != null && files.length > 0) {
            for (File file2 : files) {
                listFile.add(file2.getPath());
                listFileName.add(file2.getName());
                // Matches on the cleaned name. For example, a URL file name "a:b#c.pdf" becomes
                // "abc.pdf" before the comparison.
                if (file2.getName().equals(FileUtil.extractFileNameFromURL(selectedFileName).replaceAll("[\\\\><\"|*?%:#/]", ""))) {
                    file = file2.getPath();
                }
            }
        }

        // Repeats the test from the scan, so when it passes, file holds the matched path.
        if (listFileName.contains(FileUtil.extractFileNameFromURL(selectedFileName).replaceAll("[\\\\><\"|*?%:#/]", ""))) {
            binding.progressTxt.setVisibility(View.GONE);
            binding.seek.setVisibility(View.GONE);

            // Viewer settings for an existing local file: antialiasing on, 10 spacing, first page,
            // no password and no page or load listeners, unlike the settings used after a
            // download.
            PDFView.Configurator configurator = binding.pdfView.fromFile(new File(file));
            configurator.enableSwipe(true);
            configurator.swipeHorizontal(false);
            configurator.enableDoubletap(true);
            configurator.enableAnnotationRendering(true);
            configurator.password(null);
            configurator.scrollHandle(new DefaultScrollHandle(this));
            configurator.enableAntialiasing(true);
            configurator.defaultPage(0);
            configurator.spacing(10);
            configurator.load();

        } else {
            // An empty URL shows a toast and leaves the screen open with nothing loaded.
            if (!TextUtils.isEmpty(selectedFileName)) {
                pdfDownloadManger(selectedFileName);
            } else {
                toast(this, "PDF url is invaild");
            }
        }
    }


    @SuppressLint("DefaultLocale")
    private String getBytesDownloaded(int progress, long totalBytes) {
        long bytesCompleted = (progress * totalBytes) / 100;
        if (totalBytes >= (1000 * 1000)) {
            return ("" + String.format("%.1f", (float) bytesCompleted / (1000 * 1000)) + "/" + String.format("%.1f", (float) totalBytes / (1000 * 1000)) + "MB");
        } else if (totalBytes >= 1000) {
            return ("" + String.format("%.1f", (float) bytesCompleted / (1000)) + "/" + (String.format("%.1f", (float) totalBytes / (1000))) + "Kb");
        } else {
            return ("" + bytesCompleted + "/" + totalBytes);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so no download keeps running for a finished screen.
        if (downloadManager != null) {
            downloadManager.cancelAll();
        }
    }

    public void onClick(View view) {
        // Only the back view id is handled; it closes the viewer.
        if (view.getId() == R.id.back) {
            PDFActivity.this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionGranted = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                permissionGranted = false;
                break;
            }
        }
        if (permissionGranted) {
            switch (requestCode) {
                case REQUEST_CODE_STORAGE_PERMISSION:
                    // Starts the download directly, without first scanning the folder for an
                    // existing copy.
                    pdfDownloadManger(selectedFileName);
                    break;
            }
        } else {
            toast(this, getResources().getString(R.string.all_permission));
            finish();
        }
    }


    /**
     * Downloads the URL to the app storage path plus the folder and the cleaned name. It uses the
     * default retry policy and high priority, and deletes the destination if the download fails.
     * Every view change made in the callbacks is posted with runOnUiThread.
     */
    public void pdfDownloadManger(String selectedFileName) {
        Uri downloadUri = Uri.parse(selectedFileName);
        String path = StorageUtils.getPath(this);
        final Uri destinationUri = Uri.parse(new File(path + "/" + PDF_FOLDER_NAME + "//" + FileUtil.extractFileNameFromURL(selectedFileName).replaceAll("[\\\\><\"|*?%:#/]", "")).toString());
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri).setRetryPolicy(new DefaultRetryPolicy()).setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH).setDownloadContext(this).setDeleteDestinationFileOnFailure(true).setDownloadListener(new DownloadStatusListener() {
            @Override
            public void onDownloadComplete(int id) {
                // Opens the file at the same destination path string that the request wrote to.
                PDFView.Configurator configurator = binding.pdfView.fromFile(new File(destinationUri.toString()));
                configurator.enableSwipe(true);
                configurator.swipeHorizontal(false);
                configurator.enableDoubletap(true);
                configurator.enableAnnotationRendering(true);
                configurator.password(null);
                configurator.enableSwipe(true);
                configurator.scrollHandle(new DefaultScrollHandle(PDFActivity.this));
                configurator.enableAntialiasing(false);
                configurator.defaultPage(0);
                configurator.spacing(0);
                configurator.onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The page index is zero-based, so page 0 of 12 shows as "PDF  1 / 12".
                        setTitle(String.format("%s %s / %s", "PDF ", page + 1, pageCount));
                        pageNumber = page;
                    }
                });
                configurator.onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int pageCount) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressTxt.setVisibility(View.GONE);
                                binding.seek.setVisibility(View.GONE);
                            }
                        });
                        // Overwrites the page index with the page count, then shows the
                        // offline-saved dialog.
                        pageNumber = pageCount;
                        dialog();

                    }
                });
                configurator.load();

            }

            @Override
            public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                // Failure is logged and reported to the user. The progress text and bar stay where they stopped.
                Log.e("progress - ", " " + errorMessage);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(PDFActivity.this, "PDF download failed");
                    }
                });
            }

            @Override
            public void onProgress(final int id, final long totalBytes, final long downloadedBytes, final int progress) {
                // Logs every progress callback with the percentage and byte estimate.
                Log.e("progress - ", " " + "Download1 id: " + id + ", " + progress + "%" + "  " + getBytesDownloaded(progress, totalBytes));
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Shows, for example, "40%  1.0/2.5MB", and moves the bar to the same
                        // percentage.
                        binding.progressTxt.setText(progress + "%" + "  " + getBytesDownloaded(progress, totalBytes));
                        binding.seek.setProgress(progress);
                    }
                });
            }
        });
        downloadManager.add(downloadRequest);
    }

    /**
     * Simple alert with the launcher icon and a single button that only dismisses it; shown after
     * each downloaded file finishes loading.
     */
    public void dialog() {
        new AlertDialog.Builder(PDFActivity.this).setTitle("Alert").setMessage("Your pdf are saved offline , Now you can watch any time from here.").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setIcon(R.mipmap.ic_launcher).show();
    }
}

/*
 * Shows one concept's daily capsule, either as HTML text in a WebView that can switch between
 * English and Hindi, or as a panel for downloading or opening the capsule PDF. onCreate first
 * looks for capsule JSON cached in DatabaseHandler under the concept id. When none is stored and
 * the device is online, CapsuleDetailPresenter fetches it and calls back onCapsuleOfflineSuccess,
 * which caches it and renders it. setData picks the text view or the PDF panel. selectedFileName
 * is set by the intent, the panel or the language toggles, and names the PDF URL that the download
 * and viewer buttons use, while downloads pass a storage permission check before the system
 * DownloadManager queues them.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.CapsuleData;
import com.tornevel.onlinestudy.ui.presenter.CapsuleDetailPresenter;
import com.tornevel.onlinestudy.ui.view.ICapsuleView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinestudy.utils.permission.PermissionCaller;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDailyCapsuleBinding;

import java.io.File;

public class DailyCapsuleActivity extends BaseActivity implements ICapsuleView, View.OnClickListener {

    String conceptId;
    String conceptName;
    CapsuleDetailPresenter presenter;
    ActivityDailyCapsuleBinding binding;
    /**
     * Parsed capsule; null until a cached copy is read or the presenter returns one, and the click
     * handlers check it before use.
     */
    CapsuleData capsuleData;
    /**
     * Language toggle state for the text view: true means the next loadWebData call shows English
     * when there is any, false means English is on screen and the next call shows Hindi. The
     * download button reads it to pick the PDF that matches the text.
     */
    boolean languageChange;
    DatabaseHandler mDatabaseHandler;
    /**
     * URL of the PDF the download, view and viewer buttons act on; set from the pdf extra, by
     * showDownloadOption, by the langPdf toggle and by downloadFile, which keeps it for the
     * permission callback.
     */
    String selectedFileName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_capsule);
        binding.setActivity(this);

        presenter = new CapsuleDetailPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        // Starting true makes the first loadWebData call show English when both languages exist.
        languageChange = true;

        if (getIntent() != null) {
            if (getIntent().hasExtra("ConceptID")) {
                conceptId = getIntent().getStringExtra("ConceptID");
            }

            if (getIntent().hasExtra("ConceptName")) {
                // Commas are stripped from the name and from the pdf extra before use, so a name
                // like 'Polity, Part 1' shows as 'Polity Part 1'.
                conceptName = getIntent().getStringExtra("ConceptName").replace(",","");
            }

            if (getIntent().hasExtra("pdf")) {
                selectedFileName = getIntent().getStringExtra("pdf").replace(",","");
            }
        }

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setText(conceptName);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every content area starts hidden behind the progress view; setData or the network layout
        // replaces it once the outcome is known.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.dataLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        // The cache is keyed by concept id and holds the JSON written by onCapsuleOfflineSuccess,
        // so a cached capsule renders without a network call.
        String data = mDatabaseHandler.getCapsuleData(conceptId);

        if (!TextUtils.isEmpty(data)) {
            capsuleData = new Gson().fromJson(data, CapsuleData.class);
            if (capsuleData != null) {
                setData();
            }

        } else {
            // No cache and no connection leaves only the network layout with its retry button.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getCapsuleOffline(this, conceptId);
            } else {
                binding.progress.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkAlertUtility.isConnectingToInternet(DailyCapsuleActivity.this)) {
                    presenter.getCapsuleOffline(DailyCapsuleActivity.this, conceptId);
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_here), null, null);
                }

            }
        });

        binding.imgLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle only acts while the WebView is shown; in the PDF panel langPdf does
                // the switching instead.
                if (binding.webPdf.getVisibility() == View.VISIBLE) {
                    loadWebData();
                }
            }
        });

        binding.downloadPdf.setOnClickListener(this);
        binding.viewPdf.setOnClickListener(this);
        binding.viewPdfviewer.setOnClickListener(this);
        binding.langPdf.setOnClickListener(this);
        binding.download.setOnClickListener(this);

        // Gives the download button its active look; the download case later switches it to the
        // inactive style.
        binding.download.setBackgroundResource(R.drawable.rect_blue_bg);
        binding.download.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    /**
     * Chooses between the two layouts: text is shown when the description object exists and at
     * least one of English or Hindi is non-empty, otherwise the PDF panel. It also hides the
     * progress and network views, so it ends each loading path that reaches it.
     */
    private void setData() {

        binding.progress.setVisibility(View.GONE);
        binding.network.layoutNetwork.setVisibility(View.GONE);

        if (capsuleData != null) {

            if (capsuleData.getDlbCpDescription() != null) {
                if (TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish()) && TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi())) {
                    showDownloadOption();
                } else {
                    binding.dataLayout.setVisibility(View.VISIBLE);
                    binding.downloadLayout.setVisibility(View.GONE);

                    // The WebView is configured before the first load so the settings apply to
                    // that content.
                    setWebView();
                    loadWebData();
                }
            } else {
                showDownloadOption();
            }
        } else {
            showDownloadOption();
        }

    }

    /**
     * Fills the PDF panel and preselects a file from the two PDF URLs. With both present the Hindi
     * one is chosen and the language button is offered; with only one, that one is chosen. With
     * neither, the download and viewer buttons are hidden and selectedFileName keeps any value
     * from the intent.
     */
    private void showDownloadOption() {

        binding.dataLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.VISIBLE);

        binding.tvPdfName.setText(conceptName);
        // In this panel the toolbar shows a fixed title and the concept name moves to tvPdfName.
        binding.mToolbar.title.setText(getResources().getString(R.string.dailyPDF));

        if (!TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) && !TextUtils.isEmpty(capsuleData.getDlbCpPdfH())) {
            binding.langPdf.setVisibility(View.VISIBLE);
            binding.langPdf.setImageResource(R.drawable.ic_en);
            selectedFileName = capsuleData.getDlbCpPdfH();
        } else if (TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) && TextUtils.isEmpty(capsuleData.getDlbCpPdfH())) {
            binding.langPdf.setVisibility(View.GONE);
            binding.downloadPdf.setVisibility(View.GONE);
            binding.viewPdfviewer.setVisibility(View.GONE);
        } else {
            binding.langPdf.setVisibility(View.GONE);
            selectedFileName = TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) ? capsuleData.getDlbCpPdfH() : capsuleData.getDlbCpPdfE();
        }
    }

    /**
     * Queues the file with the system DownloadManager into Downloads/TorneVelPDF/. Empty URLs are
     * ignored and any failure is only logged.
     */
    private void processDownload(String fileUrl) {

        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                // The name is the text after the last slash, so a URL ending in /pdf/Daily
                // Note.pdf gives 'Daily Note.pdf'; with no slash lastIndexOf returns -1 and the
                // whole string is used.
                String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);

                // Only spaces are percent-encoded here: 'Daily Note.pdf' becomes
                // 'Daily%20Note.pdf' in the request URI, while the title keeps the space.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl.replace(" ","%20")));
                request.setDescription(conceptName);
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/TorneVelPDF/";
                // the download manager resolves the sub path against the public Downloads directory
                String subPath = "TorneVelPDF/" + fileName;

                File mFile = new File(destination);

                // Each branch sets the same destination; the checks only try to make sure the
                // TorneVelPDF folder exists first, and the mkdirs results are not checked.
                if (mFile.exists() && mFile.isDirectory()) {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath);
                } else {
                    try {
                        mFile.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The fallback folder is built from StorageUtils.getPath plus the
                        // Downloads directory name.
                        String filePath = StorageUtils.getPath(this);

                        File downloadPath = new File(filePath + Environment.DIRECTORY_DOWNLOADS + "/TorneVelPDF/");
                        downloadPath.mkdirs();

                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath);
                    }
                }

                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                if (manager != null) {
                    // enqueue hands the request to the system service, which then downloads the
                    // file and shows the completion notification outside this activity.
                    manager.enqueue(request);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads one language into the WebView and flips languageChange so the next call shows the
     * other one. Hindi is shown when languageChange is false or English is empty; English is shown
     * when languageChange is true and English is non-empty. With both texts, the first call shows
     * English and sets false, and the second shows Hindi and sets true. With only Hindi, every
     * call shows Hindi. The icon shows the language the next tap switches to.
     */
    private void loadWebData() {
        String data = null;

        if ((!languageChange || TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi())) {
            binding.imgLanguage.setImageResource(R.drawable.ic_en);
            languageChange = true;
            data = capsuleData.getDlbCpDescription().getHindi();
            // Text is wrapped in a 20px span whose colour matches the theme: black on white for
            // the "day" theme, white on black otherwise.
            if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("day")) {
                binding.webPdf.setBackgroundColor(Color.WHITE);
                data = "<span style='font-size:20px;line-height:1em;color:#000000 !important;'>" + data + "</span> ";
            } else {
                binding.webPdf.setBackgroundColor(Color.BLACK);
                data = "<span style='font-size:20px;line-height:1em;color:#ffffff !important;'>" + data + "</span> ";
            }
            // The asset base URL lets relative references in the HTML resolve against the app's
            // assets.
            binding.webPdf.loadDataWithBaseURL("file:///android_asset", data, "text/html", "utf-8", "");

        } else if (languageChange && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hi);
            languageChange = false;
            data = capsuleData.getDlbCpDescription().getEnglish();

            if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("day")) {
                binding.webPdf.setBackgroundColor(Color.WHITE);
                data = "<span style='font-size:20px;line-height:1em;color:#000000 !important;'>" + data + "</span> ";
            } else {
                binding.webPdf.setBackgroundColor(Color.BLACK);
                data = "<span style='font-size:20px;line-height:1em;color:#ffffff !important;'>" + data + "</span> ";
            }
            binding.webPdf.loadDataWithBaseURL("file:///android_asset", data, "text/html", "utf-8", "");

        }

        // The toggle icon is only offered when both languages have text.
        if (!TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi()) && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) {
            binding.imgLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.imgLanguage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Blanking the page before clearing history stops the WebView content as the activity goes
        // away; clearView is used below API 18 and about:blank from 18 on.
        if (Build.VERSION.SDK_INT < 18) {
            binding.webPdf.clearView();
        } else {
            binding.webPdf.loadUrl("about:blank");
        }
        binding.webPdf.clearHistory();

        super.onDestroy();
    }

    @Override
    public void onCapsuleOfflineSuccess(CapsuleData data, String conceptId) {

        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getContext());
        }
        // A null result leaves the screen as it was. A non-null one is cached as JSON under the
        // concept id, so the next visit reads it in onCreate, and is then rendered.
        if (data != null) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            String detailsJson = new Gson().toJson(data);
            mDatabaseHandler.addCapsuleData(conceptId, detailsJson);
            capsuleData = data;
            setData();
        }

    }

    /**
     * Configures the WebView for the capsule HTML: JavaScript, DOM storage and file access on,
     * cache mode LOAD_NO_CACHE, built-in zoom, and a hardware layer from KitKat on.
     */
    private void setWebView() {
        binding.webPdf.clearCache(true);
        binding.webPdf.getSettings().setBuiltInZoomControls(true);
        binding.webPdf.getSettings().setJavaScriptEnabled(true);
        binding.webPdf.getSettings().setSupportMultipleWindows(false);
        binding.webPdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webPdf.getSettings().setLoadsImagesAutomatically(true);
        binding.webPdf.getSettings().setLightTouchEnabled(true);
        binding.webPdf.getSettings().setDomStorageEnabled(true);
        binding.webPdf.getSettings().setLoadWithOverviewMode(true);
        binding.webPdf.getSettings().setAllowFileAccess(true);
        binding.webPdf.setWebChromeClient(new WebChromeClient());
        binding.webPdf.setWebViewClient(new WebViewClient());
        binding.webPdf.getSettings().setPluginState(WebSettings.PluginState.ON);

        if (Build.VERSION.SDK_INT > 16) {
            binding.webPdf.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        binding.webPdf.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webPdf.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //enable hardware acceleration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webPdf.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.webPdf.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.downloadPdf:
                toast(this, "downloading start in background");

                // The file is picked in order: selectedFileName, then the English URL, then the
                // Hindi one; nothing is downloaded if all three are null.
                if (capsuleData != null) {
                    if (selectedFileName != null) {
                        downloadFile(selectedFileName);
                    } else if (capsuleData.getDlbCpPdfE() != null) {
                        downloadFile(capsuleData.getDlbCpPdfE());
                    } else if (capsuleData.getDlbCpPdfH() != null) {
                        downloadFile(capsuleData.getDlbCpPdfH());
                    }
                } else {
                    toast(this, getResources().getString(R.string.some_error));
                }
                break;

            case R.id.viewPdf:
                if (!TextUtils.isEmpty(selectedFileName)) {
                    try {
                        // Opens the URL in whatever app handles it; if none can, the exception is
                        // caught and logged.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(selectedFileName)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.viewPdfviewer:
                Intent intent1 = new Intent(this, PDFActivity.class);
                // selectedFileName is passed as is and can be null when no PDF was chosen.
                intent1.putExtra("selectedFileName", selectedFileName);
                startActivity(intent1);
                break;

            case R.id.langPdf:
                if (capsuleData != null && capsuleData.getDlbCpPdfH() != null && capsuleData.getDlbCpPdfE() != null) {

                    // This == test compares references, and it matches when selectedFileName was
                    // last assigned from getDlbCpPdfH(), as showDownloadOption and this toggle do.
                    // In that case English is chosen, otherwise Hindi.
                    if (selectedFileName == capsuleData.getDlbCpPdfH()) {
                        binding.langPdf.setImageResource(R.drawable.ic_hi);
                        selectedFileName = capsuleData.getDlbCpPdfE();
                    } else {
                        binding.langPdf.setImageResource(R.drawable.ic_en);
                        selectedFileName = capsuleData.getDlbCpPdfH();
                    }
                } else {
                    toast(this, getResources().getString(R.string.some_error));
                }
                break;

            case R.id.download:
                if (capsuleData != null) {
                    // With both text languages available, the PDF follows the text on screen:
                    // languageChange false means English is shown, so the English PDF is fetched,
                    // otherwise the Hindi one. Without the toggle, English is preferred over
                    // Hindi.
                    if (binding.imgLanguage.getVisibility() == View.VISIBLE) {
                        if (!languageChange) {
                            downloadFile(capsuleData.getDlbCpPdfE());
                        } else {
                            downloadFile(capsuleData.getDlbCpPdfH());
                        }
                    } else {
                        if (capsuleData.getDlbCpPdfE() != null) {
                            downloadFile(capsuleData.getDlbCpPdfE());
                        } else if (capsuleData.getDlbCpPdfH() != null) {
                            downloadFile(capsuleData.getDlbCpPdfH());
                        }
                    }

                    // Only the look changes to inactive; the listener stays attached, so the
                    // button can still be pressed.
                    binding.download.setBackgroundResource(R.drawable.rect_inactive_bg);
                    binding.download.setTextColor(ContextCompat.getColor(this, R.color.white));

                } else {
                    toast(this, getResources().getString(R.string.some_error));
                }
                break;
        }
    }

    /**
     * Stores the URL before the permission check so the result callback can still download it if
     * the permissions are granted later.
     */
    private void downloadFile(String selectedFileName1) {
        this.selectedFileName = selectedFileName1;

        // Request code 550 ties this check to the branch in onRequestPermissionsResult; the
        // download runs here only when the check returns true.
        if (PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550)) {
            processDownload(selectedFileName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allPermissionRequestAccepted = true;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry clears the flag. An empty grantResults array leaves it true, so for
        // code 550 processDownload still runs.
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                allPermissionRequestAccepted = false;
                break;
            }
        }

        if (allPermissionRequestAccepted) {
            if (requestCode == 550) {
                // Resumes the download with the URL saved by downloadFile.
                processDownload(selectedFileName);

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // On denial the user only gets a message and nothing is queued.
            toast(this, getResources().getString(R.string.perm_file_string));
        }
    }

    /**
     * Shows a long snackbar on mainLayout with white text. The yellow action button is added only
     * when a listener is given, and the retry path in onCreate passes none.
     */
    public void showSnackBar(String message, String buttonValue, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(buttonValue, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}

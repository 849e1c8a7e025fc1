/*
 * Shows a document whose English and Hindi URLs arrive as intent extras with their commas
 * stripped. When both URLs are set, the user picks a language from the radio buttons; when only
 * one is set, it loads straight away. On Lollipop and later, loadPDF creates a RemotePDFViewPager
 * that downloads the file and reports back through the DownloadFile.Listener callbacks. Those
 * callbacks swap in a new PDFPagerAdapter and place the pager in the layout. On older versions,
 * and after a failed download, the WebView loads shownUrl, which is the last URL passed to
 * loadPDF.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityConceptOtsBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ConceptOTSActivity extends BaseActivity implements DownloadFile.Listener {

  ActivityConceptOtsBinding binding;
  /**
   * Replaced by every loadPDF call; it is added to the layout only in updateLayout, after its
   * download succeeds.
   */
  RemotePDFViewPager remotePDFViewPager;
  /**
   * The URLs default to "" so the trim() calls in onCreate never meet null.
   */
  String pdfTitle, pdfUrlE = "", pdfUrlH = "", shownUrl = "";
  /**
   * The adapter currently on the pager; it is closed when replaced and when the activity is
   * destroyed.
   */
  PDFPagerAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setAppTheme();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_concept_ots);
    binding.setActivity(this);
    setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    if (getIntent() != null) {
      if (getIntent().hasExtra("pdfTitle"))
        pdfTitle = getIntent().getStringExtra("pdfTitle");
      if (getIntent().hasExtra("pdfUrlE")) {
        String urlE = getIntent().getStringExtra("pdfUrlE");
        if (urlE != null) {
          // Every comma is removed, e.g. "a,b.pdf" becomes "ab.pdf".
          pdfUrlE = urlE.replace(",", "");
          Log.e("pdfUrlE", pdfUrlE);
        }
      }

      if (getIntent().hasExtra("pdfUrlH")) {
        String urlH = getIntent().getStringExtra("pdfUrlH");
        if (urlH != null) {
          pdfUrlH = urlH.replace(",", "");
          Log.e("pdfUrlH", pdfUrlH);
        }
      }

    }
    binding.mToolbar.back.setVisibility(View.VISIBLE);
    binding.mToolbar.overflow.setVisibility(View.GONE);
    binding.mToolbar.title.setVisibility(View.VISIBLE);
    binding.mToolbar.title.setText(pdfTitle);
    binding.mToolbar.back.setOnClickListener(view -> onBackPressed());

    // After a choice the picker is hidden; it reappears only if the download or adapter setup
    // fails.
    binding.rdHindi.setOnClickListener(v -> {
      loadHindiView();
      loadPDF(pdfUrlH);
      binding.rdHindi.setChecked(true);
      binding.rdEnglish.setChecked(false);
      binding.radio.setVisibility(View.GONE);
    });

    binding.rdEnglish.setOnClickListener(v -> {
      binding.rdEnglish.setChecked(true);
      binding.rdHindi.setChecked(false);
      loadEnglishView();
      loadPDF(pdfUrlE);
      binding.radio.setVisibility(View.GONE);
    });


    // With only one language available, skip the choice and load it directly
    if (TextUtils.isEmpty(pdfUrlE.trim()) || (TextUtils.isEmpty(pdfUrlH.trim()))) {
      binding.radio.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(pdfUrlE.trim()) && pdfUrlE.trim().length() > 0) {
        loadPDF(pdfUrlE);
      } else if (!TextUtils.isEmpty(pdfUrlH.trim()) && pdfUrlH.trim().length() > 0) {
        loadPDF(pdfUrlH);
      }
    }
  }

  @Override
  protected void onDestroy() {
    // The current adapter is closed before the activity tears down.
    if (adapter != null)
      adapter.close();
    super.onDestroy();
  }

  private void loadHindiView() {
    binding.rdHindi.setChecked(true);
    binding.rdEnglish.setChecked(false);
    binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.rect_orng_selected));
    binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.rect_orng_normal));
  }

  private void loadEnglishView() {
    binding.rdEnglish.setChecked(true);
    binding.rdHindi.setChecked(false);
    binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.rect_orng_normal));
    binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.rect_orng_selected));
  }

  @Override
  public void onSuccess(String url, String destinationPath) {
    try {
      PDFPagerAdapter newAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
      remotePDFViewPager.setAdapter(newAdapter);
      if (adapter != null)
        adapter.close();
      adapter = newAdapter;
      updateLayout();
    } catch (Exception e) {
      e.printStackTrace();
      binding.radio.setVisibility(View.VISIBLE);
      return;
    }
    // The picker is hidden once the adapter is built.
    binding.radio.setVisibility(View.GONE);
  }

  /**
   * Clears the root container, adds the downloaded pager filling it, then fills and hides the
   * progress bar.
   */
  public void updateLayout() {
    binding.remotePdfRoot.removeAllViewsInLayout();
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.setMargins(0, 0, 0, 0);
    binding.remotePdfRoot.addView(remotePDFViewPager, params);
    binding.progressBar.setProgress(100);
    binding.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onFailure(Exception e) {
    e.printStackTrace();
    // On failure the progress resets, the web view loads the chosen URL and the picker is offered again.
    binding.progressBar.setProgress(0);
    toast(this, "Error occurred while downloading the file");
    setWeb();
    binding.radio.setVisibility(View.VISIBLE);
  }

  @Override
  public void onProgressUpdate(int progress, int total) {
    // The maximum is reset only when the total changes; e.g. total 2048 with progress 1024 shows
    // half a bar.
    if (binding.progressBar.getMax() != total)
      binding.progressBar.setMax(total);
    binding.progressBar.setProgress(progress);
  }

  private void loadPDF(String pdfUrl) {
    // Below Lollipop the web view loads the chosen URL.
    shownUrl = pdfUrl;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.webOuter.setVisibility(View.GONE);
      binding.libOuter.setVisibility(View.VISIBLE);
      // This activity is passed as the listener, so the download callbacks above arrive here.
      remotePDFViewPager = new RemotePDFViewPager(this, pdfUrl, this);
      remotePDFViewPager.setId(R.id.pdfViewPager);
    } else {
      binding.webOuter.setVisibility(View.VISIBLE);
      binding.libOuter.setVisibility(View.GONE);
      setWeb();
    }
  }

  /**
   * Enables zoom and JavaScript and turns off the app cache. Both clients are installed before
   * loadUrl so the first page load is already seen.
   */
  private void setWeb() {
    binding.webview.getSettings().setBuiltInZoomControls(true);
    binding.webview.getSettings().setDisplayZoomControls(true);
    binding.webview.getSettings().setSupportZoom(true);
    binding.webview.getSettings().setNeedInitialFocus(true);
    binding.webview.getSettings().setJavaScriptEnabled(true);
    binding.webview.getSettings().setAppCacheEnabled(false);
    binding.webview.setWebViewClient(new MyWebClient());
    binding.webview.setWebChromeClient(new MyWebChromeClient());
    binding.webview.loadUrl(shownUrl);
  }

  /**
   * Shows the loading bar while a page loads and hides it when the page finishes; returning false
   * keeps every navigation inside this WebView.
   */
  public class MyWebClient extends WebViewClient {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      enableLoadingBar(ConceptOTSActivity.this, true, getResources().getString(R.string.loading));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      enableLoadingBar(ConceptOTSActivity.this, false, "");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return false;
    }
  }

  /**
   * Each JavaScript alert is confirmed at once, and returning true means no dialog is shown.
   */
  public class MyWebChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
      result.confirm();
      return true;
    }
  }
}

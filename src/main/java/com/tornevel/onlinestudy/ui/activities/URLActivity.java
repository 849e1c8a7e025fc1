/*
 * Shows a single web page whose address and toolbar title come from the intent's URL and TITLE
 * extras. onCreate reads the extras, sets up a toolbar with only back and title, configures the
 * WebView, and loads the page. mWebViewClient shows the base activity's loading bar when a page
 * starts and hides it when the page finishes. Link taps use the default WebViewClient handling, so
 * they load inside this same view.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.R;
import com.tornevel.onlinetest.databinding.ActivityUrlBinding;

public class URLActivity extends BaseActivity {
    ActivityUrlBinding binding;
    /**
     * Both fields default to empty. A missing extra therefore gives an empty title and an empty
     * address passed to loadUrl.
     */
    String url="", title="";
    /**
     * Every page start shows the loading bar and every finish hides it, both using the same
     * message string resource.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            enableLoadingBar(URLActivity.this, true, getString(2131886453));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            enableLoadingBar(URLActivity.this, false, getString(2131886453));
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_url);
        binding.setActivity(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("URL"))
                url = getIntent().getStringExtra("URL");
            if (getIntent().hasExtra("TITLE"))
                title = getIntent().getStringExtra("TITLE");
        }

        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(title);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Enable built-in zooming
        binding.web.clearCache(true);
        binding.web.clearHistory();
        binding.web.getSettings().setBuiltInZoomControls(true);
        binding.web.getSettings().setDisplayZoomControls(true);
        // JavaScript and DOM storage are enabled, while the three file-access settings further
        // down are all turned off for this WebView.
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setSupportMultipleWindows(false);
        binding.web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.web.getSettings().setLoadsImagesAutomatically(true);
        binding.web.getSettings().setLightTouchEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setAllowFileAccess(false);
        binding.web.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.web.getSettings().setAllowUniversalAccessFromFileURLs(false);

        binding.web.setWebViewClient(mWebViewClient);
        binding.web.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Lets media start playing without a tap, on devices above API level 16.
        if (Build.VERSION.SDK_INT>16){
            binding. web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        binding.web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Uses a hardware layer on KitKat and later, and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The page loads only after the settings and the client are in place, so the first page
        // start already shows the loading bar.
        binding.web.loadUrl(url);
    }
}

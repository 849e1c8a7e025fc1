/*
 * Shows a page given by the URL and TITLE extras, with one toolbar button whose role depends on
 * the intent. By default that button shares the title and address as text. With a fromScreen
 * extra, it instead switches between Hindi and English guideline pages shipped as assets, tracked
 * by flag. mWebViewClient shows the loading bar while a page loads. It sends link taps to other
 * apps instead of loading them in the view.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinetest.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding binding;
    String url = "", title = "";
    /**
     * When true, the next toggle tap loads the Hindi guideline page; when false, it loads the
     * English one. It starts true, so the first tap shows Hindi.
     */
    boolean flag = true;
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            enableLoadingBar(WebViewActivity.this, true, getString(2131886453));
        }

        // Every link passed here goes to an external ACTION_VIEW handler, and returning true keeps
        // the WebView from loading it. If no app can handle the link, the exception is only logged
        // and nothing opens.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // On API 24 and later, redirects return false so the WebView follows them in place.
            // Any other request goes to the string overload and opens in another app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect()) {
                return false;
            }
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            enableLoadingBar(WebViewActivity.this, false, getString(2131886453));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.setActivity(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("URL"))
                url = getIntent().getStringExtra("URL");
            if (getIntent().hasExtra("TITLE"))
                title = getIntent().getStringExtra("TITLE");
        }

        if (url.contains("http")) {
            binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        } else {
            binding.mToolbar.overflow.setVisibility(View.GONE);
        }

        binding.mToolbar.overflow.setImageResource(2131231041);
        binding.mToolbar.overflow.setColorFilter(Color.WHITE);

        // The shared text joins the title, the address and a fixed invitation message with line
        // breaks, and the chooser title is the app name.
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(WebViewActivity.this);
                builder.setType("text/plain");
                builder.setText(title + " \n " + url + " \n" + " I've discovered an amazing app that helps you get prepared for SSC, Banking, Railway, State Police and other competitive exams. You should try this: \n http://learning.example/app");
                builder.setSubject("");
                builder.setChooserTitle(getResources().getString(R.string.app_name));
                builder.startChooser();
            }
        });

        // This runs after the share setup and replaces the icon, the tint and the click listener.
        // Only the presence of fromScreen matters, not its value: the button is always shown and
        // switches languages instead of sharing.
        if (getIntent().hasExtra("fromScreen")) {
            binding.mToolbar.overflow.setVisibility(View.VISIBLE);
            binding.mToolbar.overflow.setImageResource(2131231096);
            binding.mToolbar.overflow.setColorFilter(getResources().getColor(2131099852));
            binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag) {
                        flag = false;
                        // Each tap reads the theme when it happens and picks the night or light
                        // asset for the chosen language. The icon is swapped so it shows which
                        // state the next tap will switch to.
                        binding.web.loadUrl(AppPreferenceManager.getAppTheme(WebViewActivity.this).equalsIgnoreCase("night") ? "file:///android_asset/Doubts-Guidelines-Hindi" + "-" + "night.html" : "file:///android_asset/Doubts-Guidelines-Hindi.html");
                        binding.mToolbar.overflow.setImageResource(2131231097);
                    } else {
                        flag = true;
                        binding.web.loadUrl(AppPreferenceManager.getAppTheme(WebViewActivity.this).equalsIgnoreCase("night") ? "file:///android_asset/Doubts-Guidelines-En-night.html" : "file:///android_asset/Doubts-Guidelines-En.html");
                        binding.mToolbar.overflow.setImageResource(2131231096);
                    }
                }
            });
        }
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(title);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only JavaScript is turned on here. The client is set before loadUrl, so the first page
        // start already shows the loading bar.
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.setWebViewClient(mWebViewClient);
        binding.web.loadUrl(url);
    }
}

package com.tornevel.onlinestudy;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Plays the phone's part for a WebView: a page that is loaded (not a javascript: call) finishes,
 * so the page's client hears onPageFinished as on a phone. Robolectric's WebView loads nothing
 * and never tells, which leaves the test screens waiting for their question or instruction page.
 * The page's HTML is kept (given data, a bundled asset, or a page of the API's server) so that
 * the driver can show its text and follow its links.
 */
@Implements(WebView.class)
public class PageLoadingWebView extends ShadowWebView {
    @RealObject
    private WebView real;
    private String page;

    /** The HTML of the page shown, or null. */
    public String page() {
        return page;
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        fetch(url);
        finish(url);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        fetch(url);
        finish(url);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        page = data;
        finish(baseUrl == null ? "about:blank" : baseUrl);
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        page = "base64".equals(encoding) ? new String(android.util.Base64.decode(data, 0), StandardCharsets.UTF_8) : data;
        finish("about:blank");
    }

    /** Reads a page the phone could reach here: a bundled asset or a page of the API's server. */
    private void fetch(String url) {
        if (url == null || url.startsWith("javascript:")) {
            return;
        }
        page = null;
        try {
            if (url.startsWith("file:///android_asset/")) {
                try (InputStream in = real.getContext().getAssets().open(url.substring("file:///android_asset/".length()))) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } else if (url.startsWith(System.getProperty("api.base.url", "-").replaceFirst("(//[^/]*).*", "$1"))) {
                try (InputStream in = new URL(url).openStream()) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            // a page that does not load shows nothing
        }
    }

    private void finish(final String url) {
        if (url == null || url.startsWith("javascript:")) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebViewClient client = getWebViewClient();
                if (client != null) {
                    client.onPageFinished(real, url);
                }
            }
        });
    }
}

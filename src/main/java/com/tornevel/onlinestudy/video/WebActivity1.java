/*
 * Plays the bundled clear.mp4 in an HTML5 video element without decryption. demo builds the server
 * URL, loads a minimal page, and once the page has finished loading, passes the URL to the page's
 * setURL function.
 */
package com.tornevel.onlinestudy.video;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.maxcom.http.HttpServer;

import javax.crypto.Cipher;

/**
 * Plays an unencrypted video in a WebView.
 */
public class WebActivity1 extends AWebActivity {

    @Override
    protected void demo(WebView web, HttpServer server) {

        final String url = server.getURL(getPath());

        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished (WebView view, String pageUrl) {

                // The URL is injected only after the page finishes, because setURL and the v_id
                // element exist only then.
                view.loadUrl("javascript:setURL('" + url + "'); void(0);");
            }

        });

        // A null encoding is passed to loadData, which takes the page as inline data with no base
        // URL.
        web.loadData(
                "<html><body>" +
                        "<script>function setURL(url) { document.getElementById('v_id').src = url; }</script>" +
                        "<video id=\"v_id\" controls></video>" +
                        "</body></html>", "text/html", null);
    }

    private String getPath() {
        return "asset://clear.mp4";
    }

    protected Cipher getCipher() {

        return null;
    }
}

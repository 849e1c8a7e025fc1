/*
 * Hosts a WebView with JavaScript enabled and starts a local HTTP server, optionally decrypting
 * with the subclass's cipher. It then passes both to the subclass's demo, which loads the content;
 * onDestroy stops the server.
 */
package com.tornevel.onlinestudy.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import fr.maxcom.http.HttpServer;
import fr.maxcom.http.LocalSingleHttpServer;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public abstract class AWebActivity extends Activity {

    private LocalSingleHttpServer mServer;


    protected abstract void demo(WebView webView, HttpServer server);

    protected abstract Cipher getCipher() throws GeneralSecurityException;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle state) {

        super.onCreate(state);

        WebView webView = new WebView(this);

        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);

        try {

            // The server is started before demo runs, so URLs built in demo are already served;
            // any exception is logged and demo is skipped.
            mServer = new LocalSingleHttpServer();
            Cipher cipher = getCipher();
            if (cipher != null)
                mServer.setCipher(cipher);
            mServer.start();
            demo(webView, mServer);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    protected void onDestroy() {

        Log.d("PlayActivity", "onDestroy");

        // Null only if the server constructor failed.
        if (mServer != null) {

            mServer.stop();
            mServer = null;
        }

        super.onDestroy();
    }

}

package com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor;

import android.text.TextUtils;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The HTTP client the NewPipe extractor fetches pages with (TorneVelApp hands it to NewPipe.init),
 * built on OkHttp.
 */
public final class DownloaderImpl extends Downloader {

    /**
     * Sent with every request that does not name its own, so sites answer as to a desktop browser.
     */
    public static final String USER_AGENT
            = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:68.0) Gecko/20100101 Firefox/68.0";

    private static DownloaderImpl instance;

    private final OkHttpClient client;

    private DownloaderImpl(OkHttpClient.Builder builder) {
        this.client = builder
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Builds the shared instance from builder (a plain OkHttp client when null) and returns it.
     * Each call replaces the shared instance.
     */
    public static DownloaderImpl init(OkHttpClient.Builder builder) {
        instance = new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
        return instance;
    }

    public static DownloaderImpl getInstance() {
        return instance;
    }

    @Override
    public Response execute(Request request) throws IOException, ReCaptchaException {
        final String httpMethod = request.httpMethod();
        final String url = request.url();
        final byte[] dataToSend = request.dataToSend();

        RequestBody requestBody = null;
        if (dataToSend != null) {
            requestBody = RequestBody.create(null, dataToSend);
        }

        final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .method(httpMethod, requestBody)
                .url(url)
                .addHeader("User-Agent", USER_AGENT);

        for (Map.Entry<String, List<String>> pair : request.headers().entrySet()) {
            final String headerName = pair.getKey();
            final List<String> headerValueList = pair.getValue();
            if (headerValueList.size() > 1) {
                requestBuilder.removeHeader(headerName);
                for (String headerValue : headerValueList) {
                    requestBuilder.addHeader(headerName, headerValue);
                }
            } else if (headerValueList.size() == 1) {
                requestBuilder.header(headerName, headerValueList.get(0));
            }
        }

        final okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
        try {
            // The site answers "too many requests" with a captcha page that cannot be solved here.
            if (response.code() == 429) {
                throw new ReCaptchaException("reCaptcha Challenge requested", url);
            }
            String responseBodyToReturn = null;
            final ResponseBody body = response.body();
            if (body != null) {
                responseBodyToReturn = body.string();
            }
            final String latestUrl = response.request().url().toString();
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    responseBodyToReturn, TextUtils.isEmpty(latestUrl) ? url : latestUrl);
        } finally {
            response.close();
        }
    }
}

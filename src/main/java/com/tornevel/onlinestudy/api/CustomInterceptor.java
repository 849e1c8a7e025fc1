/*
 * OkHttp interceptor that copies each outgoing request with the language, app version and
 * "android" device-type headers set, adds Accept: application/json only when the request has no
 * Accept header of its own, and passes the copy down the chain.
 */
package com.tornevel.onlinestudy.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API request carries: the device language, the app version, the platform
 * and that JSON is expected back.
 */
public class CustomInterceptor implements Interceptor {

    public static final String HEADER_LANGUAGE = "Accept-Language";
    public static final String HEADER_APP_VERSION = "App-Version";
    public static final String HEADER_DEVICE_TYPE = "Device-Type";

    private final Context context;
    private final String language;
    private final String appVersion;

    public CustomInterceptor(Context context, String language, String appVersion) {
        this.context = context;
        // A null language or version becomes an empty string, since OkHttp's header() rejects a
        // null value.
        this.language = language == null ? "" : language;
        this.appVersion = appVersion == null ? "" : appVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // header() replaces any value the request already had for these three names.
        Request.Builder builder = original.newBuilder()
                .header(HEADER_LANGUAGE, language)
                .header(HEADER_APP_VERSION, appVersion)
                .header(HEADER_DEVICE_TYPE, "android");
        if (original.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        return chain.proceed(builder.build());
    }
}

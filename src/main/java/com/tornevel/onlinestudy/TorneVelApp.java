/*
 * Sets up process-wide state when the Android app starts: analytics, push messaging, Google
 * sign-in, deep linking, a media extractor, a multi-thread download manager, two Retrofit HTTP
 * clients and two crash filters. onCreate runs these steps in order and first stores the instance
 * in a static field, which other code reads through getInstance; the header interceptors built by
 * createApiService and createDrmApiServiceNew take that instance, so it must be set before they
 * run. The built services are kept in fields and handed out by getApiService and getDrmApiService.
 * fetchDeviceToken later uses the API service on a background thread to register the push token
 * with the server, then records it in preferences and with CleverTap. The RxJava error handler and
 * the default uncaught-exception handler work together: critical Rx errors are sent to the
 * thread's handler, which, for threads without their own, ends in the filter installed by
 * handleGMSError.
 */
package com.tornevel.onlinestudy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.aspsine.multithreaddownload.DownloadConfiguration;
import com.aspsine.multithreaddownload.DownloadManager;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tornevel.onlinestudy.activity.AnalyticsTrackers;
import com.tornevel.onlinestudy.api.ApiService;
import com.tornevel.onlinestudy.api.CustomInterceptor;
import com.tornevel.onlinestudy.api.DrmService;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.receiver.NetworkReceiver;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.DownloaderImpl;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.ExtractorHelper;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.Localization;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.ServiceHelper;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.StateSaver;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.SystemUtility;

import fr.maxcom.libmedia.Licensing;

import io.branch.referral.Branch;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TorneVelApp extends MultiDexApplication {

    /**
     * Set at the start of onCreate and read through getInstance; it is still null before onCreate
     * runs, for example during attachBaseContext.
     */
    private static TorneVelApp mInstance;
    /**
     * Both values are captured by handleGMSError: the handler that was installed before it was
     * replaced, and the id of the thread that ran onCreate, which is treated as the UI thread.
     */
    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;
    private long mUIThreadId;
    private ApiService apiService;
    private DrmService drmService;
    /**
     * Both fields start empty, are written by the background thread in fetchDeviceToken and are
     * read in its Retrofit callback.
     */
    String pushRegId = "";
    String androidId = "";
    public static GoogleSignInClient googleSignInClient;
    public static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stays null if getDefaultInstance throws in onCreate; its uses in fetchDeviceToken sit inside
     * a try block that catches that case.
     */
    public static CleverTapAPI ct;
    public static boolean Offer_show = false;

    @Override
    public void onCreate() {
        // Registered before super.onCreate, ahead of every other setup step in this method.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
        mInstance = this;
        try {
            // Failures are printed and swallowed, so startup continues without the CleverTap
            // instance.
            ct = CleverTapAPI.getDefaultInstance(getApplicationContext());
            ct.enablePersonalization();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The field is static, so the sign-in client is built once per process; it asks for the
        // user's email on top of the default sign-in scopes.
        if (googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        // NewPipe is initialized both before and after Localization.init, each time with a new
        // downloader from getDownloader and the preferred localization and content country read
        // from this context.
        NewPipe.init(getDownloader(), Localization.getPreferredLocalization(this), Localization.getPreferredContentCountry(this));
        Localization.init();
        NewPipe.init(getDownloader(), Localization.getPreferredLocalization(this), Localization.getPreferredContentCountry(this));
        StateSaver.init(this);
        ServiceHelper.initServices(this);
        // Installed before any of the services below can start Rx streams; errors are sorted by
        // the handler set up in configureRxJavaErrorHandler.
        configureRxJavaErrorHandler();

        // Both calls need mInstance, set above, because the interceptors they build take
        // getInstance(); their return values are ignored because each also stores its service in a
        // field.
        createApiService();
        createDrmApiServiceNew();
        MultiDex.install(getApplicationContext());
        FirebaseApp.initializeApp(getApplicationContext());
        AnalyticsTrackers.initialize(this);
        initDownloader();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Licensing.allow(mInstance);
        Licensing.setDeveloperMode(true); // enables the developer mode
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            Log.d("", "Manually instantiating WebView to avoid night mode issue.");
            try {
                new WebView(getApplicationContext());
            } catch (Exception e) {
                Log.e("", "Got exception while trying to instantiate WebView to avoid night mode " +
                        "issue. Ignoring problem.", e);
            }
        }
        // Reapplies the current default night mode value unchanged.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode());

        // Branch: its API host is the SDK's own unless the branch.api.url setting names another.
        if (System.getProperty("branch.api.url") != null) {
            Branch.setAPIUrl(System.getProperty("branch.api.url"));
        }
        Branch.enableLogging();
        Branch.getAutoInstance(this);

        // Ignore a known Play services error raised off the UI thread
        handleGMSError();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        
        setupClevertapListener();
    }

    /**
     * Returns whatever DownloaderImpl.init yields for a null argument; onCreate calls this once
     * per NewPipe.init, so twice in total.
     */
    protected Downloader getDownloader() {
        DownloaderImpl downloader = DownloaderImpl.init(null);
        return downloader;
    }

    /**
     * Builds the main REST client with a 20 MiB disk cache (20 * 1024 * 1024 = 20,971,520 bytes)
     * in a cache_file folder under the app cache directory, five-minute connect, write and read
     * timeouts, and the header interceptor. Each call builds a new client and replaces the stored
     * service.
     */
    public ApiService createApiService() {
        Gson gsonBuilder = new GsonBuilder().create();
        File httpCacheDirectory = new File(getCacheDir(), "cache_file");
        Cache cache = new Cache(httpCacheDirectory, 20 * 1024 * 1024); // 20 MiB
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.writeTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        // Keeps zero idle connections, so a connection is closed once it goes idle; the keep-alive
        // argument 5 * 60 * 1000 is read in seconds, giving 300,000 seconds.
        builder.connectionPool(new ConnectionPool(0, 5 * 60 * 1000, TimeUnit.SECONDS));
        // The interceptor receives the app instance, the device language code such as "en", and
        // the fixed string from getAppVersion.
        builder.addInterceptor(new CustomInterceptor(getInstance(), Locale.getDefault().getLanguage(), getAppVersion()));

        builder.cache(cache);
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.client(okHttpClient);
        // The api.base.url system property overrides the base URL; when it is not set, the
        // built-in default is used.
        builder2.baseUrl(System.getProperty("api.base.url", "https://www.learnapp.example/"));
        // Scalars is added before Gson, so Retrofit uses it for String and primitive types and
        // Gson for every other body type.
        builder2.addConverterFactory(ScalarsConverterFactory.create());
        builder2.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        Retrofit retrofit = builder2.build();
        apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    /**
     * Null until createApiService has run, which onCreate does early on.
     */
    public ApiService getApiService() {
        return apiService;
    }
    /**
     * Same setup as createApiService, but with no HTTP cache and with the drm.base.url property
     * for the base URL; each call replaces drmService.
     */
    public DrmService createDrmApiServiceNew() {
        Gson gsonBuilder = new GsonBuilder().create();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.writeTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.connectionPool(new ConnectionPool(0, 5 * 60 * 1000, TimeUnit.SECONDS));
        builder.addInterceptor(new CustomInterceptor(getInstance(), Locale.getDefault().getLanguage(), getAppVersion()));
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.client(okHttpClient);
        builder2.baseUrl(System.getProperty("drm.base.url", "https://player.learnapp.example"));
        builder2.addConverterFactory(ScalarsConverterFactory.create());
        builder2.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        Retrofit retrofit = builder2.build();
        drmService = retrofit.create(DrmService.class);
        return drmService;
    }

    public DrmService getDrmApiService() {
        return drmService;
    }

    /**
     * Subscribes to a fixed push topic plus one with the user's group id appended, then registers
     * the FCM token with the server on a background thread. Does nothing when Google Play services
     * are unavailable, and the source argument is not read.
     */
    public void fetchDeviceToken(String source) {
        if (SystemUtility.isGooglePlayServicesAvailable(getInstance())) {
            FirebaseMessaging.getInstance().subscribeToTopic("wifistudynew");
            FirebaseMessaging.getInstance().subscribeToTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getApplicationContext()));
            androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Starts from the token saved in preferences; when one is stored, the loop
                    // below never runs and no request is sent.
                    pushRegId = AppPreferenceManager.getPushRegId(getInstance());
                    // Polls until a non-empty token is obtained. If the token is ready but no user
                    // id is stored, the loop still exits without sending, and because nothing is
                    // saved, the next call fetches the token and tries again.
                    while (TextUtils.isEmpty(pushRegId)) {
                        try {
                            pushRegId = FirebaseInstanceId.getInstance().getToken();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(pushRegId) && !TextUtils.isEmpty(AppPreferenceManager.getUserId(getInstance()))) {
                            getApiService().saveFCM(Constants.ACCESS_TOKEN, pushRegId, AppPreferenceManager.getUserId(getInstance()), androidId).enqueue(new Callback<StatusMsgResponse>() {
                                @Override
                                public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                                    // Only an HTTP 200 whose body carries status 1 counts as
                                    // success; other responses and failures leave preferences
                                    // unchanged, so the token is sent again on a later call.
                                    if (response.isSuccessful() && response.code() == 200 && response.body().getStatus() == 1) {
                                        try {
                                            // Passes both the token sent to the server and a
                                            // freshly read one to CleverTap; if ct was left null
                                            // at startup, the catch absorbs the error.
                                            ct.pushFcmRegistrationId(pushRegId, true);
                                            String fcmToken=FirebaseInstanceId.getInstance().getToken();
                                            ct.pushFcmRegistrationId(fcmToken, true);
                                        }catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                        // Saving the token marks registration as done, so later
                                        // calls skip the polling loop.
                                        AppPreferenceManager.setPushRegId(getInstance(), pushRegId);
                                        AppPreferenceManager.setDeviceId(getInstance(), androidId);
                                    }
                                }

                                @Override
                                public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                                }
                            });

                        }
                    }
                }
            }).start();
        }
    }

    public static TorneVelApp getInstance() {
        return mInstance;
    }

    /**
     * Fixed version string passed to both interceptors.
     */
    private String getAppVersion() {
        return "209";
    }

    /*
     * Returns the Google  Analytics tracker.
     */
    private synchronized Tracker getGoogleAnalyticsTracker() {
        // Any exception while reading the tracker yields null, which callers must check for.
        try {
            AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
            return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
        } catch (Exception e) {
            return null;
        }
    }

    /***
     * Tracking screen view
     *
     * @param screenName screen name to be displayed on GA dashboard
     */
    public void trackScreenView(String screenName) {
        // The synchronized lookup runs twice, once for the null check and once to get the tracker
        // used below.
        if (null != getGoogleAnalyticsTracker()) {
            Tracker mAnalyticsTracker = getGoogleAnalyticsTracker();
            mAnalyticsTracker.setScreenName(screenName);
            mAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
            // Sends queued hits right away instead of waiting for the periodic dispatch.
            GoogleAnalytics.getInstance(this).dispatchLocalHits();
        }
    }

    /**
     * Configures the shared download manager with 10 threads per download, capped at 20.
     */
    private void initDownloader() {
        DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(20);
        configuration.setThreadNum(10);
        DownloadManager.getInstance().init(getApplicationContext(), configuration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate, so classes outside the main dex are
        // available to the setup in onCreate.
        MultiDex.install(this);
    }

    /**
     * Stores the listener in a static field of NetworkReceiver, replacing any earlier one.
     */
    public void setConnectivityListener(NetworkReceiver.ConnectivityReceiverListener listener) {
        NetworkReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Wraps the default uncaught-exception handler and must be called on the main thread, because
     * the current thread id is recorded as the UI thread. An exception is swallowed only if all of
     * these hold: it was thrown off that thread, its top stack frame mentions
     * com.google.android.gms, and its message contains "Results have already been set". Anything
     * else goes to the earlier handler, and if there was none, the exception is dropped.
     */
    private void handleGMSError() {

        mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        mUIThreadId = Thread.currentThread().getId();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                if (e != null && t.getId() != mUIThreadId
                        && e.getStackTrace() != null && e.getStackTrace().length > 0
                        && e.getStackTrace()[0].toString().contains("com.google.android.gms")
                        && e.getMessage() != null && e.getMessage().contains("Results have already been set")) {
                    return;
                } else {
                    if (mDefaultExceptionHandler != null) {
                        // let the default exception handler do the default action when
                        // the exception handling is done.
                        mDefaultExceptionHandler.uncaughtException(t, e);
                    }
                }
            }
        });


    }

    /**
     * Returns false here; a subclass can override it so that Rx errors matching neither list below
     * go to the uncaught-exception handler instead of only being logged.
     */
    protected boolean isDisposedRxExceptionsReported() {
        return false;
    }

    /**
     * Sets the global RxJava error handler, which receives errors that could not be delivered to a
     * subscriber.
     */
    private void configureRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                Log.e(TorneVelApp.class.getSimpleName(), "RxJavaPlugins.ErrorHandler called with -> : "
                        + "throwable = [" + throwable.getClass().getName() + "]");

                if (throwable instanceof UndeliverableException) {
                    // As UndeliverableException is a wrapper, get the cause of it to get the "real" exception
                    throwable = throwable.getCause();
                }

                // A CompositeException is expanded into its parts so each one is checked; any
                // other throwable becomes a one-item list.
                final List<Throwable> errors;
                if (throwable instanceof CompositeException) {
                    errors = ((CompositeException) throwable).getExceptions();
                } else {
                    errors = Collections.singletonList(throwable);
                }

                // The first error, in list order, that is ignored or critical decides the outcome.
                // For example, with a composite of an IOException followed by a
                // NullPointerException, the IOException matches first and the handler returns
                // without reporting anything.
                for (final Throwable error : errors) {
                    if (isThrowableIgnored(error)) return;
                    if (isThrowableCritical(error)) {
                        reportException(error);
                        return;
                    }
                }

                // Reached only when no error matched either list; with the default return value
                // the throwable is only logged.
                if (isDisposedRxExceptionsReported()) {
                    reportException(throwable);
                } else {
                    Log.e(TorneVelApp.class.getSimpleName(), "RxJavaPlugin: Undeliverable Exception received: ", throwable);
                }
            }

            private boolean isThrowableIgnored(@NonNull final Throwable throwable) {
                // Don't crash the application over ordinary network errors
                return ExtractorHelper.hasAssignableCauseThrowable(
                        throwable,
                        IOException.class,
                        SocketException.class,
                        InterruptedException.class,
                        InterruptedIOException.class);
            }

            // Matching is done by ExtractorHelper.hasAssignableCauseThrowable; because ignored
            // errors are checked first, an error that matches both lists is ignored.
            private boolean isThrowableCritical(@NonNull final Throwable throwable) {
                // Though these exceptions cannot be ignored
                return ExtractorHelper.hasAssignableCauseThrowable(
                        throwable,
                        NullPointerException.class,
                        IllegalArgumentException.class,
                        OnErrorNotImplementedException.class,
                        MissingBackpressureException.class,
                        IllegalStateException.class);
            }

            // Hands the error to the current thread's handler; for a thread without its own, the
            // thread group passes it to the default handler, which by then is the filter set by
            // handleGMSError.
            private void reportException(@NonNull final Throwable throwable) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        });
    }

    /*
    * Clevertap callback
    * */
    private void setupClevertapListener() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Marks the app as in the foreground whenever any activity is created.
                CleverTapAPI.setAppForeground(true);
                // Use this to automatically track Push Click and Open Deep Link
                try {
                    // The push-click and deep-link reports sit in separate try blocks, so a
                    // failure in one does not skip the other; a null extras bundle or data Uri is
                    // passed to CleverTap as is.
                    Bundle extras = activity.getIntent().getExtras();
                    CleverTapAPI.getDefaultInstance(getApplicationContext()).pushNotificationClickedEvent(extras);
                } catch (Throwable t) {
                    // We have been unable to check push notification is clicked or app launched using deep link
                }

                try {
                    Uri launchedUri = activity.getIntent().getData();

                    CleverTapAPI.getDefaultInstance(getApplicationContext()).pushDeepLink(launchedUri);
                } catch (Throwable t) {
                    // We have been unable to check push notification is clicked or app launched using deep link
                }

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Reports the resume to CleverTap, and all errors are swallowed so this lifecycle
                // callback never throws.
                try {
                    CleverTapAPI ctInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                    CleverTapAPI.onActivityResumed(activity);
                } catch (Throwable t) {
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pause counterpart of the resume report, which also ignores all errors.
                try {
                    CleverTapAPI ctInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                    CleverTapAPI.onActivityPaused();
                } catch (Throwable t) {
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


}

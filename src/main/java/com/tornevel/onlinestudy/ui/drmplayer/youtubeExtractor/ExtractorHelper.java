package com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor;

import android.util.LruCache;

import androidx.annotation.NonNull;

import org.schabi.newpipe.extractor.stream.StreamInfo;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Runs the YouTube extractor for the app: stream data of one video (as an Rx Single, run on the
 * caller's scheduler), kept in memory for a while so a video is not extracted twice.
 */
public final class ExtractorHelper {

    private static final int CACHE_SIZE = 30;
    private static final LruCache<String, CacheEntry> CACHE = new LruCache<>(CACHE_SIZE);

    private ExtractorHelper() {
    }

    /**
     * The stream data of the video at url. Unless forceLoad is set, data extracted earlier and
     * still fresh (ServiceHelper.getCacheExpirationMillis) is served from memory.
     */
    public static Single<StreamInfo> getStreamInfo(final int serviceId, final String url, boolean forceLoad) {
        checkServiceId(serviceId);
        final String key = serviceId + ":" + url;
        if (!forceLoad) {
            synchronized (CACHE) {
                CacheEntry entry = CACHE.get(key);
                if (entry != null) {
                    if (System.currentTimeMillis() < entry.expireTimestamp) {
                        return Single.just(entry.info);
                    }
                    CACHE.remove(key);
                }
            }
        }
        return Single.fromCallable(new Callable<StreamInfo>() {
            @Override
            public StreamInfo call() throws Exception {
                StreamInfo info = StreamInfo.getInfo(ServiceHelper.getService(serviceId), url);
                synchronized (CACHE) {
                    CACHE.put(key, new CacheEntry(info,
                            System.currentTimeMillis() + ServiceHelper.getCacheExpirationMillis(serviceId)));
                }
                return info;
            }
        });
    }

    /**
     * True when throwable or one of its causes is an instance of one of the given classes.
     */
    @SafeVarargs
    public static boolean hasAssignableCauseThrowable(Throwable throwable,
                                                      @NonNull Class<? extends Throwable>... causesToCheck) {
        Throwable current = throwable;
        // Cause chains can loop back on themselves; a bounded walk stops that.
        int depth = 0;
        while (current != null && depth++ < 32) {
            for (Class<? extends Throwable> causeClass : causesToCheck) {
                if (causeClass.isAssignableFrom(current.getClass())) {
                    return true;
                }
            }
            if (current.getCause() == current) {
                break;
            }
            current = current.getCause();
        }
        return false;
    }

    private static void checkServiceId(int serviceId) {
        if (serviceId < 0) {
            throw new IllegalArgumentException("serviceId is negative: " + serviceId);
        }
    }

    private static final class CacheEntry {
        final StreamInfo info;
        final long expireTimestamp;

        CacheEntry(StreamInfo info, long expireTimestamp) {
            this.info = info;
            this.expireTimestamp = expireTimestamp;
        }
    }
}

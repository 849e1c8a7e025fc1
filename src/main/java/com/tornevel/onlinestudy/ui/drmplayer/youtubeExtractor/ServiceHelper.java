package com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.util.concurrent.TimeUnit;

/**
 * The streaming services the extractor offers (the app uses YouTube, id 0), looked up once at start.
 */
public final class ServiceHelper {

    private static final String TAG = "ServiceHelper";

    private static final SparseArray<StreamingService> SERVICES = new SparseArray<>();

    private ServiceHelper() {
    }

    /**
     * Registers every service the extractor knows, by id.
     */
    public static void initServices(Context context) {
        synchronized (SERVICES) {
            SERVICES.clear();
            for (StreamingService service : NewPipe.getServices()) {
                SERVICES.put(service.getServiceId(), service);
            }
        }
        Log.d(TAG, "Streaming services: " + SERVICES.size());
    }

    /**
     * The service with this id; asks the extractor when initServices has not registered it.
     */
    public static StreamingService getService(int serviceId) throws ExtractionException {
        synchronized (SERVICES) {
            StreamingService service = SERVICES.get(serviceId);
            if (service == null) {
                service = NewPipe.getService(serviceId);
                SERVICES.put(serviceId, service);
            }
            return service;
        }
    }

    /**
     * How long a stream's extracted data may be reused: stream addresses of YouTube expire after a
     * few hours, so one hour.
     */
    public static long getCacheExpirationMillis(int serviceId) {
        return TimeUnit.HOURS.toMillis(1);
    }
}

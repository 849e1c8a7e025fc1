package com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Where the player's saved states live on disk: a folder in the app's cache. States written by an
 * earlier run are stale, so the folder is emptied when the app starts.
 */
public final class StateSaver {

    private static final String TAG = "StateSaver";
    private static final String CACHE_DIR_NAME = "state_cache";

    private static String cacheDirPath;

    private StateSaver() {
    }

    /**
     * Sets the folder from the app's cache directory and removes what an earlier run left in it.
     */
    public static void init(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            cacheDirPath = externalCacheDir.getAbsolutePath();
        }
        if (cacheDirPath == null || cacheDirPath.isEmpty()) {
            cacheDirPath = context.getCacheDir().getAbsolutePath();
        }
        clearStateFiles();
    }

    /**
     * The state folder, or null before init.
     */
    public static File getStateDir() {
        return cacheDirPath == null ? null : new File(cacheDirPath, CACHE_DIR_NAME);
    }

    /**
     * Deletes every saved state file.
     */
    public static void clearStateFiles() {
        File dir = getStateDir();
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                Log.w(TAG, "Could not delete " + file.getAbsolutePath());
            }
        }
    }
}

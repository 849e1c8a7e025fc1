package com.tornevel.onlinestudy.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage roots the download and SD-card content screens build paths on. Both methods return a
 * root that ends with a separator, e.g. "/storage/emulated/0/".
 */
public class StorageUtils {

    private static final String ANDROID_DATA = "Android/data";

    /**
     * The device's primary shared storage (usually the emulated one).
     */
    public static String getPath(Context context) {
        File primary = null;
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null && dirs.length > 0 && dirs[0] != null) {
            primary = rootOf(dirs[0]);
        }
        if (primary == null) {
            primary = Environment.getExternalStorageDirectory();
        }
        return withSeparator(primary.getAbsolutePath());
    }

    /**
     * The removable card's root when one is mounted, else the primary storage (as getPath).
     */
    public static String path(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (int i = dirs.length - 1; i >= 1; i--) {
                if (dirs[i] != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dirs[i]))) {
                    File root = rootOf(dirs[i]);
                    if (root != null) {
                        return withSeparator(root.getAbsolutePath());
                    }
                }
            }
        }
        return getPath(context);
    }

    /** "/x/y/Android/data/pkg/files" → "/x/y". */
    private static File rootOf(File appFilesDir) {
        String path = appFilesDir.getAbsolutePath();
        int index = path.indexOf(ANDROID_DATA);
        if (index <= 0) {
            return null;
        }
        return new File(path.substring(0, index));
    }

    private static String withSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}

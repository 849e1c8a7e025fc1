package com.tornevel.onlinestudy.extra;

import com.tornevel.onlinestudy.db.Utills;

/**
 * Download size text for the video rows, as the download service reports it.
 */
public final class Utilss {

    private Utilss() {
    }

    /**
     * "done/total" in megabytes with two decimals, e.g. "5.00M/10.00M" (same as
     * Utills.getDownloadPerSize).
     */
    public static String getDownloadPerSize(long finished, long total) {
        return Utills.getDownloadPerSize(finished, total);
    }
}

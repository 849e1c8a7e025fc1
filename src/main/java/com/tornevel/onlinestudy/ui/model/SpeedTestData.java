/*
 * Gson wrapper around the live-test list: status (0 when absent), message, the items and the
 * server's current date string, all read-only.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Live (speed) tests of the user's group, with the server date (yyyy-MM-dd HH:mm:ss).
 */
public class SpeedTestData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<SpeedTestItem> list;
    /**
     * Kept as raw text; the time checks in SpeedTestItem take it as their fallback clock.
     */
    @SerializedName("current_date")
    @Expose
    private String currentDate;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SpeedTestItem> getList() {
        return list;
    }

    public String getCurrentDate() {
        return currentDate;
    }

}

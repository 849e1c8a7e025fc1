/*
 * Holds a response that Gson parses, with a status, a message, a list of PlusOtsItem tests and a
 * current-date string. Values are read back through getters only, so nothing here changes them
 * after parsing.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Tests of one test-series package (wifiapp/package/contentlist), with the server date.
 */
public class PlusOtsData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<PlusOtsItem> list;
    @SerializedName("current_date")
    @Expose
    private String currentDate;

    /**
     * A missing or null status comes back as 0, so callers never unbox null.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PlusOtsItem> getList() {
        return list;
    }

    public String getCurrentDate() {
        return currentDate;
    }

}

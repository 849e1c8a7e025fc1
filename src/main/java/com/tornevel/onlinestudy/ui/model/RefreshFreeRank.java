/*
 * Gson-mapped holder for a rank lookup answer. Its read-only getters return the parsed fields
 * unchanged, except the status.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Current rank of the user among all who took a free test (wifiapp/free/refresh-rank).
 */
public class RefreshFreeRank {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("total_users")
    @Expose
    private String totalUsers;

    /**
     * A missing status unboxes to 0 instead of throwing a NullPointerException, so callers can
     * compare it as an int.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalUsers() {
        return totalUsers;
    }

}

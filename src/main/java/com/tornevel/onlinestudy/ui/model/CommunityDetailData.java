/*
 * Holds one community post response, parsed by Gson into a status and the post.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One community post by id (wifiapp/view-discuss).
 */
public class CommunityDetailData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private CommunityItem data;

    /**
     * Boxed and returned as is, so a missing status reaches callers as null.
     */
    public Integer getStatus() {
        return status;
    }

    public CommunityItem getData() {
        return data;
    }
}

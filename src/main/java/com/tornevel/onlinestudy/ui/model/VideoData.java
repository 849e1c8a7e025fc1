/*
 * Gson wrapper for a video-list response: a status code, a message and the VideoItem entries, read
 * through getters only.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Starts null, so a response without a "list" key yields null from getList rather than an
     * empty list.
     */
    @SerializedName("list")
    @Expose
    private List<VideoItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoItem> getList() {
        return list;
    }
}

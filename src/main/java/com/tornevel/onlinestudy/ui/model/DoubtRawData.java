/*
 * Gson maps a page response of doubts onto four fields, which callers read through plain getters.
 * Any key the server leaves out stays null, including the list.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of doubts (doubts/list, doubts/user-doubts-list, doubts/bookmarks). Image paths in the
 * items are relative to image_base_url.
 */
public class DoubtRawData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("list")
    @Expose
    private List<DoubtItem> list = null;

    /**
     * The status is boxed, so an absent status comes back as null, and unboxing it straight into
     * an int would throw.
     */
    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public List<DoubtItem> getList() {
        return list;
    }
}

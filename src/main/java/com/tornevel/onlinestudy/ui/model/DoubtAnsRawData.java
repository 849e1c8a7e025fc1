package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answers of one doubt (doubts/doubt-answers-list and doubts/doubt-details). doubt is the doubt
 * itself, needed when the screen is opened from a notification with only the doubt id; dts_flag
 * is its current answer state (see DoubtItem). Image paths are relative to image_base_url.
 */
public class DoubtAnsRawData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("dts_flag")
    @Expose
    private String dtsFlag;
    @SerializedName("doubt")
    @Expose
    private DoubtItem doubt;
    @SerializedName("list")
    @Expose
    private List<DoubtAnsItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getDtsFlag() {
        return dtsFlag;
    }

    public DoubtItem getDoubt() {
        return doubt;
    }

    public List<DoubtAnsItem> getList() {
        return list;
    }
}

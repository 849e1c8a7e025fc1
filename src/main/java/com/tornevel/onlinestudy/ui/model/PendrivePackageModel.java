/*
 * Holds the parsed topic list of one pendrive package category, with its status and message, as
 * Gson fills them.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of wifiapp/category/topics: the topics of one category of a pendrive package.
 */
public class PendrivePackageModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("topiclist")
    @Expose
    private List<TopicItem> topiclist = null;

    /**
     * Returns the boxed status as parsed, so it is null when the key is absent. Comparing it
     * directly with an int unboxes it and throws in that case.
     */
    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TopicItem> getTopiclist() {
        return topiclist;
    }
}

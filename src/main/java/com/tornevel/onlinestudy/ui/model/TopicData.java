package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of wifiapp/exam/preparation-topic: the topics of a video category.
 */
public class TopicData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when "topiclist" is absent; callers null-check it.
     */
    @SerializedName("topiclist")
    @Expose
    private List<TopicItem> topiclist = null;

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

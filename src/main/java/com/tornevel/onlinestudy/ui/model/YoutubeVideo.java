package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of wifiapp/teacher-videos: one page of a teacher's YouTube videos.
 */
public class YoutubeVideo {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when "list" is absent; callers null-check it.
     */
    @SerializedName("list")
    @Expose
    private List<VideoList> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoList> getList() {
        return list;
    }

    /**
     * One video of the page. The rows cue the player with the id taken from dlb_v_url.
     */
    public static class VideoList {

        @SerializedName("dlb_v_id")
        @Expose
        private String dlbVId;
        @SerializedName("dlb_v_title")
        @Expose
        private String dlbVTitle;
        @SerializedName("dlb_v_url")
        @Expose
        private String dlbVUrl;

        public String getDlbVId() {
            return dlbVId;
        }

        public String getDlbVTitle() {
            return dlbVTitle;
        }

        public String getDlbVUrl() {
            return dlbVUrl;
        }
    }
}

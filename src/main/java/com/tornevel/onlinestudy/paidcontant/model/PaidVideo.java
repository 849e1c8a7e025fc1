package com.tornevel.onlinestudy.paidcontant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a chapter in the SD-card course manifest: a video (path relative to the card's
 * root, length in seconds) or, when videoList is not empty, a section holding further videos.
 */
public class PaidVideo implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;

    @SerializedName("timeInSec")
    private long timeInSec;

    @SerializedName("videoList")
    private List<PaidsubVideo> videoList;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getTimeInSec() {
        return timeInSec;
    }

    /**
     * The section's videos; empty (never null) for a playable entry.
     */
    public List<PaidsubVideo> getVideoList() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        return videoList;
    }

    @Override
    public String toString() {
        return "PaidVideo{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", timeInSec=" + timeInSec +
                ", videoList=" + videoList +
                '}';
    }
}

package com.tornevel.onlinestudy.paidcontant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video of a section in the SD-card course manifest: its name, its path relative to the card's
 * root and its length in seconds.
 */
public class PaidsubVideo implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;

    @SerializedName("timeInSec")
    private long timeInSec;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getTimeInSec() {
        return timeInSec;
    }

    @Override
    public String toString() {
        return "PaidsubVideo{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", timeInSec=" + timeInSec +
                '}';
    }
}

/*
 * Gson-mapped data holder for one chapter, read from the JSON keys name, description and videoList
 * into a name, a description and a list of PaidVideo items. It implements Serializable, and
 * toString nests each video's own toString for debugging.
 */
package com.tornevel.onlinestudy.paidcontant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaidVideosChapter implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("videoList")
    private List<PaidVideo> videoList;

    public String getName() {
        return name;
    }

    /**
     * Gson leaves a field unset when its key is absent from the JSON, so this list can be null for
     * such a response.
     */
    public List<PaidVideo> getVideoList() {
        return videoList;
    }

    @Override
    public String toString() {
        return "PaidVideosChapter{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", videoList=" + videoList +
                '}';
    }
}

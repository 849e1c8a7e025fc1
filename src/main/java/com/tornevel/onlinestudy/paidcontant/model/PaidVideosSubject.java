/*
 * Gson-mapped subject with a name, a description, a thumbnail string and its chapters, each read
 * from its own JSON key. It implements Serializable, and only the name, thumbnail and chapter list
 * have getters.
 */
package com.tornevel.onlinestudy.paidcontant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaidVideosSubject implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * The wire key is thumb while the field is thumbnail, so a change to the annotation value
     * leaves this field null for responses that still send thumb.
     */
    @SerializedName("thumb")
    private String thumbnail;

    @SerializedName("chapterList")
    private List<PaidVideosChapter> chapterList;

    public List<PaidVideosChapter> getChapterList() {
        return chapterList;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public String toString() {
        return "PaidVideosSubject{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", chapterList=" + chapterList +
                '}';
    }
}

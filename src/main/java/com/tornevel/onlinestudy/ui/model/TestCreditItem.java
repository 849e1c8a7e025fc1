/*
 * Read-only Gson record of three strings, each returned as parsed and null when its key is
 * missing; img is kept as a URL string and is not loaded here.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One credit row: photo URL, name and subject.
 */
public class TestCreditItem {

    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("subject")
    @Expose
    private String subject;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

}

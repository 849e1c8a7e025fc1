/*
 * Wraps a concept-list response: a status code, a message and the list of ConceptItem entries,
 * filled by Gson from the matching JSON keys. The list stays null when its key is absent, so
 * callers must check before iterating.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConceptData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("conceptlist")
    @Expose
    private List<ConceptItem> conceptlist = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ConceptItem> getConceptlist() {
        return conceptlist;
    }
}

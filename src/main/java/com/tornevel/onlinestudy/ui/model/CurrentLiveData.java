/*
 * Wraps a response made of a status code and a list of CurrentLiveItem entries from the data key.
 * The list is null when the key is missing, so callers should check before looping.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentLiveData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<CurrentLiveItem> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<CurrentLiveItem> getData() {
        return data;
    }
}

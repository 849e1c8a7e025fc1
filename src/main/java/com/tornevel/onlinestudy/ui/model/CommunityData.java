package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the community feed (wifiapp/). The first page is also kept as Gson JSON for offline
 * use, so every field here must survive toJson/fromJson.
 */
public class CommunityData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("homedata")
    @Expose
    private List<CommunityItem> homedata = null;

    public Integer getStatus() {
        return status;
    }

    public List<CommunityItem> getHomedata() {
        return homedata;
    }
}

package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of post-like: the item's new like total and the user's own state (1 liked, -1 disliked,
 * 0 neither).
 */
public class LikeData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("total_like")
    @Expose
    private int totalLike;
    @SerializedName("my_like")
    @Expose
    private Integer myLike;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public Integer getMyLike() {
        return myLike;
    }
}

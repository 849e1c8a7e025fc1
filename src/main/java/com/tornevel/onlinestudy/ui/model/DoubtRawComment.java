package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments on one answer (doubts/doubt-answer-comments-list).
 */
public class DoubtRawComment {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<DoubtAnsCommentItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Never null, so the caller can take its size and add it to its own list.
     */
    public List<DoubtAnsCommentItem> getList() {
        return list != null ? list : new ArrayList<DoubtAnsCommentItem>();
    }
}

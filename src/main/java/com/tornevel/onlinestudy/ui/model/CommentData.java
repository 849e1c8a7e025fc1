package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of show-post-comment (a page of comments) and of post-comment (total_comment: the post's
 * comment count after the new one).
 */
public class CommentData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("total_comment")
    @Expose
    private Integer totalComment;
    @SerializedName("comments")
    @Expose
    private List<CommentItem> comments = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotalComment() {
        return totalComment;
    }

    public List<CommentItem> getComments() {
        return comments;
    }
}

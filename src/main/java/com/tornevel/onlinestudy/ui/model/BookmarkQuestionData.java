/*
 * Holds one page of bookmarked questions parsed by Gson. getStatus turns a missing status into 0.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.db.model.FeedCustomItem;
import java.util.List;

/**
 * One page of the bookmarked questions of the user (wifiapp/bookmark-questions?page=); nextPage is null on the last page.
 */
public class BookmarkQuestionData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<FeedCustomItem> data;
    /**
     * Boxed so a missing key can stay null, which marks the last page.
     */
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;

    public int getStatus() {
        // A null status is read as 0.
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<FeedCustomItem> getData() {
        return data;
    }

    public Integer getNextPage() {
        return nextPage;
    }

}

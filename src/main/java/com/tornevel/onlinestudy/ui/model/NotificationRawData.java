/*
 * Holds one page of doubt notifications as a status code and a list of NotificationItem entries.
 * Both getters return the parsed values unchanged, so either can be null.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of doubt notifications (doubts/notification-list).
 */
public class NotificationRawData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("list")
    @Expose
    private List<NotificationItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public List<NotificationItem> getList() {
        return list;
    }
}

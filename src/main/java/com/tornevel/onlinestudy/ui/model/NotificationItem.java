package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One doubt notification. posted_id is the doubt it is about; type_of_notification tells what
 * happened ("10" and "11" are plain messages, shown without the count prefix); total_msg counts
 * the people whose doings are folded into it; is_unread is "0" while unread, "1" once read.
 */
public class NotificationItem {
    @SerializedName("notification_id")
    @Expose
    private String notificationId;
    @SerializedName("posted_id")
    @Expose
    private String postedId;
    @SerializedName("type_of_notification")
    @Expose
    private String typeOfNotification;
    @SerializedName("notification_text")
    @Expose
    private String noticationText;
    @SerializedName("total_msg")
    @Expose
    private String totalMsg;
    @SerializedName("is_unread")
    @Expose
    private String isUnread;

    public String getNotificationId() {
        return notificationId;
    }

    public String getPostedId() {
        return postedId;
    }

    public String getTypeOfNotification() {
        return typeOfNotification;
    }

    /**
     * HTML text; "" when absent, so it can be handed to Html.fromHtml.
     */
    public String getNoticationText() {
        return noticationText != null ? noticationText : "";
    }

    public String getTotalMsg() {
        return totalMsg;
    }

    public String getIsUnread() {
        return isUnread;
    }

    public void setIsUnread(String isUnread) {
        this.isUnread = isUnread;
    }
}

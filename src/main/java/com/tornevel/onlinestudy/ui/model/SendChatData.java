package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status answer of the doubt write calls (post, answer, vote, mark, delete, comment). status 1 is
 * success; meg (sic, as the server names it) carries the message.
 */
public class SendChatData {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("meg")
    @Expose
    private String meg;

    public int getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }
}

/*
 * Gson-mapped wrapper of a profile answer: a status code, a message and the nested user record,
 * each exposed through a read-only getter.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of wifiapp/profile: the stored profile.
 */
public class ResponseData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user")
    @Expose
    private ResponseUser user;

    /**
     * A missing status reads as 0.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseUser getUser() {
        return user;
    }

}

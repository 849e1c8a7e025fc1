/*
 * Gson model of a server reply holding an Integer status and a msg string, both read-only through
 * getters.
 */
package com.tornevel.onlinestudy.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMsgResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

}

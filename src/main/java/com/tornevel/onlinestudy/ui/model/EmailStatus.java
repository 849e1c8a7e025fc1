package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of wifiapp/login (the email-or-phone first step): status 1 when an account with that
 * identifier exists, 0 when it is new. type is "phone" or "email" (what the identifier is),
 * type_key the account kind the server passes back to forgot-password, name the account holder's
 * name (for the greeting).
 */
public class EmailStatus {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("type_key")
    @Expose
    private int typeKey;
    @SerializedName("name")
    @Expose
    private String name;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public String getName() {
        return name;
    }

}

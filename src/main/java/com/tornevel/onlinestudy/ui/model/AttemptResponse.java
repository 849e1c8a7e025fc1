package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of post-mcq-attempt: the share of answers per option, as integer percent strings in
 * option order.
 */
public class AttemptResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("opt_per")
    @Expose
    private List<String> optPer = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getOptPer() {
        return optPer;
    }
}

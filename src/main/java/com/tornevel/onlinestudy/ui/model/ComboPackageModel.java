/*
 * Holds a combo package response parsed by Gson. getStatus turns a missing status into 0.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Packages inside a combo package (wifiapp/como-package-details) and the combo end date.
 */
public class ComboPackageModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<ComboList> list;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public int getStatus() {
        // A null status reads as 0, so callers need no null check.
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ComboList> getList() {
        return list;
    }

    public String getEndDate() {
        return endDate;
    }

}

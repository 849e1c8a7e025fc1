/*
 * Holds one feed page response parsed by Gson. Only getStatus adds logic, turning a missing status
 * into 0.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of home feed articles with the config the server sends along and its current date.
 */
public class ArticleData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("artical_list")
    @Expose
    private List<Article> articalList;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("dlb_current_date")
    @Expose
    private String dlbCurrentDate;

    public int getStatus() {
        // A null status reads as 0, so callers can compare an int without a null check.
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Article> getArticalList() {
        return articalList;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getDlbCurrentDate() {
        return dlbCurrentDate;
    }

}

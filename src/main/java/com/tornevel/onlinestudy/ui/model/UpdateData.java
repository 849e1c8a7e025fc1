/*
 * Gson model of a status response that carries several integer flags, a date string, a text field
 * and nested ConfigData, exposed through plain getters.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateData {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Flags start at 0, so a key missing from the JSON leaves 0 in place; Gson builds this class
     * through its implicit no-argument constructor, which runs these initializers.
     */
    @SerializedName("home_flag")
    @Expose
    private Integer homeFlag = 0;

    @SerializedName("live_flag")
    @Expose
    private Integer liveFlag = 0;

    @SerializedName("live_popup")
    @Expose
    private Integer livePopup = 0;

    /**
     * This is a primitive int, so unlike the Integer flags above it can never read as null.
     */
    @Expose
    @SerializedName("select_group")
    private int needToCheckGroup = 0;

    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("text_formar")
    @Expose
    private String textInfo;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;

    public Integer getStatus() {
        return status;
    }

    public Integer getHomeFlag() {
        return homeFlag;
    }

    public Integer getLiveFlag() {
        return liveFlag;
    }

    public Integer getLivePopup() {
        return livePopup;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public int getNeedToCheckGroup() {
        return needToCheckGroup;
    }
}

/*
 * Holds a response that Gson parses, with a status, a message, a list of PreparationItem courses,
 * offer text and date strings, and a ConfigData object, exposed through getters only. Nothing here
 * reads or checks the values. The list, strings and config are null when absent from the JSON.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Preparation courses of the group (wifiapp/preparation-tab), the launch offer and the app config.
 */
public class PreparationData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("info")
    @Expose
    private List<PreparationItem> info;
    @SerializedName("offer_text")
    @Expose
    private String offerText;
    @SerializedName("offer_date")
    @Expose
    private String offerDate;
    @SerializedName("config_data")
    @Expose
    private ConfigData configData;

    /**
     * A null status reads as 0, so a response without the field looks like a non-1 status.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PreparationItem> getInfo() {
        return info;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public ConfigData getConfigData() {
        return configData;
    }

}

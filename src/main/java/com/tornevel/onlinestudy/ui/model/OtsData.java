package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Online test series packages: the home test-series tab (wifiapp/exam/test-series, text = note shown with
 * the list) and the series of a preparation package (wifiapp/exam/preparation-series).
 */
public class OtsData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("test_serice")
    @Expose
    private List<OtsItem> testSerice;
    @SerializedName("text")
    @Expose
    private String text;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<OtsItem> getTestSerice() {
        return testSerice;
    }

    public String getText() {
        return text;
    }

}

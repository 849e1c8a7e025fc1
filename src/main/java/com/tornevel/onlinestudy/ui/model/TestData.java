/*
 * Gson wrapper of the topic-test answer: status, message and the list of TestItem rows.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Topic tests of a preparation topic (wifiapp/topic-test). status 1 = success.
 */
public class TestData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("testlist")
    @Expose
    private List<TestItem> testlist;

    /**
     * A null status reads as 0, so a missing key never counts as success.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TestItem> getTestlist() {
        return testlist;
    }

}

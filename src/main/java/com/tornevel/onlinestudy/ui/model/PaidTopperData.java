package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Leader board of a paid or live test (first is the topper) and the average of all attempts:
 * marks, time in seconds and accuracy in percent.
 */
public class PaidTopperData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<TopperData> list;
    @SerializedName("average_marks")
    @Expose
    private String averageMarks;
    @SerializedName("average_time")
    @Expose
    private String averageTime;
    @SerializedName("average_accuracy")
    @Expose
    private String averageAccuracy;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TopperData> getList() {
        return list;
    }

    public String getAverageMarks() {
        return averageMarks;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public String getAverageAccuracy() {
        return averageAccuracy;
    }

}

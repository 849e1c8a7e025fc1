package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Quizzo state for the exam (wifiapp/quizzo-videos): whether quizzo is off, when the next quiz is, and the
 * winners of past rounds.
 */
public class QuizzoData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("disable")
    @Expose
    private Boolean disable;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("winners")
    @Expose
    private List<WinnerData> winners;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getDisable() {
        return disable;
    }

    public String getTime() {
        return time;
    }

    public List<WinnerData> getWinners() {
        return winners;
    }

}

/*
 * Holds one leaderboard row that Gson fills from JSON, and turns its raw text values into display
 * strings. Only the marks and time fields are reshaped; every other getter returns its value
 * exactly as received.
 */
package com.tornevel.onlinestudy.ui.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopperData {

    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dlb_strpt_rightquestion")
    @Expose
    private String dlbStrptRightquestion;
    @SerializedName("dlb_strpt_wrongquestion")
    @Expose
    private String dlbStrptWrongquestion;
    @SerializedName("dlb_strpt_notattemqustion")
    @Expose
    private Integer dlbStrptNotattemqustion;
    @SerializedName("dlb_strpt_attemqustion")
    @Expose
    private String dlbStrptAttemqustion;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("totalaccuracy")
    @Expose
    private String totalaccuracy;

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }

    public String getDlbStrptAttemqustion() { return dlbStrptAttemqustion; }

    public String getDlbStrptRightquestion() {
        return dlbStrptRightquestion;
    }

    public String getTotalaccuracy() {
        return totalaccuracy;
    }

    /**
     * Reads time as a count of seconds, drops the fraction and returns whole minutes as text, e.g.
     * "754.9" gives 754 seconds and "12". Empty or null input gives "", more than 300 minutes
     * gives null, and non-numeric text lets the NumberFormatException from Double.parseDouble
     * propagate.
     */
    public String getTimeInMins() {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        int seconds = (int) Double.parseDouble(time);
        int minutes = seconds / 60;
        if (minutes > 300) {
            return null;
        }
        return minutes + "";
    }

    /**
     * Uses the same seconds parse, zero-padded to mm:ss, so "754.9" gives "12:34"; empty input or
     * more than 300 minutes gives "N/A".
     */
    public String getTimeInMinsandSecs() {
        if (TextUtils.isEmpty(time)) {
            return "N/A";
        }
        int seconds = (int) Double.parseDouble(time);
        int minutes = seconds / 60;
        int remainingSecs = seconds % 60;
        if (minutes > 300) {
            return "N/A";
        }
        return String.format("%02d", minutes) + ":" + String.format("%02d", remainingSecs);
    }

    /**
     * Formats marks to one decimal in the device's default locale, e.g. "45" gives "45.0"; empty,
     * null or unparseable input yields "N/A".
     */
    @SuppressLint("DefaultLocale")
    public String getUserMarks() {
        if (TextUtils.isEmpty(marks)) {
            return "N/A";
        }
        try {
            double mark = Double.parseDouble(marks);
            return String.format("%.1f", mark);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "N/A";
    }
}

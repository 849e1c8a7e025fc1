package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A paid / live / psychometric test split into subjects (sections), with the user's saved answers.
 * Also stored as JSON in preferences (live answer sheet). dlbTeDuration is the whole test time in
 * milliseconds; dlbTotalatemptedTime is the time already used, in seconds (decimal text), when a paused
 * test is resumed.
 */
public class MockTestData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_te_duration")
    @Expose
    private Long dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_totalatempted_time")
    @Expose
    private String dlbTotalatemptedTime;
    @SerializedName("dlb_te_instant_result")
    @Expose
    private String dlbTeInstantResult;
    @SerializedName("subject")
    @Expose
    private List<MockTestSubject> subject;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public Long getDlbTeDuration() {
        return dlbTeDuration;
    }

    public MockTestData withDlbTeDuration(Long dlbTeDuration) {
        this.dlbTeDuration = dlbTeDuration;
        return this;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public MockTestData withDlbTeMarks(String dlbTeMarks) {
        this.dlbTeMarks = dlbTeMarks;
        return this;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public MockTestData withDlbTeNumberofquestion(String dlbTeNumberofquestion) {
        this.dlbTeNumberofquestion = dlbTeNumberofquestion;
        return this;
    }

    public String getDlbTotalatemptedTime() {
        return dlbTotalatemptedTime;
    }

    public MockTestData withDlbTotalatemptedTime(String dlbTotalatemptedTime) {
        this.dlbTotalatemptedTime = dlbTotalatemptedTime;
        return this;
    }

    public String getDlbTeInstantResult() {
        return dlbTeInstantResult;
    }

    public MockTestData withDlbTeInstantResult(String dlbTeInstantResult) {
        this.dlbTeInstantResult = dlbTeInstantResult;
        return this;
    }

    public List<MockTestSubject> getSubject() {
        return subject;
    }

    public MockTestData withSubject(List<MockTestSubject> subject) {
        this.subject = subject;
        return this;
    }

    /**
     * Whole test time in milliseconds, 0 when not given.
     */
    public long getFormattedTeDuration() {
        return dlbTeDuration == null ? 0 : dlbTeDuration;
    }

    /**
     * Time already used in milliseconds (from seconds text); empty or unreadable gives 0.
     */
    public long getFormattedAttemptedTime() {
        if (TextUtils.isEmpty(dlbTotalatemptedTime)) {
            return 0;
        }
        try {
            return (long) (Double.parseDouble(dlbTotalatemptedTime.trim()) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}

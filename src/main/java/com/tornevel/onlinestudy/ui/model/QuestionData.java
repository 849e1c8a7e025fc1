package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Questions of a free (daily/home) or topic test, or of their solutions. dlbTeDuration is in minutes.
 * status 1 = success, else msg tells why.
 */
public class QuestionData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_q_positive_mark")
    @Expose
    private String dlbQPositiveMark;
    @SerializedName("dlb_q_negative_marks")
    @Expose
    private String dlbQNegativeMarks;
    @SerializedName("questionlist")
    @Expose
    private List<QuestionItem> questionlist;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbQPositiveMark() {
        return dlbQPositiveMark;
    }

    public String getDlbQNegativeMarks() {
        return dlbQNegativeMarks;
    }

    public List<QuestionItem> getQuestionlist() {
        return questionlist;
    }

    /**
     * Test duration in minutes as a number; empty or unreadable text gives 0.
     */
    public long getFormattedDlbTeDuration() {
        if (TextUtils.isEmpty(dlbTeDuration)) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(dlbTeDuration.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}

/*
 * Per-section copy of the report figures, parsed by Gson and bindable through BaseObservable. The
 * raw strings are stored as sent, and the two formatted getters pass marks through trimNumber so
 * the view shows "12" rather than "12.0". selected is transient, so Gson neither reads nor writes
 * it, and it starts false after every parse.
 */
package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Report figures of one section of an attempt (same meaning as in ResultData), with the topic
 * breakdown of live tests. selected is local state (chosen tab).
 */
public class ResultSubject extends BaseObservable {

    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_sj_name")
    @Expose
    private String dlbSjName;
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("user_marks")
    @Expose
    private String userMarks;
    @SerializedName("total_question")
    @Expose
    private String totalQuestion;
    @SerializedName("attempted_question")
    @Expose
    private String attemptedQuestion;
    @SerializedName("right_question")
    @Expose
    private String rightQuestion;
    @SerializedName("wrong_question")
    @Expose
    private String wrongQuestion;
    @SerializedName("not_attempted_question")
    @Expose
    private String notAttemptedQuestion;
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;
    @SerializedName("total_time")
    @Expose
    private String totalTime;
    /**
     * Topic rows of the section; null when the key is absent.
     */
    @SerializedName("topics")
    @Expose
    private List<TopicDetailReport> topics;
    private transient boolean selected;

    public String getDlbSjId() {
        return dlbSjId;
    }

    public void setDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
    }

    public String getDlbSjName() {
        return dlbSjName;
    }

    public void setDlbSjName(String dlbSjName) {
        this.dlbSjName = dlbSjName;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getUserMarks() {
        return userMarks;
    }

    public void setUserMarks(String userMarks) {
        this.userMarks = userMarks;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getAttemptedQuestion() {
        return attemptedQuestion;
    }

    public void setAttemptedQuestion(String attemptedQuestion) {
        this.attemptedQuestion = attemptedQuestion;
    }

    public String getRightQuestion() {
        return rightQuestion;
    }

    public void setRightQuestion(String rightQuestion) {
        this.rightQuestion = rightQuestion;
    }

    public String getWrongQuestion() {
        return wrongQuestion;
    }

    public void setWrongQuestion(String wrongQuestion) {
        this.wrongQuestion = wrongQuestion;
    }

    public String getNotAttemptedQuestion() {
        return notAttemptedQuestion;
    }

    public void setNotAttemptedQuestion(String notAttemptedQuestion) {
        this.notAttemptedQuestion = notAttemptedQuestion;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public List<TopicDetailReport> getTopics() {
        return topics;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag without calling notifyChange, so a bound view shows the new value only once
     * it is rebound.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Marks scored, e.g. "12.5". */
    public String getFormattedSubjectMark() {
        // Null or empty marks come out as "0" through trimNumber.
        return trimNumber(userMarks);
    }

    /** "/ total" marks of the section, e.g. "/ 50". */
    public String getFormattedTotalSubjectMark() {
        // The prefix is added even when the total is missing, so a null total gives "/ 0".
        return "/ " + trimNumber(totalMarks);
    }

    /** Number text without a needless ".0": "12.0" gives "12", "12.50" gives "12.5"; null gives "0". */
    static String trimNumber(String value) {
        // The empty check comes first so that parseDouble never receives null or "".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            // Parsing as a double accepts forms such as "7", "7.0" or "1e1".
            double number = Double.parseDouble(value.trim());
            // Math.rint rounds to the nearest whole value, so equality means the number has no
            // fraction: 12.0 equals rint(12.0) and prints as "12" through the long cast.
            if (number == Math.rint(number)) {
                return String.valueOf((long) number);
            }
            // Other values are rounded to two decimals. For example, 12.347 * 100 = 1234.7, which
            // rounds to 1235, and 1235 / 100.0 = 12.35. Likewise 12.50 gives 1250 / 100.0 = 12.5,
            // and String.valueOf prints it as "12.5".
            return String.valueOf(Math.round(number * 100) / 100.0);
        } catch (NumberFormatException e) {
            // Text that is not a number is shown as given, so "NA" stays "NA".
            return value;
        }
    }

}

/*
 * Gson fills one test section with its timing, marking, psychometric and question fields. Each
 * with-method sets one field and returns this, so a section can be built in one chained
 * expression. Times arrive as text, and the two getFormatted methods turn them into numbers
 * through one shared parser, which maps empty or unreadable text to 0. expired and selected are
 * transient, so they are false on every section Gson builds. Only selected notifies data binding,
 * through the generated BR.selected id.
 */
package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.BR;
import java.util.List;

/**
 * One subject (section) of a MockTestData. dlbSjDuration is the section time in minutes ("0" or
 * empty = no section timer); dlbSjUsedtime is the section time already used, in seconds (decimal text);
 * dlbSjQuestion is the number of questions. Psycho fields: instruction page URL / image and how many
 * minutes each is shown. expired and selected are local state.
 */
public class MockTestSubject extends BaseObservable {

    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_sj_name")
    @Expose
    private String dlbSjName;
    @SerializedName("dlb_sj_duration")
    @Expose
    private String dlbSjDuration;
    @SerializedName("dlb_sj_usedtime")
    @Expose
    private String dlbSjUsedtime;
    /**
     * As an int, a question count missing from the JSON becomes 0 rather than null.
     */
    @SerializedName("dlb_sj_question")
    @Expose
    private int dlbSjQuestion;
    @SerializedName("dlb_q_positive_mark")
    @Expose
    private String dlbQPositiveMark;
    @SerializedName("dlb_q_negative_marks")
    @Expose
    private String dlbQNegativeMarks;
    @SerializedName("dlb_psycho_instruction_url")
    @Expose
    private String dlbPsychoInstructionUrl;
    @SerializedName("dlb_psycho_instruction_time")
    @Expose
    private String dlbPsychoInstructionTime;
    @SerializedName("dlb_psycho_image")
    @Expose
    private String dlbPsychoImage;
    @SerializedName("dlb_psycho_image_time")
    @Expose
    private String dlbPsychoImageTime;
    @SerializedName("question_list")
    @Expose
    private List<QuestionItem> questionList;
    /**
     * Changing expired notifies no observer, so a view showing it updates only when it is bound
     * again.
     */
    private transient boolean expired;
    private transient boolean selected;

    public String getDlbSjId() {
        return dlbSjId;
    }

    public MockTestSubject withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public String getDlbSjName() {
        return dlbSjName;
    }

    public MockTestSubject withDlbSjName(String dlbSjName) {
        this.dlbSjName = dlbSjName;
        return this;
    }

    public String getDlbSjDuration() {
        return dlbSjDuration;
    }

    public MockTestSubject withDlbSjDuration(String dlbSjDuration) {
        this.dlbSjDuration = dlbSjDuration;
        return this;
    }

    public String getDlbSjUsedtime() {
        return dlbSjUsedtime;
    }

    public MockTestSubject withDlbSjUsedtime(String dlbSjUsedtime) {
        this.dlbSjUsedtime = dlbSjUsedtime;
        return this;
    }

    public int getDlbSjQuestion() {
        return dlbSjQuestion;
    }

    public MockTestSubject withDlbSjQuestion(int dlbSjQuestion) {
        this.dlbSjQuestion = dlbSjQuestion;
        return this;
    }

    public String getDlbQPositiveMark() {
        return dlbQPositiveMark;
    }

    public MockTestSubject withDlbQPositiveMark(String dlbQPositiveMark) {
        this.dlbQPositiveMark = dlbQPositiveMark;
        return this;
    }

    public String getDlbQNegativeMarks() {
        return dlbQNegativeMarks;
    }

    public MockTestSubject withDlbQNegativeMarks(String dlbQNegativeMarks) {
        this.dlbQNegativeMarks = dlbQNegativeMarks;
        return this;
    }

    public String getDlbPsychoInstructionUrl() {
        return dlbPsychoInstructionUrl;
    }

    public MockTestSubject withDlbPsychoInstructionUrl(String dlbPsychoInstructionUrl) {
        this.dlbPsychoInstructionUrl = dlbPsychoInstructionUrl;
        return this;
    }

    public String getDlbPsychoInstructionTime() {
        return dlbPsychoInstructionTime;
    }

    public MockTestSubject withDlbPsychoInstructionTime(String dlbPsychoInstructionTime) {
        this.dlbPsychoInstructionTime = dlbPsychoInstructionTime;
        return this;
    }

    public String getDlbPsychoImage() {
        return dlbPsychoImage;
    }

    public MockTestSubject withDlbPsychoImage(String dlbPsychoImage) {
        this.dlbPsychoImage = dlbPsychoImage;
        return this;
    }

    public String getDlbPsychoImageTime() {
        return dlbPsychoImageTime;
    }

    public MockTestSubject withDlbPsychoImageTime(String dlbPsychoImageTime) {
        this.dlbPsychoImageTime = dlbPsychoImageTime;
        return this;
    }

    public List<QuestionItem> getQuestionList() {
        return questionList;
    }

    public MockTestSubject withQuestionList(List<QuestionItem> questionList) {
        this.questionList = questionList;
        return this;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * Bindable makes data binding generate BR.selected, which setSelected uses to signal just this
     * property.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Section time in minutes; empty or unreadable gives 0.
     */
    public long getFormattedDuration() {
        // Factor 1 keeps minutes but the cast truncates. For example, "1.5" gives 1, while "0" and
        // "" both give 0, the class comment's no-timer case.
        return parse(dlbSjDuration, 1);
    }

    /**
     * Section time already used, in milliseconds; empty or unreadable gives 0.
     */
    public long getFormattedUsedTime() {
        // Seconds become milliseconds: "12.5" gives 12500 and "abc" gives 0.
        return parse(dlbSjUsedtime, 1000);
    }

    /**
     * Trims the text and parses it as a double so decimals are accepted. It then multiplies by
     * factor and casts, which truncates toward zero. For example, " 30 " with factor 1000 gives
     * 30000. Negative text stays negative, and a value too large for long saturates at
     * Long.MAX_VALUE under Java's cast rules.
     */
    private static long parse(String value, int factor) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return (long) (Double.parseDouble(value.trim()) * factor);
        } catch (NumberFormatException e) {
            // Text that is not a number falls back to 0 instead of throwing, so callers see 0 just
            // as for empty text.
            return 0;
        }
    }

}

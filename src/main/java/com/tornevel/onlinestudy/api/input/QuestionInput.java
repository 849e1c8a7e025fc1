/*
 * Gson request item filled through chained with* setters, each storing one value and returning
 * this, so a whole answer is built in one expression and then placed in a ListQuestionInput. The
 * string in each @SerializedName is the JSON key the server reads; Java field names can change,
 * but those strings cannot without changing the payload. Fields never set stay null, and Gson by
 * default leaves null fields out of the JSON instead of writing null. Every value except the
 * attempted time is a String, so marks and ids go over the wire quoted.
 */
package com.tornevel.onlinestudy.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answered or visited question in the jsonData of a test submit / pause / bookmark call.
 * dlbTestType "0" free, "1" paid; dlbTeansrAtemptedTime in seconds; dlbTeansrAwnser is the option index
 * "0".."4" ("99" = numeric question left blank); dlbTeansrAnswertype "0" right, "1" wrong;
 * dlbAwnserStatus "0" answered, "1" not.
 */
public class QuestionInput {

    @SerializedName("dlb_te_tid")
    @Expose
    private String dlbTeTid;
    @SerializedName("dlb_test_type")
    @Expose
    private String dlbTestType;
    @SerializedName("dlb_langauge")
    @Expose
    private String dlbLangauge;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_q_id")
    @Expose
    private String dlbQId;
    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_teansr_right_marks")
    @Expose
    private String dlbTeansrRightMarks;
    @SerializedName("dlb_teansr_wrong_marks")
    @Expose
    private String dlbTeansrWrongMarks;
    /**
     * Boxed Double so that the time is absent from the JSON until its setter runs; it then goes
     * out as a JSON number, for example 12.5 seconds as 12.5.
     */
    @SerializedName("dlb_teansr_atempted_time")
    @Expose
    private Double dlbTeansrAtemptedTime;
    @SerializedName("dlb_teansr_awnser")
    @Expose
    private String dlbTeansrAwnser;
    @SerializedName("dlb_teansr_answertype")
    @Expose
    private String dlbTeansrAnswertype;
    @SerializedName("dlb_teans_review")
    @Expose
    private String dlbTeansReview;
    @SerializedName("dlb_teans_bookmark")
    @Expose
    private String dlbTeansBookmark;
    @SerializedName("dlb_q_report")
    @Expose
    private String dlbQReport;
    @SerializedName("dlb_teansr_serialno")
    @Expose
    private String dlbTeansrSerialno;
    @SerializedName("dlb_awnser_status")
    @Expose
    private String dlbAwnserStatus;
    @SerializedName("dlb_teansr_created_date")
    @Expose
    private String dlbTeansrCreatedDate;
    /**
     * A key of its own, separate from dlb_teansr_awnser; setting one never fills the other.
     */
    @SerializedName("dlb_answer")
    @Expose
    private String dlb_answer;

    public QuestionInput withDlbTeTid(String dlbTeTid) {
        this.dlbTeTid = dlbTeTid;
        return this;
    }

    public QuestionInput withDlbTestType(String dlbTestType) {
        this.dlbTestType = dlbTestType;
        return this;
    }

    public QuestionInput withDlbLangauge(String dlbLangauge) {
        this.dlbLangauge = dlbLangauge;
        return this;
    }

    public QuestionInput withDlbUId(String dlbUId) {
        this.dlbUId = dlbUId;
        return this;
    }

    public QuestionInput withDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
        return this;
    }

    public QuestionInput withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public QuestionInput withDlbTeansrRightMarks(String dlbTeansrRightMarks) {
        this.dlbTeansrRightMarks = dlbTeansrRightMarks;
        return this;
    }

    public QuestionInput withDlbTeansrWrongMarks(String dlbTeansrWrongMarks) {
        this.dlbTeansrWrongMarks = dlbTeansrWrongMarks;
        return this;
    }

    public QuestionInput withDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
        return this;
    }

    public QuestionInput withDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
        return this;
    }

    public QuestionInput withDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        return this;
    }

    public QuestionInput withDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        return this;
    }

    public QuestionInput withDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
        return this;
    }

    public QuestionInput withDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
        return this;
    }

    public QuestionInput withDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        return this;
    }

    public QuestionInput withDlbTeansrCreatedDate(String dlbTeansrCreatedDate) {
        this.dlbTeansrCreatedDate = dlbTeansrCreatedDate;
        return this;
    }

    public QuestionInput withDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
        return this;
    }

    /**
     * Takes a primitive double, so the time is never null once this has run; a question whose time
     * should be left out must not call it.
     */
    public QuestionInput withDlbTeansrAtemptedTime(double dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
        return this;
    }

}

/*
 * Holds the quiz block of a feed article, parsed by Gson. Article.toFeed copies it into the Feed
 * only when dlbTeId is not empty.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quiz block of a home feed article (dlb_te_data); dlb_te_attempted is 1 once the user has taken it.
 */
public class ArticleTestData {

    /**
     * When this id is empty, Article.toFeed skips the quiz block.
     */
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    /**
     * Marks, score, duration and question count are kept as strings, exactly as sent, and passed
     * on that way.
     */
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_score")
    @Expose
    private String dlbTeScore;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_active_date")
    @Expose
    private String dlbTeActiveDate;
    /**
     * A primitive int, so a missing key reads as 0, the same as not attempted.
     */
    @SerializedName("dlb_te_attempted")
    @Expose
    private int dlbTeAttempted;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeScore() {
        return dlbTeScore;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    public int getDlbTeAttempted() {
        return dlbTeAttempted;
    }

}

/*
 * Gson-mapped report of one attempt. Every count, mark, time and rank is kept as a String, so
 * callers do all formatting and parsing; status is unboxed to 0 when absent. The overall figures
 * have setters, so code can overwrite the parsed totals before display. Status, message, test
 * name, rank, total users and the two lists stay read-only.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Report of one attempt (free, topic, paid or live test). Marks may be decimal text; accuracy is a
 * percentage; timeTaken is in seconds and totalTime (the test time) in minutes. subject gives the same
 * figures per section; toppers (free and topic tests) the leader board; rank of totalUsers.
 */
public class ResultData {

    /**
     * Boxed so that an absent key stays null; getStatus turns that null into 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    /**
     * Kept as the server's text, and nothing in this class parses it, so callers decide how to
     * read values such as "12.50".
     */
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("user_marks")
    @Expose
    private String userMarks;
    @SerializedName("total_question")
    @Expose
    private String totalQuestion;
    /**
     * The attempted, right, wrong and not-attempted counts each come separately from the server;
     * nothing here checks that they add up to totalQuestion.
     */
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
    /**
     * The units differ: to compare with totalTime, divide timeTaken by 60, so "90" seconds is 1.5
     * minutes.
     */
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;
    @SerializedName("total_time")
    @Expose
    private String totalTime;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("total_users")
    @Expose
    private String totalUsers;
    /**
     * Null when the answer has no subject key; getSubject returns this same list object, so
     * callers share it and any change they make.
     */
    @SerializedName("subject")
    @Expose
    private List<ResultSubject> subject;
    /**
     * Null for any attempt whose answer carries no toppers key.
     */
    @SerializedName("toppers")
    @Expose
    private List<TopperData> toppers;

    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    /**
     * Setters only store the value; this class is not observable, so bound views do not refresh by
     * themselves.
     */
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

    public String getRank() {
        return rank;
    }

    public String getTotalUsers() {
        return totalUsers;
    }

    public List<ResultSubject> getSubject() {
        return subject;
    }

    public List<TopperData> getToppers() {
        return toppers;
    }

}

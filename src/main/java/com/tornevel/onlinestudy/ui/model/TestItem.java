/*
 * Gson-mapped row of the topic-test list, read-only apart from its derived date text. Every field
 * except the attempt flag is raw text. getDlbTestType unboxes that flag to 0 when it is absent, so
 * a missing value counts as not attempted. getFormattedDate turns the active date into display
 * text through DateUtility.
 */
package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.DateUtility;

/**
 * One topic test. dlbTeType "1" = free test (open even in a package that is not active);
 * dlbTestType 1 = already attempted (result only). Duration in minutes.
 */
public class TestItem {

    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    /**
     * dlbTeType is a String compared as text, while dlbTestType is a boxed Integer; the two names
     * differ by one word, so check which one is meant.
     */
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_activedate")
    @Expose
    private String dlbTeActiveDate;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public int getDlbTestType() {
        return dlbTestType == null ? 0 : dlbTestType;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    /**
     * Date the test became active, as "Jan 25, 2018 at 02:05 PM"; "" when not given.
     */
    public String getFormattedDate() {
        // The empty check keeps null and "" away from DateUtility.
        return TextUtils.isEmpty(dlbTeActiveDate) ? "" : DateUtility.getFormattedDateTimeWithText(dlbTeActiveDate);
    }

}

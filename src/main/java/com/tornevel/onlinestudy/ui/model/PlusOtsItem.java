/*
 * Holds one test entry that Gson parses, with its id, name, type, duration, question count and
 * marks all kept as strings. It also turns the entry's numeric state into a localized row label.
 * getCategoryName reads the state through getDlbTestType, so a null state takes the same path as
 * any unknown value.
 */
package com.tornevel.onlinestudy.ui.model;

import android.content.Context;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.R;

/**
 * One test of a test-series package. dlbTestType 1 = attempted, 2 = paused (resume), 3 = new, 4 = locked.
 */
public class PlusOtsItem {

    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;

    /**
     * A missing state maps to 0, which matches no case below and so yields an empty label.
     */
    public int getDlbTestType() {
        return dlbTestType == null ? 0 : dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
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

    /**
     * Row label for the test state (dlbTestType).
     */
    public String getCategoryName(Context context) {
        // Each known state picks one string resource through the given Context; only values 1 to 4
        // have a label.
        switch (getDlbTestType()) {
            case 1:
                return context.getString(R.string.ots_state_attempted);
            case 2:
                return context.getString(R.string.ots_state_resume);
            case 3:
                return context.getString(R.string.ots_state_new);
            case 4:
                return context.getString(R.string.ots_state_locked);
            // Any other value, including 0 from a null state, returns an empty string rather than
            // null, so callers always get a non-null String.
            default:
                return "";
        }
    }

}

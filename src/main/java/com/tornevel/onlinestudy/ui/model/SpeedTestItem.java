package com.tornevel.onlinestudy.ui.model;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.utils.DateUtility;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One live test. Dates are "yyyy-MM-dd HH:mm:ss" (start, end, result declaration); dlbTestType 1 =
 * the user has attempted it. The time "now" is the device clock when it is set automatically, else the
 * server date passed in (as LiveTestFragment does for its result dialog).
 */
public class SpeedTestItem {

    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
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
    @SerializedName("dlb_te_credits")
    @Expose
    private String dlbTeCredits;
    @SerializedName("dlb_start_date")
    @Expose
    private String dlbStartDate;
    @SerializedName("dlb_end_date")
    @Expose
    private String dlbEndDate;
    @SerializedName("dlb_result_date")
    @Expose
    private String dlbResultDate;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public int getDlbTestType() {
        return dlbTestType == null ? 0 : dlbTestType;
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

    public String getDlbTeCredits() {
        return dlbTeCredits;
    }

    public String getDlbStartDate() {
        return dlbStartDate;
    }

    public String getDlbEndDate() {
        return dlbEndDate;
    }

    public String getDlbResultDate() {
        return dlbResultDate;
    }

    /**
     * Result declaration date shown in the row, e.g. "Jan 25, 2018 at 02:05 PM"; "" when none.
     */
    public String getResultDate() {
        return TextUtils.isEmpty(dlbResultDate) ? "" : DateUtility.getFormattedDateTimeWithText(dlbResultDate);
    }

    /**
     * "start - end" of the test window; "" when the start date is missing.
     */
    public String getFromToDate(Context context) {
        if (TextUtils.isEmpty(dlbStartDate)) {
            return "";
        }
        String from = DateUtility.getFormattedDateTimeWithText(dlbStartDate);
        return TextUtils.isEmpty(dlbEndDate) ? from : from + " - " + DateUtility.getFormattedDateTimeWithText(dlbEndDate);
    }

    /**
     * Milliseconds left until the test starts (upcoming) or ends (running); 0 once it is over.
     */
    public long getTimerDiff(Context context, String currentDate) {
        long now = now(context, currentDate);
        long start = millis(dlbStartDate);
        long end = millis(dlbEndDate);
        if (now < start) {
            return start - now;
        }
        if (now < end) {
            return end - now;
        }
        return 0;
    }

    /**
     * Heading over the countdown: "starts in" before the start, "ends in" while running.
     */
    public String getTimerHeading(Context context, String currentDate) {
        return context.getString(now(context, currentDate) < millis(dlbStartDate) ? R.string.live_test_starts_in : R.string.live_test_ends_in);
    }

    /**
     * Label of the row button, which LiveTestFragment compares to pick the action:
     * upcoming before the start; while running "attempt now" or, once attempted, "result awaited";
     * after the end "result" for an attempted test whose result date has passed, "result awaited"
     * before that, and "view result" (solutions) for a test not attempted.
     */
    public String getButtonText(Context context, String currentDate) {
        long now = now(context, currentDate);
        boolean attempted = getDlbTestType() == 1;
        if (now < millis(dlbStartDate)) {
            return context.getString(R.string.live_test_upcoming);
        }
        boolean resultOut = !TextUtils.isEmpty(dlbResultDate) && now >= millis(dlbResultDate);
        if (now < millis(dlbEndDate)) {
            if (!attempted) {
                return context.getString(R.string.txt_attempt_now);
            }
            return context.getString(resultOut ? R.string.result : R.string.text_result_awaited);
        }
        if (attempted) {
            return context.getString(resultOut ? R.string.result : R.string.text_result_awaited);
        }
        return context.getString(R.string.title_view_result);
    }

    /**
     * Tag colour code: 1 = running now, 2 = upcoming, 0 = over.
     */
    public int getTagColor(Context context, String currentDate) {
        long now = now(context, currentDate);
        if (now < millis(dlbStartDate)) {
            return 2;
        }
        return now < millis(dlbEndDate) ? 1 : 0;
    }

    /**
     * Tag text matching getTagColor: live, upcoming or over.
     */
    public String getTagText(Context context, String currentDate) {
        switch (getTagColor(context, currentDate)) {
            case 1:
                return context.getString(R.string.live_test_tag_live);
            case 2:
                return context.getString(R.string.live_test_upcoming);
            default:
                return context.getString(R.string.live_test_tag_over);
        }
    }

    private static long now(Context context, String currentDate) {
        if (DateUtility.isTimeAutomatic(context) || TextUtils.isEmpty(currentDate)) {
            return System.currentTimeMillis();
        }
        long server = millis(currentDate);
        return server == 0 ? System.currentTimeMillis() : server;
    }

    private static long millis(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

}

/*
 * Models one live-class package: title, price, image and URLs, start and end dates. It parcels its
 * eleven string fields in one fixed order. Two methods turn the dates into display text:
 * getDateMessage picks a starts, ends or ended message, and getHoursRemaining gives a countdown
 * during the last day before the start. Both take the reference time from their currentDate
 * argument, fall back to the device clock when it is empty, and rely on SystemUtility for parsing
 * and formatting.
 */
package com.tornevel.onlinestudy.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import java.util.concurrent.TimeUnit;

/**
 * A live-class (plus) package of the user's group, from wifiapp/live-classes-subscription; also
 * stored in the local database as JSON.
 */
public class PlusItem implements Parcelable {

    @SerializedName("dlb_livc_id")
    @Expose
    private String dlbLivcId;
    @SerializedName("dlb_livc_title")
    @Expose
    private String dlbLivcTitle;
    @SerializedName("dlb_livc_price")
    @Expose
    private String dlbLivcPrice;
    @SerializedName("dlb_livc_image")
    @Expose
    private String dlbLivcImage;
    @SerializedName("dlb_livc_url")
    @Expose
    private String dlbLivcUrl;
    @SerializedName("dlb_livc_type")
    @Expose
    private String dlbLivcType;
    @SerializedName("dlb_livc_start_date")
    @Expose
    private String dlbLivcStartDate;
    @SerializedName("dlb_livc_end_date")
    @Expose
    private String dlbLivcEndDate;
    @SerializedName("dlb_vqc_lastupdate")
    @Expose
    private String dlbVqcLastupdate;
    @SerializedName("dlb_demo_url")
    @Expose
    private String dlb_demo_url;
    @SerializedName("dlb_grp_url")
    @Expose
    private String dlb_grp_url;

    public PlusItem() {
    }

    /**
     * Reads must follow writeToParcel string for string. All eleven fields are strings, so a
     * misordering does not fail loudly; values simply land in the wrong fields.
     */
    protected PlusItem(Parcel in) {
        dlbLivcId = in.readString();
        dlbLivcTitle = in.readString();
        dlbLivcPrice = in.readString();
        dlbLivcImage = in.readString();
        dlbLivcUrl = in.readString();
        dlbLivcType = in.readString();
        dlbLivcStartDate = in.readString();
        dlbLivcEndDate = in.readString();
        dlbVqcLastupdate = in.readString();
        dlb_demo_url = in.readString();
        dlb_grp_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbLivcId);
        dest.writeString(dlbLivcTitle);
        dest.writeString(dlbLivcPrice);
        dest.writeString(dlbLivcImage);
        dest.writeString(dlbLivcUrl);
        dest.writeString(dlbLivcType);
        dest.writeString(dlbLivcStartDate);
        dest.writeString(dlbLivcEndDate);
        dest.writeString(dlbVqcLastupdate);
        dest.writeString(dlb_demo_url);
        dest.writeString(dlb_grp_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlusItem> CREATOR = new Creator<PlusItem>() {
        @Override
        public PlusItem createFromParcel(Parcel in) {
            return new PlusItem(in);
        }

        @Override
        public PlusItem[] newArray(int size) {
            return new PlusItem[size];
        }
    };

    public String getDlbLivcId() {
        return dlbLivcId;
    }

    public String getDlbLivcTitle() {
        return dlbLivcTitle;
    }

    public String getDlbLivcPrice() {
        return dlbLivcPrice;
    }

    public String getDlbLivcImage() {
        return dlbLivcImage;
    }

    public String getDlbLivcUrl() {
        return dlbLivcUrl;
    }

    public String getDlbLivcType() {
        return dlbLivcType;
    }

    public String getDlbLivcStartDate() {
        return dlbLivcStartDate;
    }

    public String getDlbLivcEndDate() {
        return dlbLivcEndDate;
    }

    public String getDlbVqcLastupdate() {
        return dlbVqcLastupdate;
    }

    public String getDlb_demo_url() {
        return dlb_demo_url;
    }

    public String getDlb_grp_url() {
        return dlb_grp_url;
    }

    /**
     * When the class runs, seen from currentDate (server "yyyy-MM-dd HH:mm:ss"): "Starts on …"
     * before the start, "Ends on …" while running, "Ended on …" after the end; "" when the dates
     * are missing.
     */
    public String getDateMessage(Context context, String currentDate) {
        // A blank currentDate falls back to the device clock. Otherwise the server time goes
        // through the same SystemUtility parser as the class dates, so both sides of each
        // comparison are parsed the same way.
        long now = TextUtils.isEmpty(currentDate) ? System.currentTimeMillis() : SystemUtility.getTimeInMillis(currentDate);
        long start = SystemUtility.getTimeInMillis(dlbLivcStartDate);
        long end = SystemUtility.getTimeInMillis(dlbLivcEndDate);
        // A parsed value of 0 is treated as a missing date. With neither date present, there is
        // nothing to show.
        if (start == 0 && end == 0) {
            return "";
        }
        // The start is checked before the end, so an upcoming class reads as starting even when an
        // end date is also set. Example: now is 10:00 and the start is 12:00 the same day, which
        // gives the starts-on message.
        if (start != 0 && now < start) {
            return context.getString(R.string.plus_starts_on, SystemUtility.getFormattedDate(dlbLivcStartDate));
        }
        // Strictly greater: when now equals the end exactly, the class is not yet past it and
        // falls through to the ends-on message.
        if (end != 0 && now > end) {
            return context.getString(R.string.plus_ended_on, SystemUtility.getFormattedDate(dlbLivcEndDate));
        }
        // Reached while the class is running, or when only a start date exists and it has passed.
        // With no end date in that case, the result is "".
        return end != 0 ? context.getString(R.string.plus_ends_on, SystemUtility.getFormattedDate(dlbLivcEndDate)) : "";
    }

    /**
     * "N hours left" when the class starts within the next 24 hours, else "".
     */
    public String getHoursRemaining(Context context, String currentDate) {
        long now = TextUtils.isEmpty(currentDate) ? System.currentTimeMillis() : SystemUtility.getTimeInMillis(currentDate);
        long start = SystemUtility.getTimeInMillis(dlbLivcStartDate);
        // No start date, or a start at or before now, means there is no countdown.
        if (start == 0 || start <= now) {
            return "";
        }
        // toHours truncates. For example, 23 h 59 min gives 23 and 30 min gives 0.
        long hours = TimeUnit.MILLISECONDS.toHours(start - now);
        // Example: a start 30 hours away gives 30 and returns "". A start 23 h 59 min away gives
        // 23 and is shown.
        if (hours >= 24) {
            return "";
        }
        // The value is raised to at least 1, so a start under an hour away reads as 1 hour rather
        // than 0. The same value picks the plural form and fills the placeholder. The int cast
        // cannot overflow because hours is below 24 here.
        return context.getResources().getQuantityString(R.plurals.plus_hours_left, (int) Math.max(hours, 1), Math.max(hours, 1));
    }

}

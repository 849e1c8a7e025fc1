/*
 * Models one bought package as Gson fills it. It holds a type code, identifiers, the order and
 * amount, validity dates, exam and group data, and content counts, with no setters after parsing.
 * The int getters give 0 for a missing preparation or pattern, so a package without a preparation
 * value reads the same as type 0. getFormattedDate is the one derived value; it hands the end date
 * to DateUtility for display.
 */
package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.DateUtility;

/**
 * One bought package. preparation: 0 test series, 1 preparation course, 2 pendrive course, 3 combo.
 * con / tot / vid = number of concepts, tests and videos; dates "yyyy-MM-dd HH:mm:ss".
 */
public class PackageItem {

    /**
     * Package kind as listed in the class comment. It is nullable here and defaulted to 0 by
     * getPreparation.
     */
    @SerializedName("preparation")
    @Expose
    private Integer preparation;
    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * The amount is text and is not parsed here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("xm_id")
    @Expose
    private String xmId;
    @SerializedName("xm_slug")
    @Expose
    private String xmSlug;
    @SerializedName("xm_name")
    @Expose
    private String xmName;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlb_grp_id;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("dlb_cnt_id")
    @Expose
    private String dlbCntId;
    /**
     * Concept, test and video counts are strings. A caller doing arithmetic must parse them and
     * handle null.
     */
    @SerializedName("con")
    @Expose
    private String con;
    @SerializedName("tot")
    @Expose
    private String tot;
    @SerializedName("vid")
    @Expose
    private String vid;
    /**
     * Nullable Integer, which getPattern reports as 0 when absent.
     */
    @SerializedName("pattern")
    @Expose
    private Integer pattern;
    @SerializedName("dlb_pkg_mocktest")
    @Expose
    private String dlb_pkg_mocktest;
    @SerializedName("dlb_pkg_sectionaltest")
    @Expose
    private String dlb_pkg_sectionaltest;

    public int getPreparation() {
        return preparation == null ? 0 : preparation;
    }

    public String getPackId() {
        return packId;
    }

    public String getPackName() {
        return packName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getXmId() {
        return xmId;
    }

    public String getXmSlug() {
        return xmSlug;
    }

    public String getXmName() {
        return xmName;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public String getDlb_grp_id() {
        return dlb_grp_id;
    }

    public String getCatId() {
        return catId;
    }

    public String getDlbCntId() {
        return dlbCntId;
    }

    public String getCon() {
        return con;
    }

    public String getTot() {
        return tot;
    }

    public String getVid() {
        return vid;
    }

    public int getPattern() {
        return pattern == null ? 0 : pattern;
    }

    public String getDlb_pkg_mocktest() {
        return dlb_pkg_mocktest;
    }

    public String getDlb_pkg_sectionaltest() {
        return dlb_pkg_sectionaltest;
    }

    /**
     * End (expiry) date as "Jan 25, 2018 at 02:05 PM", shown after "Expires on"; "" when not given.
     */
    public String getFormattedDate() {
        // A null or empty end date returns "" without calling DateUtility. Otherwise formatting is
        // fully delegated, so the output shape is whatever DateUtility produces.
        return TextUtils.isEmpty(endDate) ? "" : DateUtility.getFormattedDateTimeWithText(endDate);
    }

}

/*
 * Models one test-series package as Gson fills it from JSON. It holds package, exam and group
 * identifiers, prices, test counts kept as text, and validity dates. It is Parcelable: the
 * protected constructor and writeToParcel handle the twenty fields in one fixed order, with the
 * eighteen strings first and the two Integers last. Setters let a caller build or change an item
 * by hand before using or parcelling it. The int getters for activstatus and percentage turn a
 * missing value into 0, and getFormattedDlbPkgPyp gives a paper count ready for display.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A test-series package (test series tab, preparation series, my packages): counts of mock,
 * sectional and previous-year tests as text, validity dates and activstatus 1 when the user holds it.
 */
public class OtsItem implements Parcelable {

    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    /**
     * Regular and offer price are both kept as text. Any comparison or arithmetic on them needs
     * parsing by the caller.
     */
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    /**
     * Mock, sectional and previous-year counts arrive as text. Only the previous-year count has a
     * formatted getter that supplies "0" for a missing value.
     */
    @SerializedName("dlb_pkg_mocktest")
    @Expose
    private String dlbPkgMocktest;
    @SerializedName("dlb_pkg_sectionaltest")
    @Expose
    private String dlbPkgSectionaltest;
    @SerializedName("dlb_pkg_pyp")
    @Expose
    private String dlbPkgPyp;
    @SerializedName("dlb_pkg_share")
    @Expose
    private String dlbPkgShare;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_cnt_id")
    @Expose
    private String dlbCntId;
    /**
     * Validity window and server time are stored as date strings. This class does not compare
     * them; whoever decides whether the package is active must parse them.
     */
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    /**
     * Both are nullable Integers, so an absent key stays null through parcelling. The int getters
     * below collapse null to 0.
     */
    @SerializedName("activstatus")
    @Expose
    private Integer activstatus;
    @SerializedName("percentage")
    @Expose
    private Integer percentage;

    public OtsItem() {
    }

    /**
     * Reads must follow writeToParcel field for field. Adding a field means inserting it at the
     * same position on both sides, or every later value shifts and the trailing readValue calls
     * misread the stream.
     */
    protected OtsItem(Parcel in) {
        dlbPkgId = in.readString();
        dlbPkgTitle = in.readString();
        dlbPkgPrice = in.readString();
        dlbPkgOfferprice = in.readString();
        dlbPkgMembership = in.readString();
        dlbPkgMocktest = in.readString();
        dlbPkgSectionaltest = in.readString();
        dlbPkgPyp = in.readString();
        dlbPkgShare = in.readString();
        dlbXmId = in.readString();
        dlbXmName = in.readString();
        dlbXmSlug = in.readString();
        dlbXmImage = in.readString();
        dlbGrpId = in.readString();
        dlbCntId = in.readString();
        activeDate = in.readString();
        endDate = in.readString();
        currentDate = in.readString();
        // readValue is used for the two Integers because readInt could not carry a null. It pairs
        // with the writeValue calls at the end of writeToParcel.
        activstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        percentage = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbPkgId);
        dest.writeString(dlbPkgTitle);
        dest.writeString(dlbPkgPrice);
        dest.writeString(dlbPkgOfferprice);
        dest.writeString(dlbPkgMembership);
        dest.writeString(dlbPkgMocktest);
        dest.writeString(dlbPkgSectionaltest);
        dest.writeString(dlbPkgPyp);
        dest.writeString(dlbPkgShare);
        dest.writeString(dlbXmId);
        dest.writeString(dlbXmName);
        dest.writeString(dlbXmSlug);
        dest.writeString(dlbXmImage);
        dest.writeString(dlbGrpId);
        dest.writeString(dlbCntId);
        dest.writeString(activeDate);
        dest.writeString(endDate);
        dest.writeString(currentDate);
        // writeValue writes a type tag before the value, which is how a null Integer survives the
        // round trip.
        dest.writeValue(activstatus);
        dest.writeValue(percentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this static field. Android looks it up to rebuild an
     * OtsItem or an array of them from a parcel.
     */
    public static final Creator<OtsItem> CREATOR = new Creator<OtsItem>() {
        @Override
        public OtsItem createFromParcel(Parcel in) {
            return new OtsItem(in);
        }

        @Override
        public OtsItem[] newArray(int size) {
            return new OtsItem[size];
        }
    };

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public void setDlbPkgId(String dlbPkgId) {
        this.dlbPkgId = dlbPkgId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public void setDlbPkgTitle(String dlbPkgTitle) {
        this.dlbPkgTitle = dlbPkgTitle;
    }

    public String getDlbPkgPrice() {
        return dlbPkgPrice;
    }

    public void setDlbPkgPrice(String dlbPkgPrice) {
        this.dlbPkgPrice = dlbPkgPrice;
    }

    public String getDlbPkgOfferprice() {
        return dlbPkgOfferprice;
    }

    public void setDlbPkgOfferprice(String dlbPkgOfferprice) {
        this.dlbPkgOfferprice = dlbPkgOfferprice;
    }

    public String getDlbPkgMembership() {
        return dlbPkgMembership;
    }

    public void setDlbPkgMembership(String dlbPkgMembership) {
        this.dlbPkgMembership = dlbPkgMembership;
    }

    public String getDlbPkgMocktest() {
        return dlbPkgMocktest;
    }

    public void setDlbPkgMocktest(String dlbPkgMocktest) {
        this.dlbPkgMocktest = dlbPkgMocktest;
    }

    public String getDlbPkgSectionaltest() {
        return dlbPkgSectionaltest;
    }

    public void setDlbPkgSectionaltest(String dlbPkgSectionaltest) {
        this.dlbPkgSectionaltest = dlbPkgSectionaltest;
    }

    public String getDlbPkgPyp() {
        return dlbPkgPyp;
    }

    public void setDlbPkgPyp(String dlbPkgPyp) {
        this.dlbPkgPyp = dlbPkgPyp;
    }

    public String getDlbPkgShare() {
        return dlbPkgShare;
    }

    public void setDlbPkgShare(String dlbPkgShare) {
        this.dlbPkgShare = dlbPkgShare;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public void setDlbXmName(String dlbXmName) {
        this.dlbXmName = dlbXmName;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public void setDlbXmSlug(String dlbXmSlug) {
        this.dlbXmSlug = dlbXmSlug;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public void setDlbXmImage(String dlbXmImage) {
        this.dlbXmImage = dlbXmImage;
    }

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public void setDlbGrpId(String dlbGrpId) {
        this.dlbGrpId = dlbGrpId;
    }

    public String getDlbCntId() {
        return dlbCntId;
    }

    public void setDlbCntId(String dlbCntId) {
        this.dlbCntId = dlbCntId;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Accepts null, which getActivstatus then reports as 0.
     */
    public void setActivstatus(Integer activstatus) {
        this.activstatus = activstatus;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    /** 1 when the package is active for the user, else 0. */
    public int getActivstatus() {
        // Returning the boxed field straight as int would throw on null, hence the explicit 0
        // default.
        return activstatus == null ? 0 : activstatus;
    }

    /**
     * Same null-to-0 rule as getActivstatus. No range is enforced, so any server value passes
     * through.
     */
    public int getPercentage() {
        return percentage == null ? 0 : percentage;
    }

    /** The previous-year paper count as shown: trimmed, "0" when missing. */
    public String getFormattedDlbPkgPyp() {
        // TextUtils.isEmpty is true for both null and "". For example, " 12 " becomes "12" and
        // null becomes "0". A value of only spaces is not empty, so it trims to "" instead of "0".
        return TextUtils.isEmpty(dlbPkgPyp) ? "0" : dlbPkgPyp.trim();
    }

}

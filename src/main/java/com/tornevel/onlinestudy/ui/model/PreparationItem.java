/*
 * Holds one course package that Gson parses, with ids, titles, prices, membership, date strings,
 * group details and nullable Integer status and progress. It carries the package between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle every field in the
 * same fixed order, which is the only contract between them. Getters for the two Integer fields
 * turn null into 0. getValidityDate builds a label only for an active item with an end date,
 * formatting that date through DateUtility.
 */
package com.tornevel.onlinestudy.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.utils.DateUtility;

/**
 * One preparation course (package). activstatus 1 = bought and active; groupConcept / groupTest /
 * groupVideo = counts shown on the card; offer "1" = the launch offer applies; percentageView = progress.
 */
public class PreparationItem implements Parcelable {

    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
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
     * Kept as a nullable Integer, so a missing JSON value is stored as null rather than 0 until
     * read; getActivstatus hides that difference.
     */
    @SerializedName("activstatus")
    @Expose
    private Integer activstatus;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("group_slug")
    @Expose
    private String groupSlug;
    @SerializedName("group_logo")
    @Expose
    private String groupLogo;
    @SerializedName("group_concept")
    @Expose
    private String groupConcept;
    @SerializedName("group_test")
    @Expose
    private String groupTest;
    @SerializedName("group_video")
    @Expose
    private String groupVideo;
    @SerializedName("pattern")
    @Expose
    private String pattern;
    /**
     * Nullable like activstatus; it is parcelled with writeValue so null survives the round trip.
     */
    @SerializedName("percentage_view")
    @Expose
    private Integer percentageView;
    @SerializedName("offer")
    @Expose
    private String offer;

    /**
     * Public no-argument constructor; Gson uses it when present, and it leaves every field null.
     */
    public PreparationItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later value into the wrong field.
     */
    protected PreparationItem(Parcel in) {
        dlbPkgId = in.readString();
        dlbPkgTitle = in.readString();
        dlbPkgPrice = in.readString();
        dlbPkgOfferprice = in.readString();
        dlbPkgMembership = in.readString();
        dlbXmId = in.readString();
        dlbXmSlug = in.readString();
        activeDate = in.readString();
        endDate = in.readString();
        currentDate = in.readString();
        // readValue with the Integer class loader pairs with writeValue, so a null activstatus is
        // restored as null; a plain readInt could not carry null.
        activstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        groupId = in.readString();
        groupName = in.readString();
        groupSlug = in.readString();
        groupLogo = in.readString();
        groupConcept = in.readString();
        groupTest = in.readString();
        groupVideo = in.readString();
        pattern = in.readString();
        // Same nullable pairing as activstatus, at its matching position after pattern.
        percentageView = (Integer) in.readValue(Integer.class.getClassLoader());
        offer = in.readString();
    }

    /**
     * The write order here defines the Parcel layout, and the Parcel constructor must mirror it
     * field by field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbPkgId);
        dest.writeString(dlbPkgTitle);
        dest.writeString(dlbPkgPrice);
        dest.writeString(dlbPkgOfferprice);
        dest.writeString(dlbPkgMembership);
        dest.writeString(dlbXmId);
        dest.writeString(dlbXmSlug);
        dest.writeString(activeDate);
        dest.writeString(endDate);
        dest.writeString(currentDate);
        // writeValue tags the value with its type so it can also write null; it must stay matched
        // with the readValue call in the Parcel constructor.
        dest.writeValue(activstatus);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(groupSlug);
        dest.writeString(groupLogo);
        dest.writeString(groupConcept);
        dest.writeString(groupTest);
        dest.writeString(groupVideo);
        dest.writeString(pattern);
        dest.writeValue(percentageView);
        dest.writeString(offer);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild items from a Parcel, including
     * arrays of them.
     */
    public static final Creator<PreparationItem> CREATOR = new Creator<PreparationItem>() {
        @Override
        public PreparationItem createFromParcel(Parcel in) {
            return new PreparationItem(in);
        }

        @Override
        public PreparationItem[] newArray(int size) {
            return new PreparationItem[size];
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

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public void setDlbXmSlug(String dlbXmSlug) {
        this.dlbXmSlug = dlbXmSlug;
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
     * A null value, as after parsing JSON without the field, reads as 0, which getValidityDate
     * treats as not active.
     */
    public int getActivstatus() {
        return activstatus == null ? 0 : activstatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupSlug() {
        return groupSlug;
    }

    public void setGroupSlug(String groupSlug) {
        this.groupSlug = groupSlug;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public String getGroupConcept() {
        return groupConcept;
    }

    public void setGroupConcept(String groupConcept) {
        this.groupConcept = groupConcept;
    }

    public String getGroupTest() {
        return groupTest;
    }

    public void setGroupTest(String groupTest) {
        this.groupTest = groupTest;
    }

    public String getGroupVideo() {
        return groupVideo;
    }

    public void setGroupVideo(String groupVideo) {
        this.groupVideo = groupVideo;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * A null progress reads as 0.
     */
    public int getPercentageView() {
        return percentageView == null ? 0 : percentageView;
    }

    public String getOffer() {
        return offer;
    }

    /**
     * The int setters box their argument, so after either one is called that field is never null.
     */
    public void setActivstatus(int activstatus) {
        this.activstatus = activstatus;
    }

    public void setPercentageView(int percentageView) {
        this.percentageView = percentageView;
    }

    /**
     * "Valid till <date>" for an active course with an end date; "" otherwise.
     */
    public String getValidityDate(Context context) {
        // The inactive case (any status other than 1, including a null status read as 0) and a
        // null or empty endDate both give an empty string. As a result, DateUtility is only called
        // with non-empty text.
        if (getActivstatus() != 1 || TextUtils.isEmpty(endDate)) {
            return "";
        }
        // Builds the label from the valid_till resource text, one space, then whatever
        // DateUtility.getFormattedDateTimeWithText returns for endDate; the date's shape depends
        // entirely on that helper.
        return context.getString(R.string.valid_till) + " " + DateUtility.getFormattedDateTimeWithText(endDate);
    }

}

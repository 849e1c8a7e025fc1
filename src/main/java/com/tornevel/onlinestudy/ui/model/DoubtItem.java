package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;

/**
 * One doubt (question) of the doubt community, parsed by Gson and passed between the lists and the
 * detail screen as a Parcelable.
 * dlb_dts_status is the moderation state ("0" pending, "1" approved, anything else rejected, with
 * dlb_tds_rejectText as the reason). dlb_dts_flag is the answer state: "0" no answer yet (or
 * reopened by the asker), "2" answered and waiting for the asker's verdict, "1" solved.
 * The answer count is a numeric string; the list rows parse it with Integer.parseInt.
 */
public class DoubtItem extends BaseObservable implements Parcelable {
    @SerializedName("dlb_dts_id")
    @Expose
    private String dlbDtsId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;
    @SerializedName("dlb_dts_text")
    @Expose
    private String dlbDtsText;
    @SerializedName("dlb_dts_image")
    @Expose
    private String dlbDtsImage;
    @SerializedName("dlb_dts_status")
    @Expose
    private String dlbDtsStatus;
    @SerializedName("dlb_tds_rejectText")
    @Expose
    private String dlb_tds_rejectText;
    @SerializedName("dlb_dts_flag")
    @Expose
    private String dlbDtsFlag;
    @SerializedName("dlb_dts_ansCount")
    @Expose
    private String dlbDtsAnsCount;
    @SerializedName("dlb_dts_createdDate")
    @Expose
    private String dlbDtsCreatedDate;
    @SerializedName("dlb_dts_updatedDate")
    @Expose
    private String dlbDtsUpdatedDate;

    public DoubtItem() {
    }

    public String getDlbDtsId() {
        return dlbDtsId;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public String getDlbToId() {
        return dlbToId;
    }

    public String getDlbDtsText() {
        return dlbDtsText;
    }

    public String getDlbDtsImage() {
        return dlbDtsImage;
    }

    public String getDlbDtsStatus() {
        return dlbDtsStatus;
    }

    public String getDlb_tds_rejectText() {
        return dlb_tds_rejectText;
    }

    /**
     * Never null: a missing flag reads as "0", no answer yet.
     */
    public String getDlbDtsFlag() {
        return TextUtils.isEmpty(dlbDtsFlag) ? "0" : dlbDtsFlag;
    }

    public void setDlbDtsFlag(String dlbDtsFlag) {
        this.dlbDtsFlag = dlbDtsFlag;
        notifyChange();
    }

    /**
     * Never null: a missing count reads as "0", so Integer.parseInt in the rows cannot fail on it.
     */
    public String getDlbDtsAnsCount() {
        return TextUtils.isEmpty(dlbDtsAnsCount) ? "0" : dlbDtsAnsCount;
    }

    public void setDlbDtsAnsCount(String dlbDtsAnsCount) {
        this.dlbDtsAnsCount = dlbDtsAnsCount;
        notifyChange();
    }

    /**
     * Based on the creation date; "" when the server sent none.
     */
    public String getFormattedPostDate() {
        String date = !TextUtils.isEmpty(dlbDtsCreatedDate) ? dlbDtsCreatedDate : dlbDtsUpdatedDate;
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(date));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is a String, written in declaration order; the Parcel constructor reads them in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbDtsId);
        dest.writeString(this.dlbUId);
        dest.writeString(this.dlbUName);
        dest.writeString(this.dlbUImage);
        dest.writeString(this.dlbGrpId);
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbXmName);
        dest.writeString(this.dlbToId);
        dest.writeString(this.dlbDtsText);
        dest.writeString(this.dlbDtsImage);
        dest.writeString(this.dlbDtsStatus);
        dest.writeString(this.dlb_tds_rejectText);
        dest.writeString(this.dlbDtsFlag);
        dest.writeString(this.dlbDtsAnsCount);
        dest.writeString(this.dlbDtsCreatedDate);
        dest.writeString(this.dlbDtsUpdatedDate);
    }

    protected DoubtItem(Parcel in) {
        this.dlbDtsId = in.readString();
        this.dlbUId = in.readString();
        this.dlbUName = in.readString();
        this.dlbUImage = in.readString();
        this.dlbGrpId = in.readString();
        this.dlbCId = in.readString();
        this.dlbXmId = in.readString();
        this.dlbXmName = in.readString();
        this.dlbToId = in.readString();
        this.dlbDtsText = in.readString();
        this.dlbDtsImage = in.readString();
        this.dlbDtsStatus = in.readString();
        this.dlb_tds_rejectText = in.readString();
        this.dlbDtsFlag = in.readString();
        this.dlbDtsAnsCount = in.readString();
        this.dlbDtsCreatedDate = in.readString();
        this.dlbDtsUpdatedDate = in.readString();
    }

    public static final Creator<DoubtItem> CREATOR = new Creator<DoubtItem>() {
        @Override
        public DoubtItem createFromParcel(Parcel source) {
            return new DoubtItem(source);
        }

        @Override
        public DoubtItem[] newArray(int size) {
            return new DoubtItem[size];
        }
    };
}

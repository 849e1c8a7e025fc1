/*
 * Describes one video category from JSON: an id, a name, a slug and three counts, all held as
 * strings and parcelled in field order so that VideoPreparationData can carry a list of them.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class VideoPreparationItem implements Parcelable {

    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_c_name")
    @Expose
    private String dlbCName;
    @SerializedName("dlb_c_slug")
    @Expose
    private String dlbCSlug;
    /**
     * The counts stay strings, so callers that need numbers parse them and must handle empty or
     * non-numeric text.
     */
    @SerializedName("vidCount")
    @Expose
    private String vidCount;
    @SerializedName("constot")
    @Expose
    private String constot;
    @SerializedName("total_test")
    @Expose
    private String totalTest;

    public String getDlbCId() {
        return dlbCId;
    }

    /**
     * The id and slug are the only fields with setters, so code can build or rewrite an item's id
     * and slug; the other four change only through Gson or the parcel.
     */
    public void setDlbCId(String dlbCId) {
        this.dlbCId = dlbCId;
    }

    public String getDlbCName() {
        return dlbCName;
    }

    public String getDlbCSlug() {
        return dlbCSlug;
    }

    public void setDlbCSlug(String dlbCSlug) {
        this.dlbCSlug = dlbCSlug;
    }

    public String getVidCount() {
        return vidCount;
    }

    public String getConstot() {
        return constot;
    }

    public String getTotalTest() {
        return totalTest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order, and the Parcel constructor reads them back in
     * the same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlbCName);
        dest.writeString(this.dlbCSlug);
        dest.writeString(this.vidCount);
        dest.writeString(this.constot);
        dest.writeString(this.totalTest);
    }

    /**
     * No-argument constructor for Gson and for callers that build an item by hand.
     */
    public VideoPreparationItem() {
    }

    protected VideoPreparationItem(Parcel in) {
        this.dlbCId = in.readString();
        this.dlbCName = in.readString();
        this.dlbCSlug = in.readString();
        this.vidCount = in.readString();
        this.constot = in.readString();
        this.totalTest = in.readString();
    }

    /**
     * VideoPreparationData passes this CREATOR to createTypedArrayList, so each entry in that list
     * is rebuilt here.
     */
    public static final Creator<VideoPreparationItem> CREATOR = new Creator<VideoPreparationItem>() {
        @Override
        public VideoPreparationItem createFromParcel(Parcel source) {
            return new VideoPreparationItem(source);
        }

        @Override
        public VideoPreparationItem[] newArray(int size) {
            return new VideoPreparationItem[size];
        }
    };
}

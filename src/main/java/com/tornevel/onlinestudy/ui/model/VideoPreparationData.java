/*
 * Wraps a category-list response: a status, a message, a list of VideoPreparationItem and nested
 * ConfigData, filled by Gson and passable as a Parcelable. Only the status, message and list have
 * getters; configData is carried through the parcel but not read here.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class VideoPreparationData implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("categorylist")
    @Expose
    private List<VideoPreparationItem> categorylist = null;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;

    public VideoPreparationData() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoPreparationItem> getCategorylist() {
        return categorylist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes configData first, then status, message and list, and the Parcel constructor reads
     * them in that order. status uses writeValue so that a null Integer survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.configData, flags);
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        // writeTypedList stores each item through its own writeToParcel, and a null list is
        // written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.categorylist);
    }

    protected VideoPreparationData(Parcel in) {
        this.configData = in.readParcelable(ConfigData.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.categorylist = in.createTypedArrayList(VideoPreparationItem.CREATOR);
    }

    public static final Creator<VideoPreparationData> CREATOR = new Creator<VideoPreparationData>() {
        @Override
        public VideoPreparationData createFromParcel(Parcel source) {
            return new VideoPreparationData(source);
        }

        @Override
        public VideoPreparationData[] newArray(int size) {
            return new VideoPreparationData[size];
        }
    };
}

package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "dlb_v_url" object of a topic video: its page/stream address in each language. Playback
 * itself asks DrmService by the video slug, so these are carried along (parcelled) only.
 */
public class VideoUrlData implements Parcelable {

    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("hindi")
    @Expose
    private String hindi;

    public VideoUrlData() {
    }

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.english);
        dest.writeString(this.hindi);
    }

    protected VideoUrlData(Parcel in) {
        this.english = in.readString();
        this.hindi = in.readString();
    }

    public static final Creator<VideoUrlData> CREATOR = new Creator<VideoUrlData>() {
        @Override
        public VideoUrlData createFromParcel(Parcel source) {
            return new VideoUrlData(source);
        }

        @Override
        public VideoUrlData[] newArray(int size) {
            return new VideoUrlData[size];
        }
    };
}

/*
 * A pair of per-language URLs that Gson fills and that can travel between screens as a Parcelable.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "dlb_aws_v_url" object of a topic video: the downloadable file of each language. The app
 * downloads and keys its download records by the Hindi one.
 */
public class AwsUrlData implements Parcelable {

    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("hindi")
    @Expose
    private String hindi;

    /**
     * The public no-argument constructor is used when the object is built in code or by Gson; the
     * parcel constructor below is used by CREATOR.
     */
    public AwsUrlData() {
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
        // The order here, English then Hindi, must match the reads in the parcel constructor, or
        // the two values swap.
        dest.writeString(this.english);
        dest.writeString(this.hindi);
    }

    protected AwsUrlData(Parcel in) {
        this.english = in.readString();
        this.hindi = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the object, and arrays of it, from a Parcel.
     */
    public static final Creator<AwsUrlData> CREATOR = new Creator<AwsUrlData>() {
        @Override
        public AwsUrlData createFromParcel(Parcel source) {
            return new AwsUrlData(source);
        }

        @Override
        public AwsUrlData[] newArray(int size) {
            return new AwsUrlData[size];
        }
    };
}

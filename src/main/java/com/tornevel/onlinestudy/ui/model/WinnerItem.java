/*
 * Gson model of a winner row that is also Parcelable. The Parcel constructor and writeToParcel
 * carry the same three strings in the same order: name, points, image. Points are kept as the text
 * the server sent, not as a number.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Quizzo winner: name, points and photo URL.
 */
public class WinnerItem implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("image")
    @Expose
    private String image;

    public WinnerItem() {
    }

    /**
     * Reads follow the order of writeToParcel; changing the order on one side alone would put each
     * value into the wrong field.
     */
    protected WinnerItem(Parcel in) {
        name = in.readString();
        points = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(points);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public static final Creator<WinnerItem> CREATOR = new Creator<WinnerItem>() {
        @Override
        public WinnerItem createFromParcel(Parcel in) {
            return new WinnerItem(in);
        }

        @Override
        public WinnerItem[] newArray(int size) {
            return new WinnerItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getImage() {
        return image;
    }

}

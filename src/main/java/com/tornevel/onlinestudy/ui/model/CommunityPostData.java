/*
 * Holds the body of a community post: its type, text content, options, per-option percentages, a
 * right-answer string and the answer the user attempted. It is nested inside CommunityItem and
 * parceled with it. Its fields are written and read back in one fixed order. The setters for the
 * attempted answer and the percentages notify data-binding observers, so a view can refresh after
 * the user answers.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityPostData extends BaseObservable implements Parcelable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("content")
    @Expose
    private String content;
    // Either a String or a list of strings, depending on the post
    @SerializedName("options")
    @Expose
    private Object options= null;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list stays null
     * after the round trip.
     */
    @SerializedName("opt_per")
    @Expose
    private List<String> optPer = null;
    @SerializedName("right_ans")
    @Expose
    private String rightAns;
    @SerializedName("mcq_attempted_ans")
    @Expose
    private String mcqAttemptedAns;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Object getOptions() {
        return options;
    }

    public String getMcqAttemptedAns() {
        return mcqAttemptedAns;
    }

    /**
     * Stores the attempted answer and notifies observers, so bound option views can redraw their
     * state.
     */
    public void setMcqAttemptedAns(String mcqAttemptedAns) {
        this.mcqAttemptedAns = mcqAttemptedAns;
        notifyPropertyChanged(29);
    }

    public List<String> getOptPer() {
        return optPer;
    }

    /**
     * Keeps the given list reference without copying, then notifies observers.
     */
    public void setOptPer(List<String> optPer) {
        this.optPer = optPer;
        notifyPropertyChanged(33);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in a fixed order that the Parcel constructor reads back. options goes out with
     * writeValue, so a String, a list or null comes back as it was.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeValue(this.options);
        dest.writeString(this.rightAns);
        dest.writeString(this.mcqAttemptedAns);
        // Written last, so the constructor must read it last.
        dest.writeStringList(this.optPer);
    }

    public CommunityPostData() {
    }

    protected CommunityPostData(Parcel in) {
        this.type = in.readString();
        this.content = in.readString();
        // The result keeps whatever runtime type was written, so callers must check with
        // instanceof before treating options as a String or a list.
        this.options = in.readValue(CommunityPostData.class.getClassLoader());
        this.rightAns = in.readString();
        this.mcqAttemptedAns = in.readString();
        this.optPer = in.createStringArrayList();
    }

    public static final Creator<CommunityPostData> CREATOR = new Creator<CommunityPostData>() {
        @Override
        public CommunityPostData createFromParcel(Parcel source) {
            return new CommunityPostData(source);
        }

        @Override
        public CommunityPostData[] newArray(int size) {
            return new CommunityPostData[size];
        }
    };
}

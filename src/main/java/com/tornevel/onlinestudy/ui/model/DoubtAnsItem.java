/*
 * Holds one answer to a doubt: ids, author name and image, answer text and image, a marked flag,
 * vote and comment counts, dates, a status and a like value, all parsed by Gson as Strings. It
 * extends BaseObservable and implements Parcelable, so it can back bound rows and be passed
 * between components. Only setLike raises a change notification. The vote and comment-count
 * setters store values silently, so a bound view needs another trigger to refresh. writeToParcel
 * and the Parcel constructor handle the same fifteen fields in the same order.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;

public class DoubtAnsItem extends BaseObservable implements Parcelable {
    @SerializedName("dts_ans_id")
    @Expose
    private String dtsAnsId;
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
    @SerializedName("dts_ans_text")
    @Expose
    private String dtsAnsText;
    @SerializedName("dts_ans_image")
    @Expose
    private String dtsAnsImage;
    @SerializedName("dts_ans_marked")
    @Expose
    private String dtsAnsMarked;
    /**
     * Counts arrive as Strings, so an increment must parse and reformat them; for example, "4"
     * parses to 4, becomes 5 and is stored as "5". Integer.parseInt throws on null or non-numeric
     * text.
     */
    @SerializedName("dts_ans_upvote")
    @Expose
    private String dtsAnsUpvote;
    @SerializedName("dts_ans_downvote")
    @Expose
    private String dtsAnsDownvote;
    @SerializedName("dts_ans_commentCount")
    @Expose
    private String dtsAnsCommentCount;
    @SerializedName("dts_ans_createdDate")
    @Expose
    private String dtsAnsCreatedDate;
    @SerializedName("dts_ans_updatedDate")
    @Expose
    private String dtsAnsUpdatedDate;
    @SerializedName("dlb_ans_status")
    @Expose
    private String dlb_ans_status;
    @SerializedName("like")
    @Expose
    private String like;

    public String getLike() {
        return like;
    }

    /**
     * Stores the like value and notifies observers with a fixed property id, so bound views
     * refresh their like state at once.
     */
    public void setLike(String like) {
        this.like = like;
        notifyPropertyChanged(28);
    }

    public String getDtsAnsId() {
        return dtsAnsId;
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

    public String getDtsAnsText() {
        return dtsAnsText;
    }

    public String getDtsAnsImage() {
        return dtsAnsImage;
    }

    public String getDtsAnsMarked() {
        return dtsAnsMarked;
    }

    public String getDtsAnsUpvote() {
        return dtsAnsUpvote;
    }

    /**
     * Unlike setLike, this setter raises no property-change notification, so bound views keep
     * showing the old count until they are rebound.
     */
    public void setDtsAnsUpvote(String dtsAnsUpvote) {
        this.dtsAnsUpvote = dtsAnsUpvote;
    }

    public String getDtsAnsDownvote() {
        return dtsAnsDownvote;
    }

    public void setDtsAnsDownvote(String dtsAnsDownvote) {
        this.dtsAnsDownvote = dtsAnsDownvote;
    }

    public String getDtsAnsCommentCount() {
        return dtsAnsCommentCount;
    }

    public void setDtsAnsCommentCount(String dtsAnsCommentCount) {
        this.dtsAnsCommentCount = dtsAnsCommentCount;
    }

    /**
     * A null or empty update date gives an empty string; otherwise the date goes to milliseconds
     * through SystemUtility and to a relative label through DateUtility.
     */
    public String getFormattedPostDate() {
        if (!TextUtils.isEmpty(dtsAnsUpdatedDate)) {
            return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(dtsAnsUpdatedDate));
        } else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a String, so writeString handles null directly and no type tags are
        // needed.
        dest.writeString(this.dtsAnsId);
        dest.writeString(this.dlbDtsId);
        dest.writeString(this.dlbUId);
        dest.writeString(this.dlbUName);
        dest.writeString(this.dlbUImage);
        dest.writeString(this.dtsAnsText);
        dest.writeString(this.dtsAnsImage);
        dest.writeString(this.dtsAnsMarked);
        dest.writeString(this.dtsAnsUpvote);
        dest.writeString(this.dtsAnsDownvote);
        dest.writeString(this.dtsAnsCommentCount);
        dest.writeString(this.dtsAnsCreatedDate);
        dest.writeString(this.dtsAnsUpdatedDate);
        dest.writeString(this.dlb_ans_status);
        dest.writeString(this.like);
    }
    public String getDlb_ans_status() {
        return dlb_ans_status;
    }
    /**
     * The only constructor: it reads the fifteen strings in the same order writeToParcel wrote
     * them, so both methods must change together.
     */
    protected DoubtAnsItem(Parcel in) {
        this.dtsAnsId = in.readString();
        this.dlbDtsId = in.readString();
        this.dlbUId = in.readString();
        this.dlbUName = in.readString();
        this.dlbUImage = in.readString();
        this.dtsAnsText = in.readString();
        this.dtsAnsImage = in.readString();
        this.dtsAnsMarked = in.readString();
        this.dtsAnsUpvote = in.readString();
        this.dtsAnsDownvote = in.readString();
        this.dtsAnsCommentCount = in.readString();
        this.dtsAnsCreatedDate = in.readString();
        this.dtsAnsUpdatedDate = in.readString();
        this.dlb_ans_status = in.readString();
        this.like = in.readString();
    }

    /**
     * Parcelable requires this creator; it rebuilds each answer through the protected Parcel
     * constructor.
     */
    public static final Creator<DoubtAnsItem> CREATOR = new Creator<DoubtAnsItem>() {
        @Override
        public DoubtAnsItem createFromParcel(Parcel source) {
            return new DoubtAnsItem(source);
        }

        @Override
        public DoubtAnsItem[] newArray(int size) {
            return new DoubtAnsItem[size];
        }
    };
}

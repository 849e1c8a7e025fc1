/*
 * Holds one reply as Gson parses it and keeps it bindable and parcelable. Each setter stores the
 * new value and calls notifyChange, so every bound view of the item refreshes; the id and the date
 * have no setters. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR uses that constructor to rebuild items passed between components.
 */
package com.tornevel.onlinestudy.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;

/**
 * A reply to a comment; a CommentItem adds the replies of its own.
 */
public class ReplyItem extends BaseObservable implements Parcelable {
    @SerializedName("comment_id")
    @Expose
    private String commentId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("comment_file")
    @Expose
    private String commentFile;
    @SerializedName("commenter_name")
    @Expose
    private String commenterName;
    @SerializedName("commenter_image")
    @Expose
    private String commenterImage;
    @SerializedName("comment_like_count")
    @Expose
    private Integer commentLikeCount;
    @SerializedName("my_like")
    @Expose
    private Integer myLike;
    @SerializedName("comment_date")
    @Expose
    private String commentDate;

    /**
     * Public no-argument constructor for instances made in code or by Gson; the protected
     * constructor below is the one that reads a Parcel.
     */
    public ReplyItem() {
    }

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        // notifyChange, not notifyPropertyChanged, is used here, so every binding on the item
        // re-reads and not just the one for this field.
        notifyChange();
    }

    public String getCommentFile() {
        return commentFile;
    }

    public void setCommentFile(String commentFile) {
        this.commentFile = commentFile;
        notifyChange();
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
        notifyChange();
    }

    public String getCommenterImage() {
        return commenterImage;
    }

    public void setCommenterImage(String commenterImage) {
        this.commenterImage = commenterImage;
        notifyChange();
    }

    public Integer getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
        notifyChange();
    }

    public Integer getMyLike() {
        return myLike;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
        notifyChange();
    }

    /**
     * "5 minutes ago" style text of the reply date; "" when it has none.
     */
    public String getFormattedDate(Context context) {
        // A null or empty date returns "" before any parsing; the context argument is not used.
        if (TextUtils.isEmpty(commentDate)) {
            return "";
        }
        // SystemUtility turns the date string into epoch milliseconds, and DateUtility then turns
        // those into relative text.
        return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(commentDate));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is five strings, then the date string, then the two counts; commentDate is
        // written before the Integer values even though it is the last field declared.
        dest.writeString(this.commentId);
        dest.writeString(this.comment);
        dest.writeString(this.commentFile);
        dest.writeString(this.commenterName);
        dest.writeString(this.commenterImage);
        dest.writeString(this.commentDate);
        // writeValue keeps a null Integer as null, where writeInt would throw when unboxing it.
        dest.writeValue(this.commentLikeCount);
        dest.writeValue(this.myLike);
    }

    /**
     * Reads the values back in exactly the writeToParcel order; moving or adding a field on one
     * side only would shift every later value.
     */
    protected ReplyItem(Parcel in) {
        this.commentId = in.readString();
        this.comment = in.readString();
        this.commentFile = in.readString();
        this.commenterName = in.readString();
        this.commenterImage = in.readString();
        this.commentDate = in.readString();
        // readValue with Integer's class loader returns the boxed Integer, or null, to match
        // writeValue.
        this.commentLikeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ReplyItem> CREATOR = new Creator<ReplyItem>() {
        @Override
        public ReplyItem createFromParcel(Parcel source) {
            return new ReplyItem(source);
        }

        @Override
        public ReplyItem[] newArray(int size) {
            return new ReplyItem[size];
        }
    };
}

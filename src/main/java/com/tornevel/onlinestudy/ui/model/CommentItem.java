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
import com.tornevel.onlinetest.BR;

import java.util.List;

/**
 * A comment on a community post, with its replies. my_like is 1 (liked), -1 (disliked), 0 or null
 * (neither). comment_file is a full image URL, or empty.
 */
public class CommentItem extends BaseObservable implements Parcelable {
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
    @SerializedName("reply")
    @Expose
    private List<ReplyItem> reply = null;

    public CommentItem() {
    }

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public List<ReplyItem> getReply() {
        return reply;
    }

    public void setReply(List<ReplyItem> reply) {
        this.reply = reply;
        notifyPropertyChanged(BR.reply);
    }

    /**
     * "5 minutes ago" style text of the comment date; "" for a comment made on this device and not
     * yet reloaded (it has no date).
     */
    public String getFormattedDate(Context context) {
        if (TextUtils.isEmpty(commentDate)) {
            return "";
        }
        return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(commentDate));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written and read in one order: the strings, the two nullable Integers as values, then the
     * replies as a typed list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.comment);
        dest.writeString(this.commentFile);
        dest.writeString(this.commenterName);
        dest.writeString(this.commenterImage);
        dest.writeString(this.commentDate);
        dest.writeValue(this.commentLikeCount);
        dest.writeValue(this.myLike);
        dest.writeTypedList(this.reply);
    }

    protected CommentItem(Parcel in) {
        this.commentId = in.readString();
        this.comment = in.readString();
        this.commentFile = in.readString();
        this.commenterName = in.readString();
        this.commenterImage = in.readString();
        this.commentDate = in.readString();
        this.commentLikeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reply = in.createTypedArrayList(ReplyItem.CREATOR);
    }

    public static final Creator<CommentItem> CREATOR = new Creator<CommentItem>() {
        @Override
        public CommentItem createFromParcel(Parcel source) {
            return new CommentItem(source);
        }

        @Override
        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };
}

package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinetest.BR;

import java.util.List;

/**
 * A comment on a community post: the fields of a reply, with its replies. my_like is 1 (liked),
 * -1 (disliked), 0 or null (neither). comment_file is a full image URL, or empty. A comment made on
 * this device and not yet reloaded has no date.
 */
public class CommentItem extends ReplyItem {
    @SerializedName("reply")
    @Expose
    private List<ReplyItem> reply = null;

    public CommentItem() {
    }

    public List<ReplyItem> getReply() {
        return reply;
    }

    public void setReply(List<ReplyItem> reply) {
        this.reply = reply;
        notifyPropertyChanged(BR.reply);
    }

    /**
     * The reply's fields in its order, then the replies as a typed list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.reply);
    }

    protected CommentItem(Parcel in) {
        super(in);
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

/*
 * Holds one community post parsed by Gson from the JSON keys in each @SerializedName, and carries
 * it between Android components as a Parcelable. It extends BaseObservable so the setters for
 * comment count, like count, bookmark flag and own-like flag can notify bound views after the user
 * acts on the post. The nested CommunityPostData travels inside the same parcel. writeToParcel and
 * the Parcel constructor must keep one field order. getFormattedPostDate turns the raw posted date
 * into a relative-time label through the shared date utilities.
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

public class CommunityItem extends BaseObservable implements Parcelable {
    /**
     * Boxed Integer, so a key missing from the JSON leaves it null rather than 0.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("total_comment")
    @Expose
    private String totalComment;
    @SerializedName("copy_url")
    @Expose
    private String copyLink;
    @SerializedName("total_like")
    @Expose
    private String totalLike;
    /**
     * bookmarked and myLke are boxed and go through writeValue, so a null survives the parcel
     * round trip.
     */
    @SerializedName("bookmarked")
    @Expose
    private Integer bookmarked;
    @SerializedName("my_lke")
    @Expose
    private Integer myLke;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;
    @SerializedName("total_view")
    @Expose
    private String totalView;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * The nested object is parsed into CommunityPostData and is parceled along with this item
     * through writeParcelable.
     */
    @SerializedName("data")
    @Expose
    private CommunityPostData data;

    public Integer getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalComment() {
        return totalComment;
    }

    /**
     * Stores the new count and raises a property-change notification with a fixed id, so bound
     * views re-read it; the count stays a String, so callers format it themselves.
     */
    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
        notifyPropertyChanged(48);
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
        notifyPropertyChanged(49);
    }

    public Integer getBookmarked() {
        return bookmarked;
    }

    /**
     * Same pattern as the count setters: store, then notify, so a bookmark toggle shows at once in
     * bound views.
     */
    public void setBookmarked(Integer bookmarked) {
        this.bookmarked = bookmarked;
        notifyPropertyChanged(2);
    }

    public Integer getMyLke() {
        return myLke;
    }

    public void setMyLke(Integer myLke) {
        this.myLke = myLke;
        notifyPropertyChanged(32);
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getFile() {
        return file;
    }

    public CommunityPostData getData() {
        return data;
    }

    public String getCopyLink() {
        return copyLink;
    }

    /**
     * A null or empty postedDate returns an empty string without calling the utilities; otherwise
     * SystemUtility converts the string to milliseconds and DateUtility turns that into a relative
     * label.
     */
    public String getFormattedPostDate() {
        if (TextUtils.isEmpty(postedDate)) {
            return "";
        } else {
            return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(postedDate));
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator; it rebuilds each instance through the protected Parcel
     * constructor.
     */
    public static final Creator<CommunityItem> CREATOR = new Creator<CommunityItem>() {
        @Override
        public CommunityItem createFromParcel(Parcel source) {
            return new CommunityItem(source);
        }

        @Override
        public CommunityItem[] newArray(int size) {
            return new CommunityItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Integer is read back as null,
        // which writeInt could not express.
        dest.writeValue(this.type);
        dest.writeString(this.id);
        dest.writeString(this.typeName);
        dest.writeString(this.title);
        dest.writeString(this.totalComment);
        dest.writeString(this.copyLink);
        dest.writeString(this.totalLike);
        dest.writeValue(this.bookmarked);
        dest.writeValue(this.myLke);
        dest.writeString(this.postedDate);
        dest.writeString(this.totalView);
        dest.writeString(this.userImage);
        dest.writeString(this.userName);
        dest.writeString(this.file);
        // Written last with the same flags; a null data is written as null and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-arg constructor for building instances without a parcel, as Gson does when one is
     * available.
     */
    public CommunityItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any field added, removed or
     * moved in one method must be mirrored in the other, or every later value lands in the wrong
     * field.
     */
    protected CommunityItem(Parcel in) {
        // readValue returns Object, so this cast relies on writeValue having stored an Integer or
        // null in this slot.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.typeName = in.readString();
        this.title = in.readString();
        this.totalComment = in.readString();
        this.copyLink = in.readString();
        this.totalLike = in.readString();
        this.bookmarked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.myLke = (Integer) in.readValue(Integer.class.getClassLoader());
        this.postedDate = in.readString();
        this.totalView = in.readString();
        this.userImage = in.readString();
        this.userName = in.readString();
        this.file = in.readString();
        this.data = in.readParcelable(CommunityPostData.class.getClassLoader());
    }
}

/*
 * Gson fills the id, name, slug and topics from the group data. The subject then moves between
 * screens as a Parcelable that also carries its topics and its local selection. Selection is
 * transient for Gson but written to the Parcel, and setSelected notifies data-binding observers.
 * Equality and hashing use the id only.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A subject of an exam group with its topics (home subject chips, doubt subjects).
 */
public class GroupSubject extends BaseObservable implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("topics")
    @Expose
    private List<TopicItem> topics;
    /**
     * Gson skips this transient flag, so every freshly parsed subject starts unselected.
     */
    private transient boolean selected = false;

    public GroupSubject() {
    }

    protected GroupSubject(Parcel in) {
        id = in.readString();
        name = in.readString();
        slug = in.readString();
        // When writeTypedList wrote a null list, createTypedArrayList returns null, so a subject
        // without topics stays null after the round trip.
        topics = in.createTypedArrayList(TopicItem.CREATOR);
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(slug);
        // Each topic is written through its own writeToParcel, so TopicItem must keep its CREATOR
        // in step with it.
        dest.writeTypedList(topics);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupSubject> CREATOR = new Creator<GroupSubject>() {
        @Override
        public GroupSubject createFromParcel(Parcel in) {
            return new GroupSubject(in);
        }

        @Override
        public GroupSubject[] newArray(int size) {
            return new GroupSubject[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * This returns null when the server sent no topics; unlike GroupList.getSub, there is no
     * empty-list fallback.
     */
    public List<TopicItem> getTopics() {
        return topics;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    /** Two subjects are equal when their ids are. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupSubject)) {
            return false;
        }
        GroupSubject other = (GroupSubject) o;
        // A null id never equals another subject, and hashCode returns 0 for it.
        return id != null && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}

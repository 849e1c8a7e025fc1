/*
 * Holds one exam of a group as Gson reads it and carries it between screens as a Parcelable. It
 * also keeps a local selected flag that tells data-binding observers when it changes. Identity
 * rests on the exam id alone, so name, slug, image and selection play no part in equality or
 * hashing.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An exam of an exam group (e.g. one recruitment exam of a group). Two exams are equal when their ids are.
 */
public class GroupExam extends BaseObservable implements Parcelable {

    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    /**
     * Being transient, the flag is skipped by Gson and starts false on every parsed exam, yet
     * writeToParcel still carries it.
     */
    private transient boolean selected = false;

    public GroupExam() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: four strings, then one byte.
     * Reordering either side shifts every later field.
     */
    protected GroupExam(Parcel in) {
        dlbXmId = in.readString();
        dlbXmName = in.readString();
        dlbXmSlug = in.readString();
        dlbXmImage = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbXmId);
        dest.writeString(dlbXmName);
        dest.writeString(dlbXmSlug);
        dest.writeString(dlbXmImage);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupExam> CREATOR = new Creator<GroupExam>() {
        @Override
        public GroupExam createFromParcel(Parcel in) {
            return new GroupExam(in);
        }

        @Override
        public GroupExam[] newArray(int size) {
            return new GroupExam[size];
        }
    };

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange signals all properties at once, since no getter here is marked Bindable.
        notifyChange();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupExam)) {
            return false;
        }
        GroupExam other = (GroupExam) o;
        // An exam with a null id is equal only to itself, through the first check. hashCode gives
        // 0 for it, which stays consistent.
        return dlbXmId != null && dlbXmId.equals(other.dlbXmId);
    }

    @Override
    public int hashCode() {
        return dlbXmId == null ? 0 : dlbXmId.hashCode();
    }

}

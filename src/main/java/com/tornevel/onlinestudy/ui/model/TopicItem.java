/*
 * Gson model of a topic that is also Parcelable, so it can travel in Intents and Bundles, and
 * observable, so bound views redraw when its selection changes. The Parcel constructor reads the
 * seven strings and the selected flag in the same order that writeToParcel writes them, and
 * CREATOR rebuilds items from that stream. getDlbToName is the only getter with logic: it falls
 * back to the English name.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A topic of a subject or package: names in English and Hindi and its counts of videos, tests
 * and concepts (as the server sends them, text). selected is list state only, not sent or cached.
 */
public class TopicItem extends BaseObservable implements Parcelable {

    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;
    @SerializedName("dlb_to_name")
    @Expose
    private String dlbToName;
    @SerializedName("dlb_to_name_e")
    @Expose
    private String dlbToNameE;
    @SerializedName("dlb_to_name_h")
    @Expose
    private String dlbToNameH;
    @SerializedName("dlb_to_video")
    @Expose
    private String dlbToVideo;
    @SerializedName("dlb_to_test")
    @Expose
    private String dlbToTest;
    @SerializedName("dlb_to_concept")
    @Expose
    private String dlbToConcept;
    /**
     * transient keeps Gson from reading or writing this flag, yet writeToParcel does carry it, so
     * a selection survives when the item is parcelled between screens.
     */
    private transient boolean selected = false;

    public TopicItem() {
    }

    /**
     * Reads must follow exactly the order of writeToParcel; swapping two of them would shift every
     * later value into the wrong field without any error.
     */
    protected TopicItem(Parcel in) {
        dlbToId = in.readString();
        dlbToName = in.readString();
        dlbToNameE = in.readString();
        dlbToNameH = in.readString();
        dlbToVideo = in.readString();
        dlbToTest = in.readString();
        dlbToConcept = in.readString();
        // Any nonzero byte means selected, matching the 1 or 0 byte written at the end of
        // writeToParcel.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbToId);
        dest.writeString(dlbToName);
        dest.writeString(dlbToNameE);
        dest.writeString(dlbToNameH);
        dest.writeString(dlbToVideo);
        dest.writeString(dlbToTest);
        dest.writeString(dlbToConcept);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicItem> CREATOR = new Creator<TopicItem>() {
        @Override
        public TopicItem createFromParcel(Parcel in) {
            return new TopicItem(in);
        }

        @Override
        public TopicItem[] newArray(int size) {
            return new TopicItem[size];
        }
    };

    public String getDlbToId() {
        return dlbToId;
    }

    public String getDlbToNameE() {
        return dlbToNameE;
    }

    public String getDlbToNameH() {
        return dlbToNameH;
    }

    public String getDlbToVideo() {
        return dlbToVideo;
    }

    public String getDlbToTest() {
        return dlbToTest;
    }

    public String getDlbToConcept() {
        return dlbToConcept;
    }

    /** The topic name; the English name when no separate name is sent. */
    public String getDlbToName() {
        // TextUtils.isEmpty treats null and "" alike: dlbToName "" with dlbToNameE "Algebra"
        // returns "Algebra", and if both are null the result is null.
        return TextUtils.isEmpty(dlbToName) ? dlbToNameE : dlbToName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange invalidates every binding of this item, so a view bound to isSelected
        // redraws after the flag changes.
        notifyChange();
    }

}

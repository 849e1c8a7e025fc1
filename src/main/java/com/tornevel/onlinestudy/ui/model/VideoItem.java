/*
 * Describes one video. Gson fills the id, type, slug, titles and two nested URL objects from JSON,
 * while the remaining fields hold download and playback state that is set at runtime. It extends
 * BaseObservable so data-bound views refresh when the selection or playing state changes, and it
 * implements Parcelable so the whole item, runtime state included, can be passed between
 * components.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem extends BaseObservable implements Parcelable {

    @SerializedName("dlb_v_id")
    @Expose
    private String dlbVId;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_v_type")
    @Expose
    private String dlb_v_type;
    @SerializedName("dlb_v_slug")
    @Expose
    private String dlbVSlug;
    @SerializedName("dlb_v_title_e")
    @Expose
    private String dlbVTitleE;
    @SerializedName("dlb_v_title_h")
    @Expose
    private String dlbVTitleH;
    @SerializedName("dlb_v_url")
    @Expose
    private VideoUrlData dlbVUrl;
    @SerializedName("dlb_aws_v_url")
    @Expose
    private AwsUrlData dlbAwsVUrl;

    /**
     * These fields carry no Gson annotations; they are filled through the setters and carried
     * through the parcel.
     */
    private String exptime;

    /**
     * This is the download state code that getStatusText turns into a label; 0, the default, reads
     * as "Not Download".
     */
    private int status;
    private int progress;
    private String downloadPerSize;
    private String duration;

    /**
     * These package-private flags drive data binding, and only their setters notify observers.
     */
    boolean isSelected = false;
    boolean isPlaying = false;

    public int getStatus() {
        return status;
    }

    /**
     * Unlike setSelected and setPlaying, this setter and the ones for progress, size and duration
     * send no change notification, so bound views show the new value only after they rebind.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public VideoItem() {
    }

    public String getDlbVId() {
        return dlbVId;
    }

    public String getDlbVSlug() {
        return dlbVSlug;
    }

    public String getDlbVTitleE() {
        return dlbVTitleE;
    }

    public void setDlbVTitleE(String dlbVTitleE) {
        this.dlbVTitleE = dlbVTitleE;
    }

    public String getDlbVTitleH() {
        return dlbVTitleH;
    }

    public AwsUrlData getDlbAwsVUrl() {
        return dlbAwsVUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The id passed to notifyPropertyChanged has to match the generated binding id for the
     * property, or bound views will not refresh.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        // data binding id of the "selected" property
        notifyPropertyChanged(37);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        // data binding id of the "playing" property
        notifyPropertyChanged(34);
    }

    /**
     * Maps status 1 through 7 to a label, e.g. 4 gives "Pause" and 6 gives "Complete"; 0 and any
     * other value keep "Not Download".
     */
    public String getStatusText() {
        String statusText = "Not Download";

        switch (status) {
            case 1:
                statusText = "Connecting";
                break;
            case 2:
                statusText = "Connect Error";
                break;
            case 3:
                statusText = "Downloading";
                break;
            case 4:
                statusText = "Pause";
                break;
            case 5:
                statusText = "Download Error";
                break;
            case 6:
                statusText = "Complete";
                break;
            case 7:
                statusText = "Installed";
                break;
        }

        return statusText;
    }

    public String getDlb_v_type() {
        return dlb_v_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status first and the two booleans last, as bytes. The Parcel constructor reads in
     * this same order, so any new field must be added at the same position in both. dlbCId and
     * dlbVUrl have no getters but still travel in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.dlb_v_type);
        dest.writeString(this.dlbVId);
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlbVSlug);
        dest.writeString(this.dlbVTitleE);
        dest.writeString(this.dlbVTitleH);
        // writeParcelable records the nested object's class name, so the constructor passes the
        // matching class loader to rebuild it.
        dest.writeParcelable(this.dlbVUrl, flags);
        dest.writeParcelable(this.dlbAwsVUrl, flags);
        dest.writeString(this.exptime);
        dest.writeInt(this.progress);
        dest.writeString(this.downloadPerSize);
        dest.writeString(this.duration);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
    }

    protected VideoItem(Parcel in) {
        this.status = in.readInt();
        this.dlb_v_type = in.readString();
        this.dlbVId = in.readString();
        this.dlbCId = in.readString();
        this.dlbVSlug = in.readString();
        this.dlbVTitleE = in.readString();
        this.dlbVTitleH = in.readString();
        this.dlbVUrl = in.readParcelable(VideoUrlData.class.getClassLoader());
        this.dlbAwsVUrl = in.readParcelable(AwsUrlData.class.getClassLoader());
        this.exptime = in.readString();
        this.progress = in.readInt();
        this.downloadPerSize = in.readString();
        this.duration = in.readString();
        // Any non-zero byte counts as true, mirroring the 1 or 0 written above.
        this.isSelected = in.readByte() != 0;
        this.isPlaying = in.readByte() != 0;
    }

    /**
     * Must be named CREATOR for Android to rebuild a VideoItem from a parcel.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}

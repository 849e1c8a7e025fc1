/*
 * Carries the content of one test-series package: a status, a message, a list of OtsPackageDetail
 * tabs, and the end and current date strings. It implements Parcelable so the whole tree can
 * travel between Android components. The tabs are parcelled through OtsPackageDetail's own
 * CREATOR, which in turn parcels each OtsPackageItem through its CREATOR.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Content of one package, one tab per OtsPackageDetail (mock tests, sectional tests, papers).
 * endDate / currentDate ("yyyy-MM-dd HH:mm:ss") decide whether the package is still active.
 */
public class OtsDetailData implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("package_details")
    @Expose
    private List<OtsPackageDetail> packageDetails;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;

    public OtsDetailData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: status, msg, packageDetails,
     * endDate, currentDate. Parcel data has no keys, so reordering one side without the other puts
     * values into the wrong fields.
     */
    protected OtsDetailData(Parcel in) {
        // readValue restores the null that writeValue can write, so an absent status stays null
        // here rather than turning into 0.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        packageDetails = in.createTypedArrayList(OtsPackageDetail.CREATOR);
        endDate = in.readString();
        currentDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        // writeTypedList writes a count before the items and -1 for a null list, which
        // createTypedArrayList reads back as null.
        dest.writeTypedList(packageDetails);
        dest.writeString(endDate);
        dest.writeString(currentDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OtsDetailData> CREATOR = new Creator<OtsDetailData>() {
        @Override
        public OtsDetailData createFromParcel(Parcel in) {
            return new OtsDetailData(in);
        }

        @Override
        public OtsDetailData[] newArray(int size) {
            return new OtsDetailData[size];
        }
    };

    /**
     * Maps a missing status to 0, so callers can compare an int without a null check.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<OtsPackageDetail> getPackageDetails() {
        return packageDetails;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

}

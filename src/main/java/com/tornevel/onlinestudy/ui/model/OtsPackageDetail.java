/*
 * Holds one tab of a package, its title and its OtsPackageItem list, and parcels both so
 * OtsDetailData can carry its tabs inside a parcel.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One tab of a package: its title and its items.
 */
public class OtsPackageDetail implements Parcelable {

    @SerializedName("tab")
    @Expose
    private String tab;
    @SerializedName("list")
    @Expose
    private List<OtsPackageItem> list;

    public OtsPackageDetail() {
    }

    /**
     * Reads tab, then list, matching the order in writeToParcel. The list is rebuilt item by item
     * through OtsPackageItem.CREATOR and comes back null if a null list was written.
     */
    protected OtsPackageDetail(Parcel in) {
        tab = in.readString();
        list = in.createTypedArrayList(OtsPackageItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tab);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OtsPackageDetail> CREATOR = new Creator<OtsPackageDetail>() {
        @Override
        public OtsPackageDetail createFromParcel(Parcel in) {
            return new OtsPackageDetail(in);
        }

        @Override
        public OtsPackageDetail[] newArray(int size) {
            return new OtsPackageDetail[size];
        }
    };

    public String getTab() {
        return tab;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are seen by every holder of this
     * tab.
     */
    public List<OtsPackageItem> getList() {
        return list;
    }

}

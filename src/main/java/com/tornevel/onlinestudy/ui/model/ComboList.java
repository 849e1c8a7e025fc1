/*
 * One package entry of a combo, filled by Gson and passed between screens as a Parcelable. The
 * seven strings are written and read in the same fixed order.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One package of a combo: counts of mock tests, sectional tests and previous papers (pyp).
 */
public class ComboList implements Parcelable {

    @SerializedName("dlb_cnt_id")
    @Expose
    private String dlbCntId;
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    /**
     * The mock test, sectional test and previous paper counts are kept as strings, as the server
     * sends them, and are never parsed here.
     */
    @SerializedName("dlb_pkg_mocktest")
    @Expose
    private String dlbPkgMocktest;
    @SerializedName("dlb_pkg_sectionaltest")
    @Expose
    private String dlbPkgSectionaltest;
    @SerializedName("dlb_pkg_pyp")
    @Expose
    private String dlbPkgPyp;

    /**
     * Used when the object is built in code or by Gson; the parcel constructor is only for
     * CREATOR.
     */
    public ComboList() {
    }

    /**
     * The reads follow the same order as writeToParcel: cnt, pkg, xm, title, mock, sectional, pyp.
     * Adding a field means adding it at the same place in both.
     */
    protected ComboList(Parcel in) {
        dlbCntId = in.readString();
        dlbPkgId = in.readString();
        dlbXmId = in.readString();
        dlbPkgTitle = in.readString();
        dlbPkgMocktest = in.readString();
        dlbPkgSectionaltest = in.readString();
        dlbPkgPyp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbCntId);
        dest.writeString(dlbPkgId);
        dest.writeString(dlbXmId);
        dest.writeString(dlbPkgTitle);
        dest.writeString(dlbPkgMocktest);
        dest.writeString(dlbPkgSectionaltest);
        dest.writeString(dlbPkgPyp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild a ComboList from a Parcel, for example as a list extra.
     */
    public static final Creator<ComboList> CREATOR = new Creator<ComboList>() {
        @Override
        public ComboList createFromParcel(Parcel in) {
            return new ComboList(in);
        }

        @Override
        public ComboList[] newArray(int size) {
            return new ComboList[size];
        }
    };

    public String getDlbCntId() {
        return dlbCntId;
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public String getDlbPkgMocktest() {
        return dlbPkgMocktest;
    }

    public String getDlbPkgSectionaltest() {
        return dlbPkgSectionaltest;
    }

    public String getDlbPkgPyp() {
        return dlbPkgPyp;
    }

}

/*
 * Describes one entry in a package tab. An entry is either a test (id, name, type, duration,
 * question count, marks, active date) or a previous-year paper (title and two PDF URLs). The same
 * class carries both shapes, and the caller decides which fields to read. It parcels its thirteen
 * fields in one fixed order, writing the three Integers through writeValue so a null survives the
 * round trip.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a package tab. Tests: dlbTestType 1 = attempted (result only), 2 / 3 = can be taken,
 * 4 = locked (package not bought). Papers: PDF title and English / Hindi URLs; dlbPaperType or dlbSpType
 * 0 = free to open.
 */
public class OtsPackageItem implements Parcelable {

    /**
     * Selects how a test row behaves, as listed in the class comment. It is kept as an Integer, so
     * a missing key stays null.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_activedate")
    @Expose
    private String dlbTeActiveDate;
    /**
     * Either of these being 0 marks a paper as free to open. Both are nullable, so a check must
     * handle null first.
     */
    @SerializedName("dlb_paper_type")
    @Expose
    private Integer dlbPaperType;
    @SerializedName("dlb_sp_type")
    @Expose
    private Integer dlbSpType;
    @SerializedName("dlb_pyp_title")
    @Expose
    private String dlbPypTitle;
    /**
     * English and Hindi PDF URLs are returned exactly as received; this class does not validate
     * them.
     */
    @SerializedName("dlb_pyp_pdf_e")
    @Expose
    private String dlbPypPdfE;
    @SerializedName("dlb_pyp_pdf_h")
    @Expose
    private String dlbPypPdfH;

    public OtsPackageItem() {
    }

    /**
     * Reads must follow writeToParcel field for field, including readValue for the three Integers.
     * Otherwise every later string is read from the wrong position.
     */
    protected OtsPackageItem(Parcel in) {
        dlbTestType = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbTeId = in.readString();
        dlbTeName = in.readString();
        dlbTeType = in.readString();
        dlbTeDuration = in.readString();
        dlbTeNumberofquestion = in.readString();
        dlbTeMarks = in.readString();
        dlbTeActiveDate = in.readString();
        dlbPaperType = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbSpType = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbPypTitle = in.readString();
        dlbPypPdfE = in.readString();
        dlbPypPdfH = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dlbTestType);
        dest.writeString(dlbTeId);
        dest.writeString(dlbTeName);
        dest.writeString(dlbTeType);
        dest.writeString(dlbTeDuration);
        dest.writeString(dlbTeNumberofquestion);
        dest.writeString(dlbTeMarks);
        dest.writeString(dlbTeActiveDate);
        dest.writeValue(dlbPaperType);
        dest.writeValue(dlbSpType);
        dest.writeString(dlbPypTitle);
        dest.writeString(dlbPypPdfE);
        dest.writeString(dlbPypPdfH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OtsPackageItem> CREATOR = new Creator<OtsPackageItem>() {
        @Override
        public OtsPackageItem createFromParcel(Parcel in) {
            return new OtsPackageItem(in);
        }

        @Override
        public OtsPackageItem[] newArray(int size) {
            return new OtsPackageItem[size];
        }
    };

    /**
     * Returns the boxed value unchanged, so it can be null. A comparison such as getDlbTestType()
     * == 1 unboxes it and throws a NullPointerException when the key was absent.
     */
    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    /**
     * Follows the same nullable rule as getDlbTestType. Checking for 0 needs a null test first, or
     * a call such as Integer.valueOf(0).equals(value).
     */
    public Integer getDlbPaperType() {
        return dlbPaperType;
    }

    public Integer getDlbSpType() {
        return dlbSpType;
    }

    public String getDlbPypTitle() {
        return dlbPypTitle;
    }

    public String getDlbPypPdfE() {
        return dlbPypPdfE;
    }

    public String getDlbPypPdfH() {
        return dlbPypPdfH;
    }

}

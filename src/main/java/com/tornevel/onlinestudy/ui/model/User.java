/*
 * Represents a user profile that Gson fills from JSON keyed by the snake_case names, and that
 * Parcelable lets the same object travel between Android components. writeToParcel and the Parcel
 * constructor are a matched pair that handle every declared field in one fixed order, so each
 * value is read back by position, not by name. Only some fields have getters; the rest are still
 * carried through the parcel.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    /**
     * Every field except dlbUPermission is a String, so any numeric or flag value arrives as text
     * and callers parse or compare it themselves.
     */
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_email")
    @Expose
    private String dlbUEmail;
    @SerializedName("dlb_u_password")
    @Expose
    private String dlbUPassword;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;
    @SerializedName("dlb_u_image_thumb")
    @Expose
    private String dlbUImageThumb;
    @SerializedName("dlb_u_picture_url")
    @Expose
    private String dlbUPictureUrl;
    @SerializedName("dlb_u_gender")
    @Expose
    private String dlbUGender;
    @SerializedName("dlb_u_dob")
    @Expose
    private String dlbUDob;
    @SerializedName("dlb_u_address")
    @Expose
    private String dlbUAddress;
    @SerializedName("dlb_u_state")
    @Expose
    private String dlbUState;
    @SerializedName("dlb_u_city")
    @Expose
    private String dlbUCity;
    @SerializedName("dlb_u_country")
    @Expose
    private String dlbUCountry;
    @SerializedName("dlb_u_zip")
    @Expose
    private String dlbUZip;
    @SerializedName("dlb_u_phone")
    @Expose
    private String dlbUPhone;
    @SerializedName("dlb_u_course")
    @Expose
    private String dlbUCourse;
    @SerializedName("dlb_u_confirm_code")
    @Expose
    private String dlbUConfirmCode;
    @SerializedName("dlb_u_status")
    @Expose
    private String dlbUStatus;
    @SerializedName("dlb_u_loginby")
    @Expose
    private String dlbULoginby;
    @SerializedName("dlb_last_login")
    @Expose
    private String dlbLastLogin;
    @SerializedName("dlb_u_browser")
    @Expose
    private String dlbUBrowser;
    @SerializedName("dlb_u_ip_address")
    @Expose
    private String dlbUIpAddress;
    @SerializedName("dlb_a_id")
    @Expose
    private String dlbAId;
    @SerializedName("dlb_u_qualification")
    @Expose
    private String dlbUQualification;
    @SerializedName("dlb_u_registration_device")
    @Expose
    private String dlbURegistrationDevice;
    @SerializedName("dlb_u_reg_date")
    @Expose
    private String dlbURegDate;
    @SerializedName("dlb_u_login_status")
    @Expose
    private String dlbULoginStatus;
    @SerializedName("dlb_u_flag")
    @Expose
    private String dlbUFlag;
    @SerializedName("dlb_house_no")
    @Expose
    private String dlbHouseNo;
    @SerializedName("dlb_street_name")
    @Expose
    private String dlbStreetName;
    @SerializedName("dlb_landmark")
    @Expose
    private String dlbLandmark;
    @SerializedName("dlb_u_flag_two")
    @Expose
    private String dlbUFlagTwo;
    @SerializedName("dlb_doubts_count")
    @Expose
    private String dlbDoubtsCount;
    @SerializedName("dlb_u_about")
    @Expose
    private String dlbUAbout;
    @SerializedName("dlb_u_highlight")
    @Expose
    private String dlbUHighlight;
    @SerializedName("dlb_is_admin")
    @Expose
    private String dlbIsAdmin;
    @SerializedName("dlb_call_status")
    @Expose
    private String dlbCallStatus;
    @SerializedName("dlb_call_mark")
    @Expose
    private String dlbCallMark;
    @SerializedName("u_last_activity")
    @Expose
    private String uLastActivity;
    @SerializedName("dlb_u_reg_key")
    @Expose
    private String dlbURegKey;
    @SerializedName("dlb_u_verified")
    @Expose
    private String dlbUVerified;
    @SerializedName("dlb_m_verified")
    @Expose
    private String dlbMVerified;
    @SerializedName("dlb_call_request")
    @Expose
    private String dlbCallRequest;
    /**
     * This is the one boxed Integer: it stays null when the key is absent or null in the JSON,
     * which is why the parcel code uses writeValue and readValue for it instead of writeInt.
     */
    @SerializedName("dlb_u_permission")
    @Expose
    private Integer dlbUPermission;


    /**
     * Unlike the other keys this one is camelCase with no dlb_ prefix; the annotation, not the
     * field name, decides which JSON key fills it.
     */
    @SerializedName("userType")
    @Expose
    private String userType;

    /**
     * Only thirteen fields have getters; the others, such as dlbUPassword or dlbUZip, are filled
     * by Gson or the parcel and read in this class only by writeToParcel.
     */
    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUEmail() {
        return dlbUEmail;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImageThumb() {
        return dlbUImageThumb;
    }

    public String getDlbUGender() {
        return dlbUGender;
    }

    public String getDlbUDob() {
        return dlbUDob;
    }

    public String getDlbUState() {
        return dlbUState;
    }

    public String getDlbUCity() {
        return dlbUCity;
    }

    public String getDlbUCountry() {
        return dlbUCountry;
    }

    public String getDlbUPhone() {
        return dlbUPhone;
    }

    public String getDlbIsAdmin() {
        return dlbIsAdmin;
    }

    public String getDlbMVerified() {
        return dlbMVerified;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only case this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 45 fields in declaration order. The Parcel constructor must read them back in
     * exactly this sequence, since a Parcel stores no field names and one swapped or missing line
     * shifts every later value into the wrong field. When adding a field, add a write here and a
     * read at the same position below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbUId);
        dest.writeString(this.dlbUEmail);
        dest.writeString(this.dlbUPassword);
        dest.writeString(this.dlbUName);
        dest.writeString(this.dlbUImage);
        dest.writeString(this.dlbUImageThumb);
        dest.writeString(this.dlbUPictureUrl);
        dest.writeString(this.dlbUGender);
        dest.writeString(this.dlbUDob);
        dest.writeString(this.dlbUAddress);
        dest.writeString(this.dlbUState);
        dest.writeString(this.dlbUCity);
        dest.writeString(this.dlbUCountry);
        dest.writeString(this.dlbUZip);
        dest.writeString(this.dlbUPhone);
        dest.writeString(this.dlbUCourse);
        dest.writeString(this.dlbUConfirmCode);
        dest.writeString(this.dlbUStatus);
        dest.writeString(this.dlbULoginby);
        dest.writeString(this.dlbLastLogin);
        dest.writeString(this.dlbUBrowser);
        dest.writeString(this.dlbUIpAddress);
        dest.writeString(this.dlbAId);
        dest.writeString(this.dlbUQualification);
        dest.writeString(this.dlbURegistrationDevice);
        dest.writeString(this.dlbURegDate);
        dest.writeString(this.dlbULoginStatus);
        dest.writeString(this.dlbUFlag);
        dest.writeString(this.dlbHouseNo);
        dest.writeString(this.dlbStreetName);
        dest.writeString(this.dlbLandmark);
        dest.writeString(this.dlbUFlagTwo);
        dest.writeString(this.dlbDoubtsCount);
        dest.writeString(this.dlbUAbout);
        dest.writeString(this.dlbUHighlight);
        dest.writeString(this.dlbIsAdmin);
        dest.writeString(this.dlbCallStatus);
        dest.writeString(this.dlbCallMark);
        dest.writeString(this.uLastActivity);
        dest.writeString(this.dlbURegKey);
        dest.writeString(this.dlbUVerified);
        dest.writeString(this.dlbMVerified);
        dest.writeString(this.dlbCallRequest);
        // writeValue tags the value with its type so that a null Integer survives; writeInt would
        // throw on unboxing null.
        dest.writeValue(this.dlbUPermission);
        dest.writeString(this.userType);
    }

    /**
     * No-argument constructor for Gson and for callers that build an empty User; every field
     * starts null.
     */
    public User() {
    }

    /**
     * Rebuilds a User from a parcel written by writeToParcel, reading each field in the order it
     * was written. Being protected, it is reached from outside the package and subclasses only
     * through CREATOR.
     */
    protected User(Parcel in) {
        this.dlbUId = in.readString();
        this.dlbUEmail = in.readString();
        this.dlbUPassword = in.readString();
        this.dlbUName = in.readString();
        this.dlbUImage = in.readString();
        this.dlbUImageThumb = in.readString();
        this.dlbUPictureUrl = in.readString();
        this.dlbUGender = in.readString();
        this.dlbUDob = in.readString();
        this.dlbUAddress = in.readString();
        this.dlbUState = in.readString();
        this.dlbUCity = in.readString();
        this.dlbUCountry = in.readString();
        this.dlbUZip = in.readString();
        this.dlbUPhone = in.readString();
        this.dlbUCourse = in.readString();
        this.dlbUConfirmCode = in.readString();
        this.dlbUStatus = in.readString();
        this.dlbULoginby = in.readString();
        this.dlbLastLogin = in.readString();
        this.dlbUBrowser = in.readString();
        this.dlbUIpAddress = in.readString();
        this.dlbAId = in.readString();
        this.dlbUQualification = in.readString();
        this.dlbURegistrationDevice = in.readString();
        this.dlbURegDate = in.readString();
        this.dlbULoginStatus = in.readString();
        this.dlbUFlag = in.readString();
        this.dlbHouseNo = in.readString();
        this.dlbStreetName = in.readString();
        this.dlbLandmark = in.readString();
        this.dlbUFlagTwo = in.readString();
        this.dlbDoubtsCount = in.readString();
        this.dlbUAbout = in.readString();
        this.dlbUHighlight = in.readString();
        this.dlbIsAdmin = in.readString();
        this.dlbCallStatus = in.readString();
        this.dlbCallMark = in.readString();
        this.uLastActivity = in.readString();
        this.dlbURegKey = in.readString();
        this.dlbUVerified = in.readString();
        this.dlbMVerified = in.readString();
        this.dlbCallRequest = in.readString();
        // readValue returns the boxed Integer or null to match the writeValue above; the cast is
        // needed because readValue returns Object.
        this.dlbUPermission = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userType = in.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR when unparcelling a User, for
     * example from an Intent extra; renaming or removing it breaks unparcelling at runtime.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        // Allocates an array of nulls of the requested length for unparcelling User arrays.
        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}

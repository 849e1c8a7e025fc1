/*
 * Read-only Gson view of a user record. Each field maps one "dlb_u_" JSON key and each getter
 * returns it unchanged, so any field may be null when the server omits its key. Every value, the
 * date of birth included, stays as raw text, and callers do any parsing.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the logged-in user as wifiapp/profile returns it.
 */
public class ResponseUser {

    @SerializedName("dlb_u_id")
    @Expose
    private String uId;
    @SerializedName("dlb_u_name")
    @Expose
    private String uName;
    @SerializedName("dlb_u_email")
    @Expose
    private String uEmail;
    /**
     * This field drops the u prefix its neighbours use, so its getter is getPhone, not getUPhone.
     */
    @SerializedName("dlb_u_phone")
    @Expose
    private String phone;
    @SerializedName("dlb_u_image_thumb")
    @Expose
    private String uImageThumb;
    @SerializedName("dlb_u_gender")
    @Expose
    private String uGender;
    @SerializedName("dlb_u_dob")
    @Expose
    private String uDob;
    @SerializedName("dlb_u_city")
    @Expose
    private String uCity;
    @SerializedName("dlb_u_state")
    @Expose
    private String uState;
    @SerializedName("dlb_u_country")
    @Expose
    private String uCountry;

    public String getUId() {
        return uId;
    }

    public String getUName() {
        return uName;
    }

    public String getUEmail() {
        return uEmail;
    }

    public String getPhone() {
        return phone;
    }

    public String getUImageThumb() {
        return uImageThumb;
    }

    public String getUGender() {
        return uGender;
    }

    public String getUDob() {
        return uDob;
    }

    public String getUCity() {
        return uCity;
    }

    public String getUState() {
        return uState;
    }

    public String getUCountry() {
        return uCountry;
    }

}

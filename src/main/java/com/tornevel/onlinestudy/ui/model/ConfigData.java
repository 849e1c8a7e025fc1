/*
 * Holds app configuration sent by the server: version and update flags, user and device status,
 * offer fields, a subscription image and a messaging id, all mapped from JSON by Gson. It is
 * Parcelable so it can be passed between components. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and that order differs from the declaration order.
 * The three update flags are boxed Booleans, so each can be true, false or null, and callers must
 * handle null before unboxing.
 */
package com.tornevel.onlinestudy.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigData implements Parcelable {
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Boolean rather than boolean: a missing key stays null, and auto-unboxing a null, as in if
     * (getSoftUpdate()), throws NullPointerException.
     */
    @SerializedName("soft_update")
    @Expose
    private Boolean softUpdate;
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;
    @SerializedName("force_update_with_logout")
    @Expose
    private Boolean forceUpdateWithLogout;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("device_status")
    @Expose
    private String deviceStatus;
    @SerializedName("dlb_m_verified")
    @Expose
    private String dlbMVerified;
    @SerializedName("offer_status")
    @Expose
    private String offer_status;
    @SerializedName("use_coupon")
    @Expose
    private String use_coupon;
    /**
     * The JSON key is button, not offer_button. The field can be renamed freely, but the
     * annotation must keep this key or the value will no longer parse.
     */
    @SerializedName("button")
    @Expose
    private String Offer_button;
    @SerializedName("offer_heading")
    @Expose
    private String offer_heading;
    @SerializedName("offer_msg")
    @Expose
    private String offer_msg;
    @SerializedName("offer_link")
    @Expose
    private String offer_link;
    @SerializedName("offer_ots")
    @Expose
    private String offer_ots;
    @SerializedName("offer_img")
    @Expose
    private String offer_img;
    @SerializedName("subscription_link_image")
    @Expose
    private String subscription_link_image;
    @SerializedName("dlb_gcm_id")
    @Expose
    private String dlbGcmId;


    public String getOffer_status() {
        return offer_status;
    }

    public String getOffer_heading() {
        return offer_heading;
    }

    public String getOffer_msg() {
        return offer_msg;
    }

    public String getOffer_link() {
        return offer_link;
    }

    public Boolean getSoftUpdate() {
        return softUpdate;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getForceUpdateWithLogout() {
        return forceUpdateWithLogout;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getDlbGcmId() {
        return dlbGcmId;
    }

    public String getOffer_button() {
        return Offer_button;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        // writeValue stores a type tag with each Boolean, so true, false and null all come back as
        // written.
        dest.writeValue(this.softUpdate);
        dest.writeValue(this.forceUpdate);
        dest.writeValue(this.forceUpdateWithLogout);
        dest.writeString(this.userStatus);
        dest.writeString(this.deviceStatus);
        dest.writeString(this.dlbMVerified);
        // From here the offer fields go out as status, heading, message, link and then button, not
        // in declaration order. The constructor follows this same sequence, and both must change
        // together.
        dest.writeString(this.offer_status);
        dest.writeString(this.offer_heading);
        dest.writeString(this.offer_msg);
        dest.writeString(this.offer_link);
        dest.writeString(this.Offer_button);
        dest.writeString(this.offer_ots);
        dest.writeString(this.offer_img);
        dest.writeString(this.dlbGcmId);
        dest.writeString(this.subscription_link_image);
    }

    public ConfigData() {
    }

    /**
     * Each read consumes the next value written, so reading one field out of place shifts every
     * later one. For example, swapping the offer_msg and offer_link reads would put the link text
     * into offer_msg.
     */
    protected ConfigData(Parcel in) {
        this.version = in.readString();
        // The cast relies on writeValue having stored a Boolean or null in this slot.
        this.softUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.forceUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.forceUpdateWithLogout = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userStatus = in.readString();
        this.deviceStatus = in.readString();
        this.dlbMVerified = in.readString();
        this.offer_status = in.readString();
        this.offer_heading = in.readString();
        this.offer_msg = in.readString();
        this.offer_link = in.readString();
        this.Offer_button = in.readString();
        this.offer_ots = in.readString();
        this.offer_img = in.readString();
        // dlbGcmId is read before subscription_link_image, matching the last two writes.
        this.dlbGcmId = in.readString();
        this.subscription_link_image = in.readString();
    }

    /**
     * Parcelable requires this creator; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel source) {
            return new ConfigData(source);
        }

        @Override
        public ConfigData[] newArray(int size) {
            return new ConfigData[size];
        }
    };

    public String getOffer_img() {
        return offer_img;
    }

    public String getSubscription_link_image() {
        return subscription_link_image;
    }
}

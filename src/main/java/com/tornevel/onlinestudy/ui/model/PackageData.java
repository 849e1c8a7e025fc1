/*
 * Wraps the list of bought packages with a status and a message, as Gson fills it. Status is read
 * as an int with 0 for a missing value, while msg and mypackage can be null.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Packages the user bought (wifiapp/my-package); kept as JSON in preferences.
 */
public class PackageData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("mypackage")
    @Expose
    private List<PackageItem> mypackage;

    /**
     * Unboxing a null status would throw, so absence reads as 0.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PackageItem> getMypackage() {
        return mypackage;
    }

}

/*
 * Gson model of the top-educators answer: a status and message envelope around a list of Data
 * rows. Gson fills every field through its @SerializedName key, and the code only reads them
 * through getters; nothing in the class sets a value.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of wifiapp/teachers: the top educators of a group.
 */
public class TopEducator {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The field starts null and stays null when the JSON has no "list" key, so getList can return
     * null; an empty JSON array gives an empty list instead.
     */
    @SerializedName("list")
    @Expose
    private List<Data> list = null;

    /**
     * A missing status reads as 0 (no success).
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getList() {
        return list;
    }

    /**
     * One educator row: name, subject, photo URL, promo code and profile link.
     */
    public static class Data {

        /**
         * Every Data field, the id included, is kept as the string the server sent, with no
         * parsing or defaults, so any of the six can be null when its key is absent.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("subject_name")
        @Expose
        private String subject_name;
        @SerializedName("img")
        @Expose
        private String img;
        @SerializedName("promo")
        @Expose
        private String promo;
        @SerializedName("profile")
        @Expose
        private String profile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getImg() {
            return img;
        }

        public String getPromo() {
            return promo;
        }

        public String getProfile() {
            return profile;
        }
    }
}

package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of wifiapp/stories. StoryActivity shows the list when status is 0.
 */
public class StoryModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<Datam> list = null;

    /**
     * Unboxed for the caller's == comparison; a missing status reads as -1 (not a success).
     */
    public int getStatus() {
        return status == null ? -1 : status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Datam> getList() {
        return list;
    }

    /**
     * One story page: an image path (relative to the site root), a title and a link, any of which
     * may be empty.
     */
    public static class Datam {

        @SerializedName("dlb_sty_id")
        @Expose
        private String dlbStyId;
        @SerializedName("dlb_sty_image")
        @Expose
        private String dlbStyImage;
        @SerializedName("dlb_sty_title")
        @Expose
        private String dlbStyTitle;
        @SerializedName("dlb_sty_url")
        @Expose
        private String dlbStyUrl;

        public String getDlbStyId() {
            return dlbStyId;
        }

        public String getDlbStyImage() {
            return dlbStyImage;
        }

        public String getDlbStyTitle() {
            return dlbStyTitle;
        }

        /**
         * "" when absent: the story screen lower-cases it without a null check.
         */
        public String getDlbStyUrl() {
            return dlbStyUrl == null ? "" : dlbStyUrl;
        }
    }
}

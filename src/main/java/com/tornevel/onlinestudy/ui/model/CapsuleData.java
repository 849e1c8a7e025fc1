package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of wifiapp/category/view-capsule: one daily capsule with its HTML text and its PDF in
 * each language. DailyCapsuleActivity also stores it as JSON (Gson) in the local database and reads
 * it back from there.
 */
public class CapsuleData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_cp_id")
    @Expose
    private String dlbCpId;
    @SerializedName("dlb_cp_title_e")
    @Expose
    private String dlbCpTitleE;
    @SerializedName("dlb_cp_title_h")
    @Expose
    private String dlbCpTitleH;
    @SerializedName("dlb_cp_description")
    @Expose
    private Description dlbCpDescription;
    @SerializedName("dlb_cp_pdf_e")
    @Expose
    private String dlbCpPdfE;
    @SerializedName("dlb_cp_pdf_h")
    @Expose
    private String dlbCpPdfH;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDlbCpId() {
        return dlbCpId;
    }

    public String getDlbCpTitleE() {
        return dlbCpTitleE;
    }

    public String getDlbCpTitleH() {
        return dlbCpTitleH;
    }

    public Description getDlbCpDescription() {
        return dlbCpDescription;
    }

    public String getDlbCpPdfE() {
        return dlbCpPdfE;
    }

    public String getDlbCpPdfH() {
        return dlbCpPdfH;
    }

    /**
     * The capsule text as HTML, English and Hindi.
     */
    public static class Description {

        @SerializedName("english")
        @Expose
        private String english;
        @SerializedName("hindi")
        @Expose
        private String hindi;

        public String getEnglish() {
            return english;
        }

        public String getHindi() {
            return hindi;
        }
    }
}

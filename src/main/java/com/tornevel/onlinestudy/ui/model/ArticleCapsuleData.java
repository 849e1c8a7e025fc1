/*
 * Holds the capsule block of a feed article, filled by Gson. Article.toFeed copies it into the
 * Feed only when dlbCpId is not empty.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Capsule (PDF notes) block of a home feed article (dlb_cp_data).
 */
public class ArticleCapsuleData {

    /**
     * When this id is empty, Article.toFeed skips the whole capsule block.
     */
    @SerializedName("dlb_cp_id")
    @Expose
    private String dlbCpId;
    @SerializedName("dlb_cp_title_e")
    @Expose
    private String dlbCpTitleE;
    @SerializedName("dlb_cp_title_h")
    @Expose
    private String dlbCpTitleH;
    /**
     * The E and H PDF links become the Feed's English and Hindi capsule URLs.
     */
    @SerializedName("dlb_cp_pdf_e")
    @Expose
    private String dlbCpPdfE;
    @SerializedName("dlb_cp_pdf_h")
    @Expose
    private String dlbCpPdfH;
    /**
     * The E and H descriptions become the Feed's English and Hindi capsule descriptions.
     */
    @SerializedName("dlb_cp_des_e")
    @Expose
    private String dlbCpDesE;
    @SerializedName("dlb_cp_des_h")
    @Expose
    private String dlbCpDesH;

    public String getDlbCpId() {
        return dlbCpId;
    }

    public String getDlbCpTitleE() {
        return dlbCpTitleE;
    }

    public String getDlbCpTitleH() {
        return dlbCpTitleH;
    }

    public String getDlbCpPdfE() {
        return dlbCpPdfE;
    }

    public String getDlbCpPdfH() {
        return dlbCpPdfH;
    }

    public String getDlbCpDesE() {
        return dlbCpDesE;
    }

    public String getDlbCpDesH() {
        return dlbCpDesH;
    }

}

/*
 * Holds the response for one concept's detail: status, message, an id, two titles, a PDF reference
 * and a description. The description is nested as ConceptDetailInfo, which carries an English and
 * a Hindi text. Every field is boxed or a reference, so any key missing from the JSON reads back
 * as null.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConceptDetailData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_cc_id")
    @Expose
    private String dlbCcId;
    @SerializedName("dlb_cc_title_e")
    @Expose
    private String dlbCcTitleE;
    @SerializedName("dlb_cc_title_h")
    @Expose
    private String dlbCcTitleH;
    @SerializedName("dlb_cc_pdf")
    @Expose
    private String dlbCcPdf;
    @SerializedName("dlb_cc_description")
    @Expose
    private ConceptDetailInfo dlbCcDescription;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDlbCcPdf() {
        return dlbCcPdf;
    }

    public ConceptDetailInfo getDlbCcDescription() {
        return dlbCcDescription;
    }
}

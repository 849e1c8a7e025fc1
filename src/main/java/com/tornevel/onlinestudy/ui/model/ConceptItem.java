/*
 * One entry in a concept list: an id plus titles under the keys dlb_cc_title_e and dlb_cc_title_h.
 * Gson fills them and the getters only read them. There are no setters, so values change only by
 * parsing a new instance.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConceptItem {
    @SerializedName("dlb_cc_id")
    @Expose
    private String dlbCcId;
    @SerializedName("dlb_cc_title_e")
    @Expose
    private String dlbCcTitleE;
    @SerializedName("dlb_cc_title_h")
    @Expose
    private String dlbCcTitleH;

    public String getDlbCcId() {
        return dlbCcId;
    }

    public String getDlbCcTitleE() {
        return dlbCcTitleE;
    }

    public String getDlbCcTitleH() {
        return dlbCcTitleH;
    }
}

package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Teacher feed payload: the teacher block of a home feed article (dlb_tech_data, read by
 * Article.toFeed); also named as the generic argument of the TestCreditDialogFragment listener.
 */
public class ArticleTeacherData {

    @SerializedName("dlb_a_id")
    @Expose
    private String dlbAId;
    @SerializedName("dlb_a_name")
    @Expose
    private String dlbAName;
    @SerializedName("dlb_tech_img")
    @Expose
    private String dlbTechImg;

    public String getDlbAId() {
        return dlbAId;
    }

    public String getDlbAName() {
        return dlbAName;
    }

    public String getDlbTechImg() {
        return dlbTechImg;
    }
}

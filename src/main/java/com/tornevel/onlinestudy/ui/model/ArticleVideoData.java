/*
 * Holds the video block of a feed article, parsed by Gson. Article.toFeed copies it into the Feed
 * only when dlbVId is not empty.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Video block of a home feed article (dlb_v_data).
 */
public class ArticleVideoData {

    /**
     * When this id is empty, Article.toFeed drops the whole video block.
     */
    @SerializedName("dlb_v_id")
    @Expose
    private String dlbVId;
    @SerializedName("dlb_v_title_e")
    @Expose
    private String dlbVTitleE;
    @SerializedName("dlb_v_title_h")
    @Expose
    private String dlbVTitleH;
    /**
     * The E and H URLs go into the Feed's English and Hindi video URLs.
     */
    @SerializedName("dlb_v_url_e")
    @Expose
    private String dlbVUrlE;
    @SerializedName("dlb_v_url_h")
    @Expose
    private String dlbVUrlH;

    public String getDlbVId() {
        return dlbVId;
    }

    public String getDlbVTitleE() {
        return dlbVTitleE;
    }

    public String getDlbVTitleH() {
        return dlbVTitleH;
    }

    public String getDlbVUrlE() {
        return dlbVUrlE;
    }

    public String getDlbVUrlH() {
        return dlbVUrlH;
    }

}

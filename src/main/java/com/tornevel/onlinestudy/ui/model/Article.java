/*
 * Gson fills these fields from one entry of the home feed. toFeed then copies the topic, the
 * category and each present content block into the Feed model the app uses.
 */
package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.db.model.Feed;

/**
 * One home feed entry (group-home-vqc, teacher feed, bookmarks): a topic with optional video, capsule, quiz and teacher blocks.
 */
public class Article {

    @SerializedName("dlb_vqc_id")
    @Expose
    private String dlbVqcId;
    @SerializedName("dlb_vqc_title")
    @Expose
    private String dlbVqcTitle;
    @SerializedName("dlb_vqc_subtitle")
    @Expose
    private String dlbVqcSubtitle;
    @SerializedName("dlb_vqc_activedate")
    @Expose
    private String dlbVqcActivedate;
    @SerializedName("dlb_vqc_lastupdate")
    @Expose
    private String dlbVqcLastupdate;
    /**
     * A primitive int, so a missing key leaves 0.
     */
    @SerializedName("dlb_vqc_bookmark")
    @Expose
    private int dlbVqcBookmark;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_c_name")
    @Expose
    private String dlbCName;
    @SerializedName("dlb_v_data")
    @Expose
    private ArticleVideoData dlbVData;
    @SerializedName("dlb_cp_data")
    @Expose
    private ArticleCapsuleData dlbCpData;
    @SerializedName("dlb_te_data")
    @Expose
    private ArticleTestData dlbTeData;
    @SerializedName("dlb_tech_data")
    @Expose
    private ArticleTeacherData dlbTechData;

    public String getDlbVqcId() {
        return dlbVqcId;
    }

    public String getDlbVqcTitle() {
        return dlbVqcTitle;
    }

    public String getDlbVqcSubtitle() {
        return dlbVqcSubtitle;
    }

    public String getDlbVqcActivedate() {
        return dlbVqcActivedate;
    }

    public String getDlbVqcLastupdate() {
        return dlbVqcLastupdate;
    }

    public int getDlbVqcBookmark() {
        return dlbVqcBookmark;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbCName() {
        return dlbCName;
    }

    public ArticleVideoData getDlbVData() {
        return dlbVData;
    }

    public ArticleCapsuleData getDlbCpData() {
        return dlbCpData;
    }

    public ArticleTestData getDlbTeData() {
        return dlbTeData;
    }

    public ArticleTeacherData getDlbTechData() {
        return dlbTechData;
    }

    /**
     * The article as the local Feed the lists and the database use; each block is copied only when
     * it is present with an id.
     */
    public Feed toFeed() {
        Feed feed = new Feed();
        feed.setTopicId(dlbVqcId);
        feed.setTopicName(dlbVqcTitle);
        feed.setTopicDesc(dlbVqcSubtitle);
        feed.setTopicActiveDate(dlbVqcActivedate);
        feed.setTopicUpdateDate(dlbVqcLastupdate);
        feed.setTopicBookmark(dlbVqcBookmark);
        // The post date is the text before the first space of the active date; "A B" gives "A", a
        // value without a space stays whole, an empty one stays empty, and a null date gives "".
        feed.setPostDate(dlbVqcActivedate == null ? "" : dlbVqcActivedate.split(" ")[0]);
        feed.setCategoryId(dlbCId);
        feed.setCategoryName(dlbCName);
        if (dlbVData != null && !TextUtils.isEmpty(dlbVData.getDlbVId())) {
            feed.setVideoId(dlbVData.getDlbVId());
            // Fields ending in E go to the English setters and those ending in H to the Hindi
            // ones; the capsule and quiz blocks below follow the same pattern.
            feed.setVideoTitleEnglish(dlbVData.getDlbVTitleE());
            feed.setVideoTitleHindi(dlbVData.getDlbVTitleH());
            feed.setVideoURLEnglish(dlbVData.getDlbVUrlE());
            feed.setVideoURLHindi(dlbVData.getDlbVUrlH());
        }
        if (dlbCpData != null && !TextUtils.isEmpty(dlbCpData.getDlbCpId())) {
            feed.setCapsuleId(dlbCpData.getDlbCpId());
            feed.setCapsuleTitleEnglish(dlbCpData.getDlbCpTitleE());
            feed.setCapsuleTitleHindi(dlbCpData.getDlbCpTitleH());
            // The capsule's PDF links go into the Feed's capsule URL fields.
            feed.setCapsuleURLEnglish(dlbCpData.getDlbCpPdfE());
            feed.setCapsuleURLHindi(dlbCpData.getDlbCpPdfH());
            feed.setCapsuleDescEnglish(dlbCpData.getDlbCpDesE());
            feed.setCapsuleDescHindi(dlbCpData.getDlbCpDesH());
        }
        if (dlbTeData != null && !TextUtils.isEmpty(dlbTeData.getDlbTeId())) {
            feed.setTestId(dlbTeData.getDlbTeId());
            feed.setTestName(dlbTeData.getDlbTeName());
            // Marks, score, duration and question count go through as the strings the server sent,
            // without parsing.
            feed.setTestMarks(dlbTeData.getDlbTeMarks());
            feed.setTestScore(dlbTeData.getDlbTeScore());
            feed.setTestDuration(dlbTeData.getDlbTeDuration());
            feed.setTestTotalQuestions(dlbTeData.getDlbTeNumberofquestion());
            feed.setTestActiveDate(dlbTeData.getDlbTeActiveDate());
            feed.setTestIsAttempted(dlbTeData.getDlbTeAttempted());
        }
        if (dlbTechData != null && !TextUtils.isEmpty(dlbTechData.getDlbAId())) {
            feed.setTeacherId(dlbTechData.getDlbAId());
            feed.setTeacherName(dlbTechData.getDlbAName());
            feed.setTeacherImage(dlbTechData.getDlbTechImg());
        }
        return feed;
    }

}

/*
 * Holds one comment on an answer as parsed by Gson: ids, the commenter's name and image, the text,
 * a status and creation and update dates. It is a plain holder with getters only; it is neither
 * observable nor parcelable. getFormattedPostDate builds its relative-time label from the update
 * date, not the creation date.
 */
package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;

public class DoubtAnsCommentItem {
    @SerializedName("ans_cmt_id")
    @Expose
    private String ansCmtId;
    @SerializedName("dts_ans_id")
    @Expose
    private String dtsAnsId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;
    @SerializedName("ans_cmt_text")
    @Expose
    private String ansCmtText;
    @SerializedName("ans_cmt_status")
    @Expose
    private String ansCmtStatus;
    @SerializedName("ans_cmt_createdDate")
    @Expose
    private String ansCmtCreatedDate;
    @SerializedName("ans_cmt_updateDate")
    @Expose
    private String ansCmtUpdateDate;

    public String getAnsCmtId() {
        return ansCmtId;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    public String getAnsCmtText() {
        return ansCmtText;
    }

    public String getAnsCmtStatus() {
        return ansCmtStatus;
    }

    /**
     * Returns an empty string when the update date is null or empty. Otherwise SystemUtility
     * converts the date to milliseconds and DateUtility formats it. The creation date is never
     * read, so an item that has only a creation date shows no label.
     */
    public String getFormattedPostDate() {
        if (!TextUtils.isEmpty(ansCmtUpdateDate)) {
            return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(ansCmtUpdateDate));
        } else {
            return "";
        }
    }

}

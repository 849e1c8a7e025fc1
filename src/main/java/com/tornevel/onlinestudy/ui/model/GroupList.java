package com.tornevel.onlinestudy.ui.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An exam group (wifiapp/allgroups) with its exams and subjects. The whole list is cached as Gson
 * JSON in the preferences (raw group data).
 */
public class GroupList extends BaseObservable {

    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_grp_name")
    @Expose
    private String dlbGrpName;
    @SerializedName("dlb_grp_slug")
    @Expose
    private String dlbGrpSlug;
    @SerializedName("dlb_grp_image")
    @Expose
    private String dlbGrpImage;
    @SerializedName("child_name")
    @Expose
    private String childName;
    @SerializedName("exams")
    @Expose
    private List<GroupExam> exams;
    @SerializedName("sub")
    @Expose
    private List<GroupSubject> sub;

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public String getDlbGrpName() {
        return dlbGrpName;
    }

    public String getDlbGrpSlug() {
        return dlbGrpSlug;
    }

    public String getDlbGrpImage() {
        return dlbGrpImage;
    }

    /**
     * Line under the group name: the server's text, or the group's exam names joined with ", ".
     */
    public String getChildName() {
        if (!TextUtils.isEmpty(childName)) {
            return childName;
        }
        List<String> names = new ArrayList<>();
        if (exams != null) {
            for (GroupExam exam : exams) {
                if (exam != null && !TextUtils.isEmpty(exam.getDlbXmName())) {
                    names.add(exam.getDlbXmName());
                }
            }
        }
        return TextUtils.join(", ", names);
    }

    public List<GroupExam> getExams() {
        return exams == null ? new ArrayList<GroupExam>() : exams;
    }

    public List<GroupSubject> getSub() {
        return sub == null ? new ArrayList<GroupSubject>() : sub;
    }
}

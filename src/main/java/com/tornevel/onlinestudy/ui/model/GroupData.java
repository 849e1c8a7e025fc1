/*
 * Gson fills the group response. Callers check the status and then walk the list of GroupList
 * entries.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of wifiapp/allgroups: the exam groups.
 */
public class GroupData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("grouplist")
    @Expose
    private List<GroupList> grouplist;

    /**
     * A missing status reads as 0, so this getter never unboxes null.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This is null when the key is absent; unlike GroupList.getExams, no empty list is put in its
     * place.
     */
    public List<GroupList> getGrouplist() {
        return grouplist;
    }

}

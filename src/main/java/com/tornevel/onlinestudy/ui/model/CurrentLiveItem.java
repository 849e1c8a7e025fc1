/*
 * One entry in the current-live list, filled by Gson from the keys attempted, groupSlug, groupId,
 * groupName and dlb_te_name. Every field is a String, including attempted and groupId, so any
 * numeric comparison needs parsing by the caller. Each getter returns null when its key is absent.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentLiveItem {
    @SerializedName("attempted")
    @Expose
    private String attempted;
    @SerializedName("groupSlug")
    @Expose
    private String groupSlug;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSlug() {
        return groupSlug;
    }

    public String getAttempted() {
        return attempted;
    }
}

/*
 * Gson-mapped root of the course response, holding the list of subjects read from the JSON key
 * subList. It exposes only that list and a debug string that nests each subject's toString.
 */
package com.tornevel.onlinestudy.paidcontant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaidVideosCourse implements Serializable {
    @SerializedName("subList")
    private List<PaidVideosSubject> subList;

    public List<PaidVideosSubject> getSubList() {
        return subList;
    }

    @Override
    public String toString() {
        return "PaidVideosCourse{" +
                "subList=" + subList +
                '}';
    }
}

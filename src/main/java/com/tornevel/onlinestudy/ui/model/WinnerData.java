/*
 * Gson model of one Quizzo round, read only through getters; list holds WinnerItem rows and is
 * null when the JSON has no "list" key.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Winners of one Quizzo round: its title, date and winner list.
 */
public class WinnerData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("list")
    @Expose
    private ArrayList<WinnerItem> list;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<WinnerItem> getList() {
        return list;
    }

}

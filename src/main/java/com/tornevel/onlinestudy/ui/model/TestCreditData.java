/*
 * Gson wrapper that holds a status code and the credit rows, with read-only getters.
 */
package com.tornevel.onlinestudy.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Credits (setters / contributors) of a live test (wifiapp/live/test-credits).
 */
public class TestCreditData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("test_credits")
    @Expose
    private List<TestCreditItem> testCredits;

    public int getStatus() {
        // An absent status becomes 0 instead of causing a null unboxing error.
        return status == null ? 0 : status;
    }

    public List<TestCreditItem> getTestCredits() {
        return testCredits;
    }

}

package com.tornevel.onlinestudy.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * jsonData body of a test submit / pause / bookmark call: the list of answered or visited questions.
 */
public class ListQuestionInput {

    @SerializedName("que_details")
    @Expose
    private List<QuestionInput> queDetails;

    public ListQuestionInput withQueDetails(List<QuestionInput> queDetails) {
        this.queDetails = queDetails;
        return this;
    }

}

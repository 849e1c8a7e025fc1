package com.tornevel.onlinestudy.ui.model;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Topic breakdown row of a live-test section: questions attempted of the topic's total; questionIds
 * name the questions of the topic (used to open their solutions).
 */
public class TopicDetailReport extends BaseObservable {

    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    @SerializedName("topic_attempted_ques")
    @Expose
    private Integer topicAttemptedQues;
    @SerializedName("topic_total_ques")
    @Expose
    private Integer topicTotalQues;
    @SerializedName("question_ids")
    @Expose
    private List<String> questionIds;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getTopicAttemptedQues() {
        return topicAttemptedQues == null ? 0 : topicAttemptedQues;
    }

    public int getTopicTotalQues() {
        return topicTotalQues == null ? 0 : topicTotalQues;
    }

    public List<String> getQuestionIds() {
        return questionIds;
    }

}

package com.tornevel.onlinestudy.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.ui.model.QuestionItem;

/**
 * One bookmarked question as listed by wifiapp/bookmark-questions (same keys as a test question).
 * Text getters never return null, as the bookmark list trims them.
 */
public class FeedCustomItem implements Parcelable {

    @SerializedName("dlb_q_id")
    @Expose
    private String qId;
    @SerializedName("dlb_te_id")
    @Expose
    private String testId;
    @SerializedName("dlb_c_question_e")
    @Expose
    private String questionenglish;
    @SerializedName("dlb_c_question_h")
    @Expose
    private String questionhindi;
    @SerializedName("dlb_q_direction_e")
    @Expose
    private String direction;
    @SerializedName("dlb_q_direction_h")
    @Expose
    private String directionhindi;
    @SerializedName("e_option0")
    @Expose
    private String optionE0;
    @SerializedName("e_option1")
    @Expose
    private String optionE1;
    @SerializedName("e_option2")
    @Expose
    private String optionE2;
    @SerializedName("e_option3")
    @Expose
    private String optionE3;
    @SerializedName("e_option4")
    @Expose
    private String optionE4;
    @SerializedName("h_option0")
    @Expose
    private String optionH0;
    @SerializedName("h_option1")
    @Expose
    private String optionH1;
    @SerializedName("h_option2")
    @Expose
    private String optionH2;
    @SerializedName("h_option3")
    @Expose
    private String optionH3;
    @SerializedName("h_option4")
    @Expose
    private String optionH4;
    @SerializedName("dlb_q_correct_awnser")
    @Expose
    private String correctAnswer;
    @SerializedName("dlb_c_explanation_e")
    @Expose
    private String explanationenglish;
    @SerializedName("dlb_c_explanation_h")
    @Expose
    private String explanationhindi;

    public FeedCustomItem() {
    }

    protected FeedCustomItem(Parcel in) {
        qId = in.readString();
        testId = in.readString();
        questionenglish = in.readString();
        questionhindi = in.readString();
        direction = in.readString();
        directionhindi = in.readString();
        optionE0 = in.readString();
        optionE1 = in.readString();
        optionE2 = in.readString();
        optionE3 = in.readString();
        optionE4 = in.readString();
        optionH0 = in.readString();
        optionH1 = in.readString();
        optionH2 = in.readString();
        optionH3 = in.readString();
        optionH4 = in.readString();
        correctAnswer = in.readString();
        explanationenglish = in.readString();
        explanationhindi = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qId);
        dest.writeString(testId);
        dest.writeString(questionenglish);
        dest.writeString(questionhindi);
        dest.writeString(direction);
        dest.writeString(directionhindi);
        dest.writeString(optionE0);
        dest.writeString(optionE1);
        dest.writeString(optionE2);
        dest.writeString(optionE3);
        dest.writeString(optionE4);
        dest.writeString(optionH0);
        dest.writeString(optionH1);
        dest.writeString(optionH2);
        dest.writeString(optionH3);
        dest.writeString(optionH4);
        dest.writeString(correctAnswer);
        dest.writeString(explanationenglish);
        dest.writeString(explanationhindi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedCustomItem> CREATOR = new Creator<FeedCustomItem>() {
        @Override
        public FeedCustomItem createFromParcel(Parcel in) {
            return new FeedCustomItem(in);
        }

        @Override
        public FeedCustomItem[] newArray(int size) {
            return new FeedCustomItem[size];
        }
    };

    public String getQId() {
        return qId;
    }

    public String getTestId() {
        return testId;
    }

    public String getQuestionenglish() {
        return questionenglish == null ? "" : questionenglish;
    }

    public String getQuestionhindi() {
        return questionhindi == null ? "" : questionhindi;
    }

    public String getDirection() {
        return direction == null ? "" : direction;
    }

    public String getDirectionhindi() {
        return directionhindi == null ? "" : directionhindi;
    }

    public String getOptionE0() {
        return optionE0;
    }

    public String getOptionE1() {
        return optionE1;
    }

    public String getOptionE2() {
        return optionE2;
    }

    public String getOptionE3() {
        return optionE3;
    }

    public String getOptionE4() {
        return optionE4;
    }

    public String getOptionH0() {
        return optionH0;
    }

    public String getOptionH1() {
        return optionH1;
    }

    public String getOptionH2() {
        return optionH2;
    }

    public String getOptionH3() {
        return optionH3;
    }

    public String getOptionH4() {
        return optionH4;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getExplanationenglish() {
        return explanationenglish;
    }

    public String getExplanationhindi() {
        return explanationhindi;
    }

    /**
     * The question as a test-question item, to show it with its answer and explanation.
     */
    public QuestionItem toQuestionItem() {
        return new QuestionItem()
                .withDlbQId(qId)
                .withDlbQType("1")
                .withDlbCQuestionE(questionenglish)
                .withDlbCQuestionH(questionhindi)
                .withDlbQDirectionE(direction)
                .withDlbQDirectionH(directionhindi)
                .withEOption0(optionE0)
                .withEOption1(optionE1)
                .withEOption2(optionE2)
                .withEOption3(optionE3)
                .withEOption4(optionE4)
                .withHOption0(optionH0)
                .withHOption1(optionH1)
                .withHOption2(optionH2)
                .withHOption3(optionH3)
                .withHOption4(optionH4)
                .withDlbQCorrectAwnser(correctAnswer)
                .withDlbCExplanationE(explanationenglish)
                .withDlbCExplanationH(explanationhindi)
                .withDlbTeansrAwnser("")
                .withDlbTeansBookmark("1");
    }

}

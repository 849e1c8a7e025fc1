/*
 * Holds one test question as a Gson-parsed, Parcelable, data-bound object. It covers direction,
 * question, explanation and five options in two languages, the correct answer, the user's answer,
 * review, bookmark and timing fields, all as strings, plus two local values. Every field travels
 * through a Parcel in the fixed order of writeToParcel, including timeSpend and selected. Only the
 * answer status and the selected flag are observable, so only layouts bound to those two
 * properties refresh when their setters run. Helpers turn the attempted-time text into whole
 * seconds and pick a display language from the stored preference and which text is present.
 */
package com.tornevel.onlinestudy.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevel.onlinestudy.BR;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;

/**
 * One question of a test, with the user's answer state. Gson model (test details, solutions, saved
 * live answer sheets); Parcelable for the "list"/"qarray" extras. Text fields come in English (E) and
 * Hindi (H). dlbAwnserStatus "0" = answered, "1" = not answered; dlbAwnserVisitedStatus "1" = visited;
 * dlbTeansReview "1" = marked for review; dlbTeansrAtemptedTime = seconds spent (decimal text).
 * timeSpend (ms) and selected are local state only and are not sent to or read from JSON.
 */
public class QuestionItem extends BaseObservable implements Parcelable {

    /**
     * All JSON-backed fields are Strings, even ids, flags and times, so numeric use needs parsing
     * as in getFormattedAtemptedTime.
     */
    @SerializedName("dlb_q_id")
    @Expose
    private String dlbQId;
    @SerializedName("dlb_q_type")
    @Expose
    private String dlbQType;
    /**
     * Counts toward hasEnglish in getQuestionLanguage even when the English question text is
     * empty.
     */
    @SerializedName("dlb_q_direction_e")
    @Expose
    private String dlbQDirectionE;
    /**
     * Likewise counts toward hasHindi when the Hindi question text is empty.
     */
    @SerializedName("dlb_q_direction_h")
    @Expose
    private String dlbQDirectionH;
    @SerializedName("dlb_c_question_e")
    @Expose
    private String dlbCQuestionE;
    @SerializedName("dlb_c_question_h")
    @Expose
    private String dlbCQuestionH;
    @SerializedName("dlb_c_explanation_e")
    @Expose
    private String dlbCExplanationE;
    @SerializedName("dlb_c_explanation_h")
    @Expose
    private String dlbCExplanationH;
    /**
     * Option slots 0 to 4 in English; the h-prefixed block below holds the same slots in Hindi.
     */
    @SerializedName("e_option0")
    @Expose
    private String eOption0;
    @SerializedName("e_option1")
    @Expose
    private String eOption1;
    @SerializedName("e_option2")
    @Expose
    private String eOption2;
    @SerializedName("e_option3")
    @Expose
    private String eOption3;
    @SerializedName("e_option4")
    @Expose
    private String eOption4;
    @SerializedName("h_option0")
    @Expose
    private String hOption0;
    @SerializedName("h_option1")
    @Expose
    private String hOption1;
    @SerializedName("h_option2")
    @Expose
    private String hOption2;
    @SerializedName("h_option3")
    @Expose
    private String hOption3;
    @SerializedName("h_option4")
    @Expose
    private String hOption4;
    /**
     * Stored exactly as the server sends it; nothing here compares it with dlbTeansrAwnser or
     * dlb_answer.
     */
    @SerializedName("dlb_q_correct_awnser")
    @Expose
    private String dlbQCorrectAwnser;
    @SerializedName("dlb_q_report")
    @Expose
    private String dlbQReport;
    @SerializedName("dlb_teansr_awnser")
    @Expose
    private String dlbTeansrAwnser;
    @SerializedName("dlb_teansr_serialno")
    @Expose
    private String dlbTeansrSerialno;
    @SerializedName("dlb_teans_review")
    @Expose
    private String dlbTeansReview;
    @SerializedName("dlb_teans_bookmark")
    @Expose
    private String dlbTeansBookmark;
    /**
     * Read as a number through getFormattedAtemptedTime, which tolerates empty or malformed text.
     */
    @SerializedName("dlb_teansr_atempted_time")
    @Expose
    private String dlbTeansrAtemptedTime;
    @SerializedName("dlb_teansr_answertype")
    @Expose
    private String dlbTeansrAnswertype;
    @SerializedName("dlb_awnser_status")
    @Expose
    private String dlbAwnserStatus;
    @SerializedName("dlb_awnser_visited_status")
    @Expose
    private String dlbAwnserVisitedStatus;
    /**
     * The only field whose Java name keeps the JSON underscore style; its getter, setter and
     * builder follow that name.
     */
    @SerializedName("dlb_answer")
    @Expose
    private String dlb_answer;
    /**
     * Although JSON ignores it, the Parcel constructor and writeToParcel both carry it as a long,
     * so it survives being passed in an extra.
     */
    private transient long timeSpend;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false; it backs the bindable selected
     * property.
     */
    private transient boolean selected;

    /**
     * Leaves every field null and both local values at 0 and false; Gson and the with* builders
     * start from here.
     */
    public QuestionItem() {
    }

    /**
     * Must read in the same order writeToParcel writes: 29 strings, then timeSpend as a long, then
     * selected as a byte. Inserting a field on one side only misaligns every value after it.
     */
    protected QuestionItem(Parcel in) {
        dlbQId = in.readString();
        dlbQType = in.readString();
        dlbQDirectionE = in.readString();
        dlbQDirectionH = in.readString();
        dlbCQuestionE = in.readString();
        dlbCQuestionH = in.readString();
        dlbCExplanationE = in.readString();
        dlbCExplanationH = in.readString();
        eOption0 = in.readString();
        eOption1 = in.readString();
        eOption2 = in.readString();
        eOption3 = in.readString();
        eOption4 = in.readString();
        hOption0 = in.readString();
        hOption1 = in.readString();
        hOption2 = in.readString();
        hOption3 = in.readString();
        hOption4 = in.readString();
        dlbQCorrectAwnser = in.readString();
        dlbQReport = in.readString();
        dlbTeansrAwnser = in.readString();
        dlbTeansrSerialno = in.readString();
        dlbTeansReview = in.readString();
        dlbTeansBookmark = in.readString();
        dlbTeansrAtemptedTime = in.readString();
        dlbTeansrAnswertype = in.readString();
        dlbAwnserStatus = in.readString();
        dlbAwnserVisitedStatus = in.readString();
        dlb_answer = in.readString();
        // Read as a long right after the last string, matching writeLong in writeToParcel.
        timeSpend = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written for selected.
        selected = in.readByte() != 0;
    }

    /**
     * Defines the layout the Parcel constructor mirrors, ending with the two local values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbQId);
        dest.writeString(dlbQType);
        dest.writeString(dlbQDirectionE);
        dest.writeString(dlbQDirectionH);
        dest.writeString(dlbCQuestionE);
        dest.writeString(dlbCQuestionH);
        dest.writeString(dlbCExplanationE);
        dest.writeString(dlbCExplanationH);
        dest.writeString(eOption0);
        dest.writeString(eOption1);
        dest.writeString(eOption2);
        dest.writeString(eOption3);
        dest.writeString(eOption4);
        dest.writeString(hOption0);
        dest.writeString(hOption1);
        dest.writeString(hOption2);
        dest.writeString(hOption3);
        dest.writeString(hOption4);
        dest.writeString(dlbQCorrectAwnser);
        dest.writeString(dlbQReport);
        dest.writeString(dlbTeansrAwnser);
        dest.writeString(dlbTeansrSerialno);
        dest.writeString(dlbTeansReview);
        dest.writeString(dlbTeansBookmark);
        dest.writeString(dlbTeansrAtemptedTime);
        dest.writeString(dlbTeansrAnswertype);
        dest.writeString(dlbAwnserStatus);
        dest.writeString(dlbAwnserVisitedStatus);
        dest.writeString(dlb_answer);
        // Written after all strings, so the two local values sit at the end of the layout.
        dest.writeLong(timeSpend);
        // The flag goes out as byte 1 or 0 to match the nonzero check on the read side.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild one question, or an array of them, from a
     * Parcel.
     */
    public static final Creator<QuestionItem> CREATOR = new Creator<QuestionItem>() {
        @Override
        public QuestionItem createFromParcel(Parcel in) {
            return new QuestionItem(in);
        }

        @Override
        public QuestionItem[] newArray(int size) {
            return new QuestionItem[size];
        }
    };

    public String getDlbQId() {
        return dlbQId;
    }

    public void setDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
    }

    /**
     * The with* methods set one field and return this, so calls can be chained on a new instance;
     * they never notify bound views.
     */
    public QuestionItem withDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
        return this;
    }

    public String getDlbQType() {
        return dlbQType;
    }

    public void setDlbQType(String dlbQType) {
        this.dlbQType = dlbQType;
    }

    public QuestionItem withDlbQType(String dlbQType) {
        this.dlbQType = dlbQType;
        return this;
    }

    public String getDlbQDirectionE() {
        return dlbQDirectionE;
    }

    public void setDlbQDirectionE(String dlbQDirectionE) {
        this.dlbQDirectionE = dlbQDirectionE;
    }

    public QuestionItem withDlbQDirectionE(String dlbQDirectionE) {
        this.dlbQDirectionE = dlbQDirectionE;
        return this;
    }

    public String getDlbQDirectionH() {
        return dlbQDirectionH;
    }

    public void setDlbQDirectionH(String dlbQDirectionH) {
        this.dlbQDirectionH = dlbQDirectionH;
    }

    public QuestionItem withDlbQDirectionH(String dlbQDirectionH) {
        this.dlbQDirectionH = dlbQDirectionH;
        return this;
    }

    public String getDlbCQuestionE() {
        return dlbCQuestionE;
    }

    public void setDlbCQuestionE(String dlbCQuestionE) {
        this.dlbCQuestionE = dlbCQuestionE;
    }

    public QuestionItem withDlbCQuestionE(String dlbCQuestionE) {
        this.dlbCQuestionE = dlbCQuestionE;
        return this;
    }

    public String getDlbCQuestionH() {
        return dlbCQuestionH;
    }

    public void setDlbCQuestionH(String dlbCQuestionH) {
        this.dlbCQuestionH = dlbCQuestionH;
    }

    public QuestionItem withDlbCQuestionH(String dlbCQuestionH) {
        this.dlbCQuestionH = dlbCQuestionH;
        return this;
    }

    public String getDlbCExplanationE() {
        return dlbCExplanationE;
    }

    public void setDlbCExplanationE(String dlbCExplanationE) {
        this.dlbCExplanationE = dlbCExplanationE;
    }

    public QuestionItem withDlbCExplanationE(String dlbCExplanationE) {
        this.dlbCExplanationE = dlbCExplanationE;
        return this;
    }

    public String getDlbCExplanationH() {
        return dlbCExplanationH;
    }

    public void setDlbCExplanationH(String dlbCExplanationH) {
        this.dlbCExplanationH = dlbCExplanationH;
    }

    public QuestionItem withDlbCExplanationH(String dlbCExplanationH) {
        this.dlbCExplanationH = dlbCExplanationH;
        return this;
    }

    public String getEOption0() {
        return eOption0;
    }

    public void setEOption0(String eOption0) {
        this.eOption0 = eOption0;
    }

    public QuestionItem withEOption0(String eOption0) {
        this.eOption0 = eOption0;
        return this;
    }

    public String getEOption1() {
        return eOption1;
    }

    public void setEOption1(String eOption1) {
        this.eOption1 = eOption1;
    }

    public QuestionItem withEOption1(String eOption1) {
        this.eOption1 = eOption1;
        return this;
    }

    public String getEOption2() {
        return eOption2;
    }

    public void setEOption2(String eOption2) {
        this.eOption2 = eOption2;
    }

    public QuestionItem withEOption2(String eOption2) {
        this.eOption2 = eOption2;
        return this;
    }

    public String getEOption3() {
        return eOption3;
    }

    public void setEOption3(String eOption3) {
        this.eOption3 = eOption3;
    }

    public QuestionItem withEOption3(String eOption3) {
        this.eOption3 = eOption3;
        return this;
    }

    public String getEOption4() {
        return eOption4;
    }

    public void setEOption4(String eOption4) {
        this.eOption4 = eOption4;
    }

    public QuestionItem withEOption4(String eOption4) {
        this.eOption4 = eOption4;
        return this;
    }

    public String getHOption0() {
        return hOption0;
    }

    public void setHOption0(String hOption0) {
        this.hOption0 = hOption0;
    }

    public QuestionItem withHOption0(String hOption0) {
        this.hOption0 = hOption0;
        return this;
    }

    public String getHOption1() {
        return hOption1;
    }

    public void setHOption1(String hOption1) {
        this.hOption1 = hOption1;
    }

    public QuestionItem withHOption1(String hOption1) {
        this.hOption1 = hOption1;
        return this;
    }

    public String getHOption2() {
        return hOption2;
    }

    public void setHOption2(String hOption2) {
        this.hOption2 = hOption2;
    }

    public QuestionItem withHOption2(String hOption2) {
        this.hOption2 = hOption2;
        return this;
    }

    public String getHOption3() {
        return hOption3;
    }

    public void setHOption3(String hOption3) {
        this.hOption3 = hOption3;
    }

    public QuestionItem withHOption3(String hOption3) {
        this.hOption3 = hOption3;
        return this;
    }

    public String getHOption4() {
        return hOption4;
    }

    public void setHOption4(String hOption4) {
        this.hOption4 = hOption4;
    }

    public QuestionItem withHOption4(String hOption4) {
        this.hOption4 = hOption4;
        return this;
    }

    public String getDlbQCorrectAwnser() {
        return dlbQCorrectAwnser;
    }

    public void setDlbQCorrectAwnser(String dlbQCorrectAwnser) {
        this.dlbQCorrectAwnser = dlbQCorrectAwnser;
    }

    public QuestionItem withDlbQCorrectAwnser(String dlbQCorrectAwnser) {
        this.dlbQCorrectAwnser = dlbQCorrectAwnser;
        return this;
    }

    public String getDlbQReport() {
        return dlbQReport;
    }

    public void setDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
    }

    public QuestionItem withDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
        return this;
    }

    public String getDlbTeansrAwnser() {
        return dlbTeansrAwnser;
    }

    public void setDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
    }

    public QuestionItem withDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
        return this;
    }

    public String getDlbTeansrSerialno() {
        return dlbTeansrSerialno;
    }

    public void setDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
    }

    public QuestionItem withDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
        return this;
    }

    public String getDlbTeansReview() {
        return dlbTeansReview;
    }

    public void setDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
    }

    public QuestionItem withDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        return this;
    }

    public String getDlbTeansBookmark() {
        return dlbTeansBookmark;
    }

    public void setDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
    }

    public QuestionItem withDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        return this;
    }

    /**
     * Returns the raw text; use getFormattedAtemptedTime for a number.
     */
    public String getDlbTeansrAtemptedTime() {
        return dlbTeansrAtemptedTime;
    }

    public void setDlbTeansrAtemptedTime(String dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
    }

    public QuestionItem withDlbTeansrAtemptedTime(String dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
        return this;
    }

    public String getDlbTeansrAnswertype() {
        return dlbTeansrAnswertype;
    }

    public void setDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
    }

    public QuestionItem withDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
        return this;
    }

    @Bindable
    public String getDlbAwnserStatus() {
        return dlbAwnserStatus;
    }

    /**
     * Notifies observers after storing, so a layout bound to this property re-reads it;
     * withDlbAwnserStatus changes the same field without that notification.
     */
    public void setDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        notifyPropertyChanged(BR.dlbAwnserStatus);
    }

    /**
     * Sets the field without notifyPropertyChanged, so views already bound to this item are not
     * told of the change.
     */
    public QuestionItem withDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        return this;
    }

    public String getDlbAwnserVisitedStatus() {
        return dlbAwnserVisitedStatus;
    }

    public void setDlbAwnserVisitedStatus(String dlbAwnserVisitedStatus) {
        this.dlbAwnserVisitedStatus = dlbAwnserVisitedStatus;
    }

    public QuestionItem withDlbAwnserVisitedStatus(String dlbAwnserVisitedStatus) {
        this.dlbAwnserVisitedStatus = dlbAwnserVisitedStatus;
        return this;
    }

    public String getDlb_answer() {
        return dlb_answer;
    }

    public void setDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
    }

    public QuestionItem withDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
        return this;
    }

    /**
     * Nothing here syncs timeSpend with dlbTeansrAtemptedTime; the two are kept separately.
     */
    public long getTimeSpend() {
        return timeSpend;
    }

    /**
     * Plain setter; timeSpend is not bindable, so a view showing it will not refresh on its own.
     */
    public void setTimeSpend(long timeSpend) {
        this.timeSpend = timeSpend;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores the flag and fires BR.selected, so views bound to it re-read the value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Time spent on the question as whole seconds, from dlbTeansrAtemptedTime ("12.5" gives 12).
     * Empty or unreadable text gives 0.
     */
    public long getFormattedAtemptedTime() {
        // TextUtils.isEmpty treats null and an empty string alike, so both return 0 before any
        // parsing.
        if (TextUtils.isEmpty(dlbTeansrAtemptedTime)) {
            return 0;
        }
        try {
            // Trims surrounding spaces, parses as a double and casts, which truncates toward zero.
            // For example, " 7.9 " gives 7, "-2.5" gives -2, "1e2" gives 100 and "NaN" gives 0.
            // Values past the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
            return (long) Double.parseDouble(dlbTeansrAtemptedTime.trim());
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", also returns 0, so callers cannot tell it
            // from a real zero.
            return 0;
        }
    }

    /**
     * Language to show this question in: 1 = English, 2 = Hindi. Follows the test language
     * preference (2 = Hindi, 0 or 1 = English) and falls back to the other language when the
     * chosen one has no question text.
     */
    public int getQuestionLanguage(Context context) {
        // Direction text alone counts, so a question with only an English direction still has
        // English.
        boolean hasEnglish = !TextUtils.isEmpty(dlbCQuestionE) || !TextUtils.isEmpty(dlbQDirectionE);
        boolean hasHindi = !TextUtils.isEmpty(dlbCQuestionH) || !TextUtils.isEmpty(dlbQDirectionH);
        // Only preference value 2 takes the Hindi branch; 0, 1 and any other value use the English
        // branch below.
        if (AppPreferenceManager.getTestLanguage(context) == 2) {
            // With preference 2, only English text gives 1, while Hindi text (alone or with
            // English) gives 2. No text in either language also gives 2.
            return hasHindi || !hasEnglish ? 2 : 1;
        }
        // In the mirror case, English text or no text at all gives 1; only a question with Hindi
        // text and no English gives 2.
        return hasEnglish || !hasHindi ? 1 : 2;
    }

}

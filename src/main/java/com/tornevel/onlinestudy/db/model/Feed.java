/*
 * Holds one feed entry for data binding, combining topic, category, video, capsule, test and
 * teacher data in one flat object with string fields. It travels between components as a
 * Parcelable, and writeToParcel and the Parcel constructor must read and write the same fields in
 * the same order. Only the test score, attempted flag and bookmark setters notify bound views. The
 * countdown helpers compare the topic or test active date, converted by SystemUtility, with the
 * current clock to decide whether a countdown is shown and how long it runs.
 */
package com.tornevel.onlinestudy.db.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.tornevel.onlinestudy.BR;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;

public class Feed extends BaseObservable implements Parcelable {

    /**
     * Rebuilds a Feed through the protected Parcel constructor, so that constructor's read order
     * defines the parcel format.
     */
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };
    private String topicId;
    private String topicName;
    private String topicDesc;
    private String topicActiveDate;
    private String topicUpdateDate;

    private String categoryId;
    private String categoryName;

    private String videoId;
    private String videoTitleEnglish;
    private String videoTitleHindi;
    private String videoURLEnglish;
    private String videoURLHindi;

    private String capsuleId;
    private String capsuleTitleEnglish;
    private String capsuleTitleHindi;
    private String capsuleURLEnglish;
    private String CapsuleURLHindi;
    private String capsuleDescEnglish;
    private String capsuleDescHindi;

    private String testId;
    private String testName;
    private String testMarks;
    private String testScore;
    private String testTotalQuestions;
    private String testDuration;
    private String testActiveDate;
    /**
     * Read by getQuizDisplayText, where only the value 1 counts as attempted and any other value
     * shows the question count. It starts at 0 for new objects.
     */
    private int testIsAttempted = 0;

    private String teacherId;
    private String teacherName;
    private String teacherImage;


    /**
     * Int flag that defaults to 0. Changes go through setTopicBookmark so that bound views
     * refresh.
     */
    private int topicBookmark = 0;

    private String postDate;

    public Feed() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, including the two ints at their
     * interleaved positions. Adding, removing or moving a field in only one of the two methods
     * shifts every later read and corrupts the object.
     */
    protected Feed(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
        topicDesc = in.readString();
        topicActiveDate = in.readString();
        topicUpdateDate = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        videoId = in.readString();
        videoTitleEnglish = in.readString();
        videoTitleHindi = in.readString();
        videoURLEnglish = in.readString();
        videoURLHindi = in.readString();
        capsuleId = in.readString();
        capsuleTitleEnglish = in.readString();
        capsuleTitleHindi = in.readString();
        capsuleURLEnglish = in.readString();
        CapsuleURLHindi = in.readString();
        capsuleDescEnglish = in.readString();
        capsuleDescHindi = in.readString();
        testId = in.readString();
        testName = in.readString();
        testMarks = in.readString();
        testScore = in.readString();
        testTotalQuestions = in.readString();
        testDuration = in.readString();
        testActiveDate = in.readString();
        // An int read here must line up with writeInt(testIsAttempted) in writeToParcel. A
        // readString at this position would misread the rest of the parcel.
        testIsAttempted = in.readInt();

        teacherId = in.readString();
        teacherName = in.readString();
        teacherImage = in.readString();
        topicBookmark = in.readInt();
        postDate = in.readString();

    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getTopicActiveDate() {
        return topicActiveDate;
    }

    public void setTopicActiveDate(String topicActiveDate) {
        this.topicActiveDate = topicActiveDate;
    }

    public String getTopicUpdateDate() {
        return topicUpdateDate;
    }

    public void setTopicUpdateDate(String topicUpdateDate) {
        this.topicUpdateDate = topicUpdateDate;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitleEnglish() {
        return videoTitleEnglish;
    }

    public void setVideoTitleEnglish(String videoTitleEnglish) {
        this.videoTitleEnglish = videoTitleEnglish;
    }

    public String getVideoTitleHindi() {
        return videoTitleHindi;
    }

    public void setVideoTitleHindi(String videoTitleHindi) {
        this.videoTitleHindi = videoTitleHindi;
    }

    public String getVideoURLEnglish() {
        return videoURLEnglish;
    }

    public void setVideoURLEnglish(String videoURLEnglish) {
        this.videoURLEnglish = videoURLEnglish;
    }

    public String getVideoURLHindi() {
        return videoURLHindi;
    }

    public void setVideoURLHindi(String videoURLHindi) {
        this.videoURLHindi = videoURLHindi;
    }

    public String getCapsuleId() {
        return capsuleId;
    }

    public void setCapsuleId(String capsuleId) {
        this.capsuleId = capsuleId;
    }

    public String getCapsuleTitleEnglish() {
        return capsuleTitleEnglish;
    }

    public void setCapsuleTitleEnglish(String capsuleTitleEnglish) {
        this.capsuleTitleEnglish = capsuleTitleEnglish;
    }

    public String getCapsuleTitleHindi() {
        return capsuleTitleHindi;
    }

    public void setCapsuleTitleHindi(String capsuleTitleHindi) {
        this.capsuleTitleHindi = capsuleTitleHindi;
    }

    public String getCapsuleURLEnglish() {
        return capsuleURLEnglish;
    }

    public void setCapsuleURLEnglish(String capsuleURLEnglish) {
        this.capsuleURLEnglish = capsuleURLEnglish;
    }

    public String getCapsuleURLHindi() {
        return CapsuleURLHindi;
    }

    public void setCapsuleURLHindi(String capsuleURLHindi) {
        CapsuleURLHindi = capsuleURLHindi;
    }

    public String getCapsuleDescEnglish() {
        return capsuleDescEnglish;
    }

    public void setCapsuleDescEnglish(String capsuleDescEnglish) {
        this.capsuleDescEnglish = capsuleDescEnglish;
    }

    public String getCapsuleDescHindi() {
        return capsuleDescHindi;
    }

    public void setCapsuleDescHindi(String capsuleDescHindi) {
        this.capsuleDescHindi = capsuleDescHindi;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestMarks() {
        return testMarks;
    }

    public void setTestMarks(String testMarks) {
        this.testMarks = testMarks;
    }

    public String getTestScore() {
        return testScore;
    }

    /**
     * Notifies BR.testScore so that views bound to the score update after a test result arrives.
     * Most other setters here do not notify, so views bound to those fields keep their first value
     * until they are bound again.
     */
    public void setTestScore(String testScore) {
        this.testScore = testScore;
        notifyPropertyChanged(BR.testScore);
    }

    public String getTestTotalQuestions() {
        return testTotalQuestions;
    }

    public void setTestTotalQuestions(String testTotalQuestions) {
        this.testTotalQuestions = testTotalQuestions;
    }

    public String getTestDuration() {
        return testDuration;
    }

    public void setTestDuration(String testDuration) {
        this.testDuration = testDuration;
    }

    public String getTestActiveDate() {
        return testActiveDate;
    }

    public void setTestActiveDate(String testActiveDate) {
        this.testActiveDate = testActiveDate;
    }

    public int getTestIsAttempted() {
        return testIsAttempted;
    }

    /**
     * Notifies BR.testIsAttempted, which also changes which branch getQuizDisplayText takes, so
     * bound quiz text can switch from the question count to the score.
     */
    public void setTestIsAttempted(int testIsAttempted) {
        this.testIsAttempted = testIsAttempted;
        notifyPropertyChanged(BR.testIsAttempted);
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public int getTopicBookmark() {
        return topicBookmark;
    }

    /**
     * Notifies BR.topicBookmark so that a bound bookmark indicator redraws right away.
     */
    public void setTopicBookmark(int topicBookmark) {
        this.topicBookmark = topicBookmark;
        notifyPropertyChanged(BR.topicBookmark);
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    /**
     * Passes the topic's active date string to DateUtility for display, so its format depends on
     * that helper.
     */
    public String getPostedTime() {
        return DateUtility.getTimeFromDate(topicActiveDate);
    }

    public String getQuizPostedTime() {
        return DateUtility.getTimeFromDate(testActiveDate);
    }

    /**
     * Returns true only when the topic has an active date and the current time is still before a
     * deadline. For entries with a videoId the deadline is the active date plus 30 minutes
     * (1,800,000 ms); otherwise it is the active date itself. For example, a video topic active at
     * 10:00 checked at 10:20 gives 10:20 < 10:30, so it returns true.
     */
    public boolean isCountNeed(String type) {
        long currentTimeInMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(getTopicActiveDate())) {
            if (!TextUtils.isEmpty(videoId)) {
                if (currentTimeInMillis < (SystemUtility.getTimeInMillis(getTopicActiveDate()) + 30 * 60 * 1000)) {
                    return true;
                }
            } else {
                if (currentTimeInMillis < (SystemUtility.getTimeInMillis(getTopicActiveDate()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Computes the milliseconds left until the same deadline isCountNeed uses. A video topic
     * active at 10:00 checked at 10:20 gives -1,200,000 + 1,800,000 = 600,000 ms. It does not
     * check for an empty active date, and it returns a negative value once the deadline has
     * passed, so callers check isCountNeed first.
     */
    public long getCountTime(String type) {
        long currentTimeInMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(videoId)) {
            return SystemUtility.getTimeInMillis(getTopicActiveDate()) - currentTimeInMillis + (30 * 60 * 1000);
        } else {
            return SystemUtility.getTimeInMillis(getTopicActiveDate()) - currentTimeInMillis;
        }
    }

    /**
     * True only while the current time is before the test's active date. Unlike topics, there is
     * no 30-minute extension, and an empty date always gives false.
     */
    public boolean isQuizCountNeed(String type) {

        long currentTimeInMillis = System.currentTimeMillis();

        if (!TextUtils.isEmpty(getTestActiveDate())) {
            if (currentTimeInMillis < (SystemUtility.getTimeInMillis(testActiveDate))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Milliseconds until the test's active date, with no empty-date check. The result goes
     * negative once that date has passed, which matches isQuizCountNeed turning false.
     */
    public long getQuizCountTime(String type) {
        long currentTimeInMillis = System.currentTimeMillis();
        return SystemUtility.getTimeInMillis(testActiveDate) - currentTimeInMillis;
    }


    /**
     * For an attempted test, joins the you_scored string, the score (shown as "0" when empty,
     * otherwise formatted by SystemUtility.DecimalStringwith2Digit), "/", testMarks and the marks
     * string. Otherwise it returns the question count followed by the questions string. When the
     * count is empty it returns the literal "0".
     */
    public String getQuizDisplayText(Context context) {
        String quiz_name = "0";
        if (testIsAttempted == 1) {
            quiz_name = context.getResources().getString(R.string.you_scored) + " "
                    + (TextUtils.isEmpty(testScore) ? "0" : SystemUtility.DecimalStringwith2Digit(testScore)) + "/"
                    + testMarks + " " + context.getResources().getString(R.string.marks);
        } else {
            if (!TextUtils.isEmpty(testTotalQuestions)) {
                quiz_name = testTotalQuestions + " " + context.getResources().getString(R.string.questions);
            }
        }
        return quiz_name;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(topicDesc);
        dest.writeString(topicActiveDate);
        dest.writeString(topicUpdateDate);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(videoId);
        dest.writeString(videoTitleEnglish);
        dest.writeString(videoTitleHindi);
        dest.writeString(videoURLEnglish);
        dest.writeString(videoURLHindi);
        dest.writeString(capsuleId);
        dest.writeString(capsuleTitleEnglish);
        dest.writeString(capsuleTitleHindi);
        dest.writeString(capsuleURLEnglish);
        dest.writeString(CapsuleURLHindi);
        dest.writeString(capsuleDescEnglish);
        dest.writeString(capsuleDescHindi);
        dest.writeString(testId);
        dest.writeString(testName);
        dest.writeString(testMarks);
        dest.writeString(testScore);
        dest.writeString(testTotalQuestions);
        dest.writeString(testDuration);
        dest.writeString(testActiveDate);
        // Written as an int between string fields, so the reader must call readInt at this exact
        // position. topicBookmark further down follows the same rule.
        dest.writeInt(testIsAttempted);

        dest.writeString(teacherId);
        dest.writeString(teacherName);
        dest.writeString(teacherImage);
        dest.writeInt(topicBookmark);
        dest.writeString(postDate);
    }
}

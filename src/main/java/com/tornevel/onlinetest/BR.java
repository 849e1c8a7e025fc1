package com.tornevel.onlinetest;

/**
 * The ids of the app's binding variables and bindable properties. The numbers are the ones the
 * bindings' setVariable/onFieldChange and the models' notifyPropertyChanged calls use (names in
 * alphabetical order); {@code cl} is the one name that has no number in the code and takes the
 * next free one.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int bookmarked = 2;
    public static final int color = 3;
    public static final int currentDate = 4;
    public static final int dlbAwnserStatus = 5;
    public static final int dtsFlag = 10;
    public static final int fragment = 12;
    public static final int fromBookmark = 13;
    public static final int fromSolution = 14;
    public static final int fromTeacher = 15;
    public static final int headerClickListener = 16;
    public static final int image = 18;
    public static final int index = 19;
    public static final int isCategorySelected = 20;
    public static final int isCurrent = 21;
    public static final int isMainList = 22;
    public static final int isMyExercise = 23;
    public static final int isMyQues = 24;
    public static final int isProfileShow = 25;
    public static final int item = 26;
    public static final int itemClickListener = 27;
    public static final int like = 28;
    public static final int mcqAttemptedAns = 29;
    public static final int messge = 30;
    public static final int model = 31;
    public static final int myLke = 32;
    public static final int optPer = 33;
    public static final int playing = 34;
    public static final int prevListSize = 35;
    public static final int reply = 36;
    public static final int selected = 37;
    public static final int showCheckBox = 39;
    public static final int subTitle = 40;
    public static final int subjectIndex = 41;
    public static final int teacherName = 42;
    public static final int testIsAttempted = 43;
    public static final int testScore = 44;
    public static final int text = 45;
    public static final int topicBookmark = 47;
    public static final int totalComment = 48;
    public static final int totalLike = 49;
    public static final int type = 50;
    public static final int videoThumbnial = 51;
    public static final int cl = 52;
}

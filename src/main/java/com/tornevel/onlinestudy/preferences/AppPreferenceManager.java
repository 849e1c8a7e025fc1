/*
 * Stores every setting in one private SharedPreferences file, reached through the application
 * context. Two ways in share that file: static per-setting methods that take a Context and fetch
 * the preferences on each call, and an instance from getInstance whose methods take the caller's
 * own key. Per-item values are kept under a prefix joined with an id, so one prefix holds one
 * entry per test, group, package or topic. Writes use apply, which updates memory at once and disk
 * later, except clearAll, which uses commit. The static string setter stores "" in place of null,
 * so static string reads come back "" rather than null.
 */
package com.tornevel.onlinestudy.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevel.onlinestudy.db.Utills;

/**
 * The app's stored settings and session, kept in one SharedPreferences file. Every value is
 * written and read under a single key: where callers use two names for one value (setShowSoftUpdate
 * and getSoftUpdate, setUserAdmin and getIsUserAdmin, setCoachmarkTestLanguage and
 * getCoachMarkTestLanguage, setOnlineActivationStatus and the ONLINE_ACTIVATION_SUCCESS key) both
 * names go through the same key. String getters return "" when nothing is stored.
 */
public class AppPreferenceManager {

    /**
     * Every value lives in the file with this name; changing it would leave all stored values
     * behind in the old file, unread.
     */
    private static final String PREF_NAME = "tornevel_app_prefs";

    /**
     * Each key string must be unique within the file: two constants with the same text would read
     * and write one shared value. Renaming a key string loses whatever was stored under the old
     * text.
     */
    private static final String KEY_USER_LOGGED_IN = "user_logged_in";
    private static final String KEY_USER_ADMIN = "user_admin";
    // Same key as Utills.User_ID, which the paid-content screens read through getInstance().
    private static final String KEY_USER_ID = Utills.User_ID;
    private static final String KEY_LAST_USER_ID = "last_user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_THUMB = "user_thumb";
    private static final String KEY_USER_GENDER = "user_gender";
    private static final String KEY_USER_BIRTHDAY = "user_birthday";
    private static final String KEY_USER_CITY = "user_city";
    private static final String KEY_USER_STATE = "user_state";
    private static final String KEY_USER_COUNTRY = "user_country";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_APP_THEME = "app_theme";
    private static final String KEY_PUSH_REG_ID = "push_reg_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_GROUP_ID = "user_group_id";
    private static final String KEY_GROUP_NAME = "user_group_name";
    private static final String KEY_GROUP_SLUG = "user_group_slug";
    private static final String KEY_GROUP_IMAGE = "user_group_image";
    private static final String KEY_GROUP_POSITION = "user_group_position";
    private static final String KEY_RAW_GROUP_DATA = "raw_group_data";
    private static final String KEY_SELECTED_EXAM = "selected_exam";
    private static final String KEY_STORAGE_PATH = "storage_path";
    private static final String KEY_COMMUNITY_DATA = "community_data";
    private static final String KEY_USER_PACKAGES = "user_packages";
    private static final String KEY_CLICKED_TOPIC = "clicked_topic";
    private static final String KEY_TEST_LANGUAGE = "test_language";
    private static final String KEY_PLUS_PAGE = "plus_page_number";
    private static final String KEY_HOME_PAGE = "home_page_number";
    private static final String KEY_PLUS_LAST_UPDATE = "plus_last_update_time";
    private static final String KEY_NEED_REFRESH = "need_to_refresh";
    private static final String KEY_NEED_REFRESH_PLUS = "need_to_refresh_plus";
    private static final String KEY_SOFT_UPDATE = "show_soft_update";
    private static final String KEY_NOTIFICATION = "user_notification";
    private static final String KEY_PIP_MODE = "user_pip_mode";
    private static final String KEY_BOOKMARK_MODIFIED = "is_bookmark_modified";
    private static final String KEY_CM_HOME_DETAIL = "coach_mark_home_detail";
    private static final String KEY_CM_NIGHT_MODE = "coach_mark_night_mode";
    private static final String KEY_CM_SELECT_GROUP = "coach_mark_select_group";
    private static final String KEY_CM_TEST_COUNTDOWN = "coach_mark_test_countdown";
    private static final String KEY_CM_TEST_TIMER = "coach_mark_test_timer";
    private static final String KEY_CM_TEST_LANGUAGE = "coach_mark_test_language";
    private static final String KEY_CM_TEACHER_DETAIL = "coach_mark_teacher_detail";
    /**
     * Prefixes are joined to an id to make one key per item, e.g. PREFIX_LIVE_SOLUTION + "12-34"
     * gives "live_solution_12-34". clear() in clearAll removes these entries as well.
     */
    private static final String PREFIX_LIVE_SOLUTION = "live_solution_";
    private static final String PREFIX_TOPIC_VIDEO_INFO = "topic_video_info_";
    private static final String PREFIX_OFFER_SHARED = "offer_shared_";
    private static final String PREFIX_GROUP_LIVE_TEST_ID = "group_live_test_id_";
    private static final String PREFIX_GROUP_LIVE_TEST_NAME = "group_live_test_name_";
    private static final String PREFIX_GROUP_LIVE_TEST_END = "group_live_test_end_";
    private static final String PREFIX_GROUP_LIVE_TEST_ATTEMPTED = "group_live_test_attempted_";
    private static final String PREFIX_LIVE_TEST_ATTEMPTED = "live_test_attempted_";

    /**
     * Used only by the instance methods; the static methods fetch the preferences again on every
     * call.
     */
    private final SharedPreferences preferences;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppPreferenceManager(Context context) {
        preferences = prefs(context);
    }

    /**
     * Key-based access for callers that name their own keys (Utills.ONLINE_ACTIVATION_*,
     * Utills.User_ID). It reads and writes the same file as the static methods.
     */
    public static AppPreferenceManager getInstance(Context context) {
        // A new instance on each call holds nothing beyond the preferences handle, and Android
        // returns the same SharedPreferences object for the same file name, so instances see each
        // other's writes.
        return new AppPreferenceManager(context);
    }

    public String getString(String key) {
        // Returns "" when the key is absent. SharedPreferences throws ClassCastException if the
        // key holds another type, e.g. a boolean.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // Passes the value through unchanged, unlike the static putString, which swaps null for
        // "".
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // False when the key is absent; throws ClassCastException if the key holds a non-boolean.
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * True when anything is stored under the key, whatever its type.
     */
    public boolean HasInt(String key) {
        // Tells a key that was never written apart from one holding a default, since a stored ""
        // or false still counts.
        return preferences.contains(key);
    }

    private static SharedPreferences prefs(Context context) {
        // Any Context, whether activity, service or receiver, resolves to the same file through
        // the application context; MODE_PRIVATE keeps it to this app.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key, String def) {
        // The result is null only if def is null; every caller in this class passes a non-null
        // default, so the static string getters never return null.
        String value = prefs(context).getString(key, def);
        return value == null ? def : value;
    }

    private static void putString(Context context, String key, String value) {
        // Null is written as "", so a later read sees a stored "" rather than the getter's
        // default; getAppTheme checks for this case.
        prefs(context).edit().putString(key, value == null ? "" : value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Test language and group position are read as int, so they must be written with putInt; a
     * string or boolean under the same key would make getInt throw ClassCastException.
     */
    private static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    // ---- session and user profile ----

    public static boolean getIsUserLoggedIn(Context context) {
        return getBoolean(context, KEY_USER_LOGGED_IN, false);
    }

    public static void setUserLoggedIn(Context context, boolean value) {
        putBoolean(context, KEY_USER_LOGGED_IN, value);
    }

    /** "1" for an admin user. */
    public static String getIsUserAdmin(Context context) {
        // "" when never set, so a check against "1" treats an unset flag as non-admin.
        return getString(context, KEY_USER_ADMIN, "");
    }

    public static void setUserAdmin(Context context, String value) {
        putString(context, KEY_USER_ADMIN, value);
    }

    public static String getUserId(Context context) {
        // The key is Utills.User_ID, so this reads the same value as
        // getInstance(context).getString(Utills.User_ID).
        return getString(context, KEY_USER_ID, "");
    }

    public static void setUserId(Context context, String value) {
        putString(context, KEY_USER_ID, value);
    }

    /**
     * The id of the user who was logged in before the last clearAll, so a login by someone else
     * can wipe the previous user's local data.
     */
    public static String getLastUserId(Context context) {
        // Within this class only clearAll writes this key, and clearAll keeps it alive across the
        // clear.
        return getString(context, KEY_LAST_USER_ID, "");
    }

    public static String getUserName(Context context) {
        return getString(context, KEY_USER_NAME, "");
    }

    public static void setUserName(Context context, String value) {
        putString(context, KEY_USER_NAME, value);
    }

    public static String getUserEmail(Context context) {
        return getString(context, KEY_USER_EMAIL, "");
    }

    public static void setUserEmail(Context context, String value) {
        putString(context, KEY_USER_EMAIL, value);
    }

    public static String getUserPhone(Context context) {
        return getString(context, KEY_USER_PHONE, "");
    }

    public static void setUserPhone(Context context, String value) {
        putString(context, KEY_USER_PHONE, value);
    }

    public static String getUserThumb(Context context) {
        return getString(context, KEY_USER_THUMB, "");
    }

    public static void setUserThumb(Context context, String value) {
        putString(context, KEY_USER_THUMB, value);
    }

    public static String getUserGender(Context context) {
        return getString(context, KEY_USER_GENDER, "");
    }

    public static void setUserGender(Context context, String value) {
        putString(context, KEY_USER_GENDER, value);
    }

    public static void setUserBirthday(Context context, String value) {
        putString(context, KEY_USER_BIRTHDAY, value);
    }

    public static void setUserCity(Context context, String value) {
        putString(context, KEY_USER_CITY, value);
    }

    public static String getUserState(Context context) {
        return getString(context, KEY_USER_STATE, "");
    }

    public static void setUserState(Context context, String value) {
        putString(context, KEY_USER_STATE, value);
    }

    public static void setUserCountry(Context context, String value) {
        putString(context, KEY_USER_COUNTRY, value);
    }

    /** "0" or "1", as the server's user type. */
    public static String getUserType(Context context) {
        return getString(context, KEY_USER_TYPE, "");
    }

    public static void setUserType(Context context, String value) {
        putString(context, KEY_USER_TYPE, value);
    }

    /** "GOOGLE" after a Google sign-in, else "". */
    public static String getLoginType(Context context) {
        return getString(context, KEY_LOGIN_TYPE, "");
    }

    public static void setLoginType(Context context, String value) {
        putString(context, KEY_LOGIN_TYPE, value);
    }

    // ---- app settings ----

    /** "day" or "night"; "day" until the user switches. */
    public static String getAppTheme(Context context) {
        // Two paths lead to "day": the default when the key is absent, and the isEmpty check when
        // "" is stored, e.g. after setAppTheme(null). The result is therefore never "".
        String theme = getString(context, KEY_APP_THEME, "day");
        return theme.isEmpty() ? "day" : theme;
    }

    public static void setAppTheme(Context context, String value) {
        putString(context, KEY_APP_THEME, value);
    }

    public static String getPushRegId(Context context) {
        return getString(context, KEY_PUSH_REG_ID, "");
    }

    public static void setPushRegId(Context context, String value) {
        putString(context, KEY_PUSH_REG_ID, value);
    }

    public static String getDeviceId(Context context) {
        return getString(context, KEY_DEVICE_ID, "");
    }

    public static void setDeviceId(Context context, String value) {
        putString(context, KEY_DEVICE_ID, value);
    }

    /** Notifications are on until the user turns them off. */
    public static boolean getUserNotification(Context context) {
        // Defaults to true, so a fresh install reads notifications as on until
        // setUserNotification(false) is called.
        return getBoolean(context, KEY_NOTIFICATION, true);
    }

    public static void setUserNotification(Context context, boolean value) {
        putBoolean(context, KEY_NOTIFICATION, value);
    }

    public static boolean getUserPipMode(Context context) {
        return getBoolean(context, KEY_PIP_MODE, false);
    }

    public static void setUserPipMode(Context context, boolean value) {
        putBoolean(context, KEY_PIP_MODE, value);
    }

    /** "SDCARD" or "LOCAL". */
    public static String getStoragePath(Context context) {
        return getString(context, KEY_STORAGE_PATH, "");
    }

    public static void setStoragePath(Context context, String value) {
        putString(context, KEY_STORAGE_PATH, value);
    }

    /** 0 or 1 English, 2 Hindi. */
    public static int getTestLanguage(Context context) {
        // A key never written reads 0, which counts as English.
        return getInt(context, KEY_TEST_LANGUAGE, 0);
    }

    public static void setTestLanguage(Context context, int value) {
        putInt(context, KEY_TEST_LANGUAGE, value);
    }

    /** Written by setShowSoftUpdate: true when the soft-update prompt may be shown. */
    public static boolean getSoftUpdate(Context context) {
        // Defaults to true, so the prompt is allowed until setShowSoftUpdate(false) is called.
        return getBoolean(context, KEY_SOFT_UPDATE, true);
    }

    public static void setShowSoftUpdate(Context context, boolean value) {
        putBoolean(context, KEY_SOFT_UPDATE, value);
    }

    /** Stored under Utills.ONLINE_ACTIVATION_SUCCESS, the key the SD-card screens read. */
    public static void setOnlineActivationStatus(Context context, boolean value) {
        // There is no static getter for this key; getInstance(context).getBoolean with the same
        // key reads it and returns false until this is called with true.
        putBoolean(context, Utills.ONLINE_ACTIVATION_SUCCESS, value);
    }

    // ---- exam group ----

    public static String getUserGroupId(Context context) {
        return getString(context, KEY_GROUP_ID, "");
    }

    public static void setUserGroupId(Context context, String value) {
        putString(context, KEY_GROUP_ID, value);
    }

    public static String getUserGroupName(Context context) {
        return getString(context, KEY_GROUP_NAME, "");
    }

    public static void setUserGroupName(Context context, String value) {
        putString(context, KEY_GROUP_NAME, value);
    }

    public static void setUserGroupSlug(Context context, String value) {
        putString(context, KEY_GROUP_SLUG, value);
    }

    public static void setUserGroupImage(Context context, String value) {
        putString(context, KEY_GROUP_IMAGE, value);
    }

    /**
     * Defaults to 0, which is also the index of the first group, so an unset position reads the
     * same as the first group.
     */
    public static int getUserGroupPosition(Context context) {
        return getInt(context, KEY_GROUP_POSITION, 0);
    }

    public static void setUserGroupPosition(Context context, int value) {
        putInt(context, KEY_GROUP_POSITION, value);
    }

    /** Gson JSON of the group list last fetched. */
    public static String getRawGroupData(Context context) {
        return getString(context, KEY_RAW_GROUP_DATA, "");
    }

    public static void setRawGroupData(Context context, String value) {
        putString(context, KEY_RAW_GROUP_DATA, value);
    }

    /** Exam id chosen in the home exam filter; "" for all exams. */
    public static String getSelectedExam(Context context) {
        return getString(context, KEY_SELECTED_EXAM, "");
    }

    public static void setSelectedExam(Context context, String value) {
        putString(context, KEY_SELECTED_EXAM, value);
    }

    // ---- cached lists and paging ----

    public static String getCommunityData(Context context) {
        return getString(context, KEY_COMMUNITY_DATA, "");
    }

    public static void setCommunityData(Context context, String value) {
        putString(context, KEY_COMMUNITY_DATA, value);
    }

    public static String getUserPackages(Context context) {
        return getString(context, KEY_USER_PACKAGES, "");
    }

    public static void setUserPackages(Context context, String value) {
        putString(context, KEY_USER_PACKAGES, value);
    }

    public static String getClickedTopic(Context context) {
        return getString(context, KEY_CLICKED_TOPIC, "");
    }

    public static void setClickedTopic(Context context, String value) {
        putString(context, KEY_CLICKED_TOPIC, value);
    }

    public static String getTopicVideoInfo(Context context, String key) {
        // The stored key is the prefix plus the caller's key, e.g. "topic_video_info_" + key; ""
        // when nothing is stored for it.
        return getString(context, PREFIX_TOPIC_VIDEO_INFO + key, "");
    }

    /**
     * "##" marks the row's video as downloaded (written by DownloadService when a download is stored).
     */
    public static void setTopicVideoInfo(Context context, String key, String value) {
        putString(context, PREFIX_TOPIC_VIDEO_INFO + key, value);
    }

    public static int getPlusPageNumber(Context context) {
        return getInt(context, KEY_PLUS_PAGE, 0);
    }

    public static void setPlusPageNumber(Context context, int value) {
        putInt(context, KEY_PLUS_PAGE, value);
    }

    public static void setHomePageNumber(Context context, int value) {
        putInt(context, KEY_HOME_PAGE, value);
    }

    public static long getPlusLastUpdateTime(Context context) {
        // 0 when never set; clearNeedToCheckData removes the key, so the time reads 0 again after
        // a group change.
        return prefs(context).getLong(KEY_PLUS_LAST_UPDATE, 0L);
    }

    public static void setPlusLastUpdateTime(Context context, long value) {
        prefs(context).edit().putLong(KEY_PLUS_LAST_UPDATE, value).apply();
    }

    public static boolean getNeedToRefresh(Context context) {
        // Defaults to true, so the first read on a fresh install asks for a refresh.
        return getBoolean(context, KEY_NEED_REFRESH, true);
    }

    public static void setNeedToRefresh(Context context, boolean value) {
        putBoolean(context, KEY_NEED_REFRESH, value);
    }

    public static boolean getNeedToRefreshPlus(Context context) {
        // Separate key from getNeedToRefresh, also true by default, so the two refresh flags are
        // cleared independently.
        return getBoolean(context, KEY_NEED_REFRESH_PLUS, true);
    }

    public static void setNeedToRefreshPlus(Context context, boolean value) {
        putBoolean(context, KEY_NEED_REFRESH_PLUS, value);
    }

    public static void setIsBookmarkModified(Context context, boolean value) {
        putBoolean(context, KEY_BOOKMARK_MODIFIED, value);
    }

    // ---- tests ----

    /** Gson JSON of a submitted live test, keyed "<userId>-<testId>". */
    public static String getLiveSolution(Context context, String key) {
        // Keyed by user and test together, so one device keeps separate solutions for each user
        // who took a test.
        return getString(context, PREFIX_LIVE_SOLUTION + key, "");
    }

    public static void setLiveSolution(Context context, String key, String json) {
        putString(context, PREFIX_LIVE_SOLUTION + key, json);
    }

    public static boolean getUSerOfferSahred(Context context, String packageId) {
        // Reads "offer_shared_" + packageId, giving false for any package with nothing stored.
        return getBoolean(context, PREFIX_OFFER_SHARED + packageId, false);
    }

    /**
     * The four group live-test setters key by the given group id; the getters below look up with
     * the current group id instead.
     */
    public static void setCurrentGroupLiveTestId(Context context, String groupId, String value) {
        putString(context, PREFIX_GROUP_LIVE_TEST_ID + groupId, value);
    }

    public static void setCurrentGroupLiveTestName(Context context, String groupId, String value) {
        putString(context, PREFIX_GROUP_LIVE_TEST_NAME + groupId, value);
    }

    public static void setCurrentGroupLiveTestEndDate(Context context, String groupId, String value) {
        putString(context, PREFIX_GROUP_LIVE_TEST_END + groupId, value);
    }

    public static void setIsCurrentGroupLiveTestAttempted(Context context, String groupId, boolean value) {
        putBoolean(context, PREFIX_GROUP_LIVE_TEST_ATTEMPTED + groupId, value);
    }

    /** The live test stored for the user's current group. */
    public static String getCurrentLiveTestId(Context context) {
        // Resolves the current group first: with group id "7" it reads "group_live_test_id_7".
        // After setUserGroupId changes the group it returns that group's test, or "" if none is
        // stored for it.
        return getString(context, PREFIX_GROUP_LIVE_TEST_ID + getUserGroupId(context), "");
    }

    public static String getCurrentLiveTestName(Context context) {
        // Uses the same current-group lookup as getCurrentLiveTestId, so the name and id always
        // come from the same group.
        return getString(context, PREFIX_GROUP_LIVE_TEST_NAME + getUserGroupId(context), "");
    }

    public static void setIsLiveTestAttempted(Context context, String testId, boolean value) {
        // Keyed by test id alone, separate from the per-group attempted flag set by
        // setIsCurrentGroupLiveTestAttempted.
        putBoolean(context, PREFIX_LIVE_TEST_ATTEMPTED + testId, value);
    }

    // ---- coach marks (true once shown) ----

    public static boolean getCoachMarkHomeDeatil(Context context) {
        // Every coach-mark getter defaults to false, so a flag reads as "not yet shown" until its
        // setter stores true; clearAll resets them all.
        return getBoolean(context, KEY_CM_HOME_DETAIL, false);
    }

    public static void setCoachMarkHomeDeatil(Context context, boolean value) {
        putBoolean(context, KEY_CM_HOME_DETAIL, value);
    }

    public static boolean getCoachMarkNightMode(Context context) {
        return getBoolean(context, KEY_CM_NIGHT_MODE, false);
    }

    public static void setCoachMarkNightMode(Context context, boolean value) {
        putBoolean(context, KEY_CM_NIGHT_MODE, value);
    }

    public static boolean getCoachMarkSelectGroup(Context context) {
        return getBoolean(context, KEY_CM_SELECT_GROUP, false);
    }

    public static void setCoachMarkSelectGroup(Context context, boolean value) {
        putBoolean(context, KEY_CM_SELECT_GROUP, value);
    }

    public static boolean getCoachMarkTestCountDown(Context context) {
        return getBoolean(context, KEY_CM_TEST_COUNTDOWN, false);
    }

    public static void setCoachMarkTestCountDown(Context context, boolean value) {
        putBoolean(context, KEY_CM_TEST_COUNTDOWN, value);
    }

    public static boolean getCoachMarkTestTimer(Context context) {
        return getBoolean(context, KEY_CM_TEST_TIMER, false);
    }

    public static void setCoachMarkTestTimer(Context context, boolean value) {
        putBoolean(context, KEY_CM_TEST_TIMER, value);
    }

    public static boolean getCoachMarkTestLanguage(Context context) {
        return getBoolean(context, KEY_CM_TEST_LANGUAGE, false);
    }

    public static void setCoachmarkTestLanguage(Context context, boolean value) {
        putBoolean(context, KEY_CM_TEST_LANGUAGE, value);
    }

    public static boolean getCoachmarkTeacherDetail(Context context) {
        return getBoolean(context, KEY_CM_TEACHER_DETAIL, false);
    }

    public static void setCoachmarkTeacherDetail(Context context, boolean value) {
        putBoolean(context, KEY_CM_TEACHER_DETAIL, value);
    }

    // ---- clearing ----

    /**
     * Clears the session and everything stored with it (logout, token expiry, deactivation). The
     * id of the user who was logged in is kept as the last user id.
     */
    public static void clearAll(Context context) {
        // Worked example: with user "42" logged in, "42" becomes the last user id. When no user is
        // logged in (id ""), the stored last id is kept, so a second clearAll does not wipe it.
        String lastUserId = getUserId(context);
        if (lastUserId.isEmpty()) {
            lastUserId = getLastUserId(context);
        }
        // Android applies clear() before the editor's puts whatever their order, so the last user
        // id survives. commit writes to disk before returning, unlike the apply calls elsewhere.
        // Theme, notification and coach-mark values go back to their defaults.
        prefs(context).edit().clear().putString(KEY_LAST_USER_ID, lastUserId).commit();
    }

    /**
     * Drops the data cached for the previous exam group (community posts, packages, plus list
     * time) so the new group's data is fetched afresh.
     */
    public static void clearNeedToCheckData(Context context) {
        // Only these three keys go; the group id, the live-test entries and the session are kept.
        prefs(context).edit()
                .remove(KEY_COMMUNITY_DATA)
                .remove(KEY_USER_PACKAGES)
                .remove(KEY_PLUS_LAST_UPDATE)
                .apply();
    }
}

package com.tornevel.onlinestudy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.ui.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local SQLite store: the home feed cache, bookmarked feeds and questions (with the
 * changes made offline that still have to reach the server), the live-class (plus) list, cached
 * capsule and test-question JSON, and the record of downloaded videos. Every value goes into the
 * SQL as a bound parameter.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "tornevel_local.db";
    private static final int DATABASE_VERSION = 1;

    /** Plus packages served per page by getPlusPackages, as the server pages them. */
    public static final int PLUS_PAGE_SIZE = 10;

    private static final String TABLE_FEED = "feed";
    private static final String TABLE_HOME_BOOKMARK = "home_bookmark";
    private static final String TABLE_QUESTION_BOOKMARK = "question_bookmark";
    private static final String TABLE_PLUS = "plus_package";
    private static final String TABLE_CAPSULE = "capsule";
    private static final String TABLE_TEST_QUESTIONS = "test_questions";
    private static final String TABLE_VIDEO_DOWNLOADS = "video_downloads";

    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_TEST_ID = "test_id";
    private static final String KEY_ACTIVE_DATE = "active_date";
    private static final String KEY_JSON = "json";
    /** 1: bookmarked while offline, not yet sent to the server. */
    private static final String KEY_PENDING_ADD = "pending_add";
    /** 1: removed while offline, the server still has it. */
    private static final String KEY_PENDING_REMOVE = "pending_remove";

    private final Gson gson = new Gson();

    public DatabaseHandler(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FEED + " (" + KEY_TOPIC_ID + " TEXT PRIMARY KEY, "
                + KEY_TEST_ID + " TEXT, " + KEY_ACTIVE_DATE + " TEXT, " + KEY_JSON + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_HOME_BOOKMARK + " (" + KEY_TOPIC_ID + " TEXT PRIMARY KEY, "
                + KEY_TEST_ID + " TEXT, " + KEY_JSON + " TEXT, " + KEY_PENDING_ADD + " INTEGER DEFAULT 0, "
                + KEY_PENDING_REMOVE + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + TABLE_QUESTION_BOOKMARK + " (q_id TEXT PRIMARY KEY, row_key TEXT, test_id TEXT, "
                + "language TEXT, question_h TEXT, correct_answer TEXT, option_h0 TEXT, option_h1 TEXT, option_h2 TEXT, "
                + "option_h3 TEXT, option_h4 TEXT, explanation_h TEXT, direction_h TEXT, question_e TEXT, option_e0 TEXT, "
                + "option_e1 TEXT, option_e2 TEXT, option_e3 TEXT, option_e4 TEXT, explanation_e TEXT, direction_e TEXT, "
                + KEY_PENDING_ADD + " INTEGER DEFAULT 0, " + KEY_PENDING_REMOVE + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + TABLE_PLUS + " (livc_id TEXT PRIMARY KEY, " + KEY_JSON + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_CAPSULE + " (concept_id TEXT PRIMARY KEY, " + KEY_JSON + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_TEST_QUESTIONS + " (" + KEY_TEST_ID + " TEXT PRIMARY KEY, " + KEY_JSON + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_VIDEO_DOWNLOADS + " (name TEXT PRIMARY KEY, duration TEXT, exptime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : new String[]{TABLE_FEED, TABLE_HOME_BOOKMARK, TABLE_QUESTION_BOOKMARK, TABLE_PLUS,
                TABLE_CAPSULE, TABLE_TEST_QUESTIONS, TABLE_VIDEO_DOWNLOADS}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }

    /** Wipes every table (another user logged in on this device). */
    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        for (String table : new String[]{TABLE_FEED, TABLE_HOME_BOOKMARK, TABLE_QUESTION_BOOKMARK, TABLE_PLUS,
                TABLE_CAPSULE, TABLE_TEST_QUESTIONS, TABLE_VIDEO_DOWNLOADS}) {
            db.delete(table, null, null);
        }
    }

    // ---------------- home feed ----------------

    /** Stores or replaces the feed under its topic id. */
    public void addFeed(Feed feed) {
        if (feed == null || TextUtils.isEmpty(feed.getTopicId())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_TOPIC_ID, feed.getTopicId());
        values.put(KEY_TEST_ID, nz(feed.getTestId()));
        values.put(KEY_ACTIVE_DATE, nz(feed.getTopicActiveDate()));
        values.put(KEY_JSON, gson.toJson(feed));
        getWritableDatabase().insertWithOnConflict(TABLE_FEED, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void addFeeds(List<Feed> feeds) {
        if (feeds == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Feed feed : feeds) {
                addFeed(feed);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The cached feed, newest active date first. */
    public ArrayList<Feed> getFeeds() {
        ArrayList<Feed> feeds = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_FEED, new String[]{KEY_JSON}, null, null, null, null,
                KEY_ACTIVE_DATE + " DESC");
        try {
            while (cursor.moveToNext()) {
                Feed feed = gson.fromJson(cursor.getString(0), Feed.class);
                if (feed != null) {
                    feeds.add(feed);
                }
            }
        } finally {
            cursor.close();
        }
        return feeds;
    }

    public void deleteFeedRecords() {
        getWritableDatabase().delete(TABLE_FEED, null, null);
    }

    /** Sets the bookmark flag (1 or 0) of the cached feed with this topic id. */
    public void bookmarkFeed(String topicId, int bookmark) {
        Feed feed = readFeed(TABLE_FEED, topicId);
        if (feed != null) {
            feed.setTopicBookmark(bookmark);
            ContentValues values = new ContentValues();
            values.put(KEY_JSON, gson.toJson(feed));
            getWritableDatabase().update(TABLE_FEED, values, KEY_TOPIC_ID + " = ?", new String[]{topicId});
        }
    }

    /** Marks the cached feeds holding this test as attempted (1) or not. */
    public void attemptedMarkFeedByTestId(String testId, int attempted) {
        markAttempted(TABLE_FEED, testId, attempted);
    }

    public void attemptedMarkHomeBookmarkFeedByTestId(String testId, int attempted) {
        markAttempted(TABLE_HOME_BOOKMARK, testId, attempted);
    }

    private void markAttempted(String table, String testId, int attempted) {
        if (TextUtils.isEmpty(testId)) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(table, new String[]{KEY_TOPIC_ID, KEY_JSON}, KEY_TEST_ID + " = ?", new String[]{testId},
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                Feed feed = gson.fromJson(cursor.getString(1), Feed.class);
                if (feed != null) {
                    feed.setTestIsAttempted(attempted);
                    ContentValues values = new ContentValues();
                    values.put(KEY_JSON, gson.toJson(feed));
                    db.update(table, values, KEY_TOPIC_ID + " = ?", new String[]{cursor.getString(0)});
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Feed readFeed(String table, String topicId) {
        if (topicId == null) {
            return null;
        }
        Cursor cursor = getReadableDatabase().query(table, new String[]{KEY_JSON}, KEY_TOPIC_ID + " = ?",
                new String[]{topicId}, null, null, null);
        try {
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), Feed.class) : null;
        } finally {
            cursor.close();
        }
    }

    // ---------------- bookmarked feeds ----------------

    /**
     * Stores a bookmarked feed. pendingAdd 1 means the bookmark was made offline and still has to
     * be sent; 0 means the server already has it.
     */
    public void addBookmarkFeedsHome(Feed feed, int pendingAdd) {
        if (feed == null || TextUtils.isEmpty(feed.getTopicId())) {
            return;
        }
        // The row holds a bookmarked copy; the caller's feed is left as it is (HomeDetailActivity
        // flips its own flag after storing).
        Feed stored = gson.fromJson(gson.toJson(feed), Feed.class);
        stored.setTopicBookmark(1);
        ContentValues values = new ContentValues();
        values.put(KEY_TOPIC_ID, feed.getTopicId());
        values.put(KEY_TEST_ID, nz(feed.getTestId()));
        values.put(KEY_JSON, gson.toJson(stored));
        values.put(KEY_PENDING_ADD, pendingAdd);
        values.put(KEY_PENDING_REMOVE, 0);
        getWritableDatabase().insertWithOnConflict(TABLE_HOME_BOOKMARK, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores a bookmark as the server lists it. */
    public void addBookmarkFeedsOnline(Article article) {
        if (article != null) {
            addBookmarkFeedsHome(article.toFeed(), 0);
        }
    }

    /** The bookmark was removed on the server too: the row goes. */
    public void removeHomeQuestionBookmark(String topicId) {
        getWritableDatabase().delete(TABLE_HOME_BOOKMARK, KEY_TOPIC_ID + " = ?", new String[]{nz(topicId)});
    }

    /**
     * Removed offline: a bookmark the server never got is simply dropped; one it has is kept as a
     * removal to send.
     */
    public void removeHomeQuestionBookmarkLocal(String topicId) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {nz(topicId)};
        db.delete(TABLE_HOME_BOOKMARK, KEY_TOPIC_ID + " = ? AND " + KEY_PENDING_ADD + " = 1", args);
        ContentValues values = new ContentValues();
        values.put(KEY_PENDING_REMOVE, 1);
        db.update(TABLE_HOME_BOOKMARK, values, KEY_TOPIC_ID + " = ?", args);
    }

    /** The bookmarked feeds not removed, in the order they were stored. */
    public ArrayList<Feed> getHomeBookmarkedFeeds() {
        ArrayList<Feed> feeds = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_HOME_BOOKMARK, new String[]{KEY_JSON},
                KEY_PENDING_REMOVE + " = 0", null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                Feed feed = gson.fromJson(cursor.getString(0), Feed.class);
                if (feed != null) {
                    feeds.add(feed);
                }
            }
        } finally {
            cursor.close();
        }
        return feeds;
    }

    /** Topic ids bookmarked offline, comma-joined ("" when none). */
    public String getHomeOfflineQuestionAddId() {
        return joinTopicIds(KEY_PENDING_ADD + " = 1 AND " + KEY_PENDING_REMOVE + " = 0");
    }

    /** Topic ids unbookmarked offline, comma-joined ("" when none). */
    public String getHomeOfflineQuestionRemoveId() {
        return joinTopicIds(KEY_PENDING_REMOVE + " = 1");
    }

    private String joinTopicIds(String where) {
        List<String> ids = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_HOME_BOOKMARK, new String[]{KEY_TOPIC_ID}, where, null,
                null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return TextUtils.join(",", ids);
    }

    public void deleteHomeBookmarkFeedRecords() {
        getWritableDatabase().delete(TABLE_HOME_BOOKMARK, null, null);
    }

    // ---------------- bookmarked questions ----------------

    /**
     * Stores a bookmarked question with its Hindi and English texts. pendingAdd 1 means it was
     * bookmarked offline.
     */
    public void bookmarkQuestion(String questionId, String questionH, String correctAnswer, String optionH0,
                                 String optionH1, String optionH2, String optionH3, String optionH4,
                                 String explanationH, String directionH, String rowKey, String language,
                                 int pendingAdd, String testId, String questionE, String optionE0, String optionE1,
                                 String optionE2, String optionE3, String optionE4, String explanationE,
                                 String directionE) {
        ContentValues values = new ContentValues();
        values.put("q_id", nz(questionId));
        values.put("row_key", nz(rowKey));
        values.put("test_id", nz(testId));
        values.put("language", nz(language));
        values.put("question_h", nz(questionH));
        values.put("correct_answer", nz(correctAnswer));
        values.put("option_h0", nz(optionH0));
        values.put("option_h1", nz(optionH1));
        values.put("option_h2", nz(optionH2));
        values.put("option_h3", nz(optionH3));
        values.put("option_h4", nz(optionH4));
        values.put("explanation_h", nz(explanationH));
        values.put("direction_h", nz(directionH));
        values.put("question_e", nz(questionE));
        values.put("option_e0", nz(optionE0));
        values.put("option_e1", nz(optionE1));
        values.put("option_e2", nz(optionE2));
        values.put("option_e3", nz(optionE3));
        values.put("option_e4", nz(optionE4));
        values.put("explanation_e", nz(explanationE));
        values.put("direction_e", nz(directionE));
        values.put(KEY_PENDING_ADD, pendingAdd);
        values.put(KEY_PENDING_REMOVE, 0);
        getWritableDatabase().insertWithOnConflict(TABLE_QUESTION_BOOKMARK, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** True when the question is bookmarked here and not removed. */
    public boolean checkIsQuestionBookmarked(String questionId) {
        Cursor cursor = getReadableDatabase().query(TABLE_QUESTION_BOOKMARK, new String[]{"q_id"},
                "q_id = ? AND " + KEY_PENDING_REMOVE + " = 0", new String[]{nz(questionId)}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /** Number of bookmarked questions not removed. */
    public int getQuestionCount() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_QUESTION_BOOKMARK
                + " WHERE " + KEY_PENDING_REMOVE + " = ?", new String[]{"0"});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void removeQuestionBookmark(String questionId) {
        getWritableDatabase().delete(TABLE_QUESTION_BOOKMARK, "q_id = ?", new String[]{nz(questionId)});
    }

    /** Removed offline: dropped if the server never got it, else kept as a removal to send. */
    public void removeQuestionBookmarkLocal(String questionId) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {nz(questionId)};
        db.delete(TABLE_QUESTION_BOOKMARK, "q_id = ? AND " + KEY_PENDING_ADD + " = 1", args);
        ContentValues values = new ContentValues();
        values.put(KEY_PENDING_REMOVE, 1);
        db.update(TABLE_QUESTION_BOOKMARK, values, "q_id = ?", args);
    }

    /** Question ids bookmarked offline and not yet sent, comma-joined ("" when none). */
    public String getQuestionOfflineAddId() {
        return joinQuestionIds(KEY_PENDING_ADD + " = 1 AND " + KEY_PENDING_REMOVE + " = 0");
    }

    /** Question ids unbookmarked offline and not yet sent, comma-joined ("" when none). */
    public String getQuestionOfflineRemoveId() {
        return joinQuestionIds(KEY_PENDING_REMOVE + " = 1");
    }

    /** After a sync: removals are dropped and offline additions count as sent. */
    public void markQuestionBookmarksSynced() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_QUESTION_BOOKMARK, KEY_PENDING_REMOVE + " = 1", null);
        ContentValues values = new ContentValues();
        values.put(KEY_PENDING_ADD, 0);
        db.update(TABLE_QUESTION_BOOKMARK, values, null, null);
    }

    private String joinQuestionIds(String where) {
        List<String> ids = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_QUESTION_BOOKMARK, new String[]{"q_id"}, where, null,
                null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return TextUtils.join(",", ids);
    }

    // ---------------- live classes (plus) ----------------

    /** Stores the package, replacing a stored one with the same id in place (order kept). */
    public void addPlusPackage(PlusItem item) {
        if (item == null || item.getDlbLivcId() == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_JSON, gson.toJson(item));
        int updated = db.update(TABLE_PLUS, values, "livc_id = ?", new String[]{item.getDlbLivcId()});
        if (updated == 0) {
            values.put("livc_id", item.getDlbLivcId());
            db.insert(TABLE_PLUS, null, values);
        }
    }

    /** Page (from 0) of the stored packages, PLUS_PAGE_SIZE a page, in the order stored. */
    public ArrayList<PlusItem> getPlusPackages(int page) {
        ArrayList<PlusItem> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_JSON + " FROM " + TABLE_PLUS
                        + " ORDER BY rowid LIMIT ? OFFSET ?",
                new String[]{String.valueOf(PLUS_PAGE_SIZE), String.valueOf(Math.max(page, 0) * PLUS_PAGE_SIZE)});
        try {
            while (cursor.moveToNext()) {
                PlusItem item = gson.fromJson(cursor.getString(0), PlusItem.class);
                if (item != null) {
                    items.add(item);
                }
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    public void deletePlusRecords() {
        getWritableDatabase().delete(TABLE_PLUS, null, null);
    }

    // ---------------- cached JSON ----------------

    public void addCapsuleData(String conceptId, String json) {
        putJson(TABLE_CAPSULE, "concept_id", conceptId, json);
    }

    /** The stored capsule JSON, or "" when none. */
    public String getCapsuleData(String conceptId) {
        return getJson(TABLE_CAPSULE, "concept_id", conceptId);
    }

    public void addTestQuestions(String testId, String json) {
        putJson(TABLE_TEST_QUESTIONS, KEY_TEST_ID, testId, json);
    }

    /** The stored question JSON of the test, or "" when none. */
    public String getTestQuestions(String testId) {
        return getJson(TABLE_TEST_QUESTIONS, KEY_TEST_ID, testId);
    }

    private void putJson(String table, String keyColumn, String key, String json) {
        ContentValues values = new ContentValues();
        values.put(keyColumn, nz(key));
        values.put(KEY_JSON, nz(json));
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private String getJson(String table, String keyColumn, String key) {
        Cursor cursor = getReadableDatabase().query(table, new String[]{KEY_JSON}, keyColumn + " = ?",
                new String[]{nz(key)}, null, null, null);
        try {
            return cursor.moveToFirst() ? nz(cursor.getString(0)) : "";
        } finally {
            cursor.close();
        }
    }

    // ---------------- downloaded videos ----------------

    /** Records a downloaded video by its file name (without ".mp4"). */
    public void addvideodownloads(String name, String duration, String exptime) {
        ContentValues values = new ContentValues();
        values.put("name", nz(name));
        values.put("duration", nz(duration));
        values.put("exptime", nz(exptime));
        getWritableDatabase().insertWithOnConflict(TABLE_VIDEO_DOWNLOADS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The recorded name when the video was downloaded, else "". */
    public String CheckVideo(String name) {
        Cursor cursor = getReadableDatabase().query(TABLE_VIDEO_DOWNLOADS, new String[]{"name"}, "name = ?",
                new String[]{nz(name)}, null, null, null);
        try {
            return cursor.moveToFirst() ? nz(cursor.getString(0)) : "";
        } finally {
            cursor.close();
        }
    }

    /** Every recorded download as a VideoItem (title = file name, duration, expiry). */
    public ArrayList<VideoItem> getvideodownloads() {
        ArrayList<VideoItem> videos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_VIDEO_DOWNLOADS, new String[]{"name", "duration", "exptime"},
                null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.setDlbVTitleE(cursor.getString(0));
                item.setDuration(cursor.getString(1));
                item.setExptime(cursor.getString(2));
                videos.add(item);
            }
        } finally {
            cursor.close();
        }
        return videos;
    }

    public void removeofflineVideo(String name) {
        getWritableDatabase().delete(TABLE_VIDEO_DOWNLOADS, "name = ?", new String[]{nz(name)});
    }
}

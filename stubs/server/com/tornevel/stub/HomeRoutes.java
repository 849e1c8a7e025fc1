// Part of the backend stand-in (see StubServer): the calls of home feed, bookmarks, menus, profile and popups.
// The feed comes from data-home.json ("home_feed": posts per group, dated in days from today); bookmarks
// ("home_bookmarks"), profile edits, passwords and uploaded photos are kept in memory per user.
package com.tornevel.stub;

import static com.tornevel.stub.Routes.status;
import static com.tornevel.stub.Routes.str;
import static com.tornevel.stub.Routes.tokenOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class HomeRoutes {
    private HomeRoutes() {
    }

    /** Posts a feed page holds; the app asks for page 0 first and stops at an empty page. */
    static final int PAGE_SIZE = 10;
    /** The moment the stand-in started: live tests' dates are minutes from it (as in TestRoutes). */
    private static final long STARTED = System.currentTimeMillis();
    /** Fields of a feed entry that are the server's own, not part of the post the app reads. */
    private static final Set<String> OWN = new HashSet<>(Arrays.asList("group", "exams", "day", "time", "test_id"));

    static void register(StubServer s) {
        JsonObject data = s.data;
        // The daily feed: running (date "") newest first in pages, or one day's posts (date yyyy-MM-dd).
        s.on("wifiapp/group-home-vqc", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            String userId = "1".equals(r.get("check_user_data")) ? r.get("dlb_u_id") : "";
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : livePosts(data, r.get("dlb_grp_id"))) {
                if (inExam(post, r.get("exam_id")) && (r.get("date").isEmpty() || active(post).startsWith(r.get("date") + " "))) {
                    posts.add(post);
                }
            }
            if (r.get("date").isEmpty()) {
                int page = r.get("page").isEmpty() ? 0 : Math.max(0, Integer.parseInt(r.get("page")));
                posts = posts.subList(Math.min(posts.size(), page * PAGE_SIZE), Math.min(posts.size(), (page + 1) * PAGE_SIZE));
            }
            return articles(data, posts, userId, "Feed");
        });
        // Search in the group's posts by title, subtitle or subject.
        s.on("wifiapp/search-group-home-vqc", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            String text = r.get("search_text").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject post : livePosts(data, r.get("dlb_grp_id"))) {
                String words = (str(post, "dlb_vqc_title") + " " + str(post, "dlb_vqc_subtitle") + " " + str(post, "dlb_c_name"))
                        .toLowerCase(Locale.ROOT);
                if (!text.isEmpty() && words.contains(text)) {
                    found.add(post);
                }
            }
            return articles(data, found, "1".equals(r.get("check_user_data")) ? r.get("dlb_u_id") : "", "Search");
        });
        // Bookmarks of feed posts (home feed or teacher posts), per user.
        s.on("wifiapp/add-bookmark", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            if (Routes.userById(data, r.get("userid")) == null || post(data, r.get("vqcid")) == null) {
                return status(0, "No such user or post");
            }
            boolean add = "1".equals(r.get("type"));
            setBookmark(data, r.get("userid"), r.get("vqcid"), add);
            return status(1, add ? "Bookmarked" : "Bookmark removed");
        });
        s.on("wifiapp/sync-bookmark", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            if (Routes.userById(data, r.get("userid")) == null) {
                return status(0, "No such user");
            }
            int changed = 0;
            for (String id : ids(r.get("add"))) {
                if (post(data, id) != null && setBookmark(data, r.get("userid"), id, true)) {
                    changed++;
                }
            }
            for (String id : ids(r.get("remove"))) {
                if (setBookmark(data, r.get("userid"), id, false)) {
                    changed++;
                }
            }
            return status(1, changed == 0 ? "Bookmarks are up to date" : changed + " bookmark changes saved");
        });
        s.on("wifiapp/bookmarks-home-vqc", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            List<JsonObject> posts = new ArrayList<>();
            for (String id : bookmarks(data, r.get("dlb_u_id"))) {
                JsonObject post = post(data, id);
                if (post != null) {
                    posts.add(post);
                }
            }
            return articles(data, posts, r.get("dlb_u_id"), "Bookmarks");
        });
        // New posts and live tests since the dates the home screen last saw.
        s.on("wifiapp/check-newupdates", r -> {
            JsonObject answer = status(tokenOk(data, r) ? 1 : 0, "Updates");
            long homeSeen = parse(r.get("home_date"));
            int newPosts = 0;
            for (JsonObject post : livePosts(data, r.get("groupid"))) {
                if (parse(active(post)) > homeSeen) {
                    newPosts++;
                }
            }
            long liveSeen = parse(r.get("live_date"));
            int liveFlag = 0;
            int livePopup = 0;
            for (JsonObject test : runningLiveTests(data)) {
                if (startOf(test) > liveSeen && TestRoutes.latest(data, r.get("userId"), str(test, "dlb_te_id")) == null) {
                    if (str(test, "group").equals(r.get("groupid"))) {
                        liveFlag = 1;
                    } else {
                        livePopup = 1;
                    }
                }
            }
            answer.addProperty("home_flag", newPosts > 0 ? 1 : 0);
            answer.addProperty("live_flag", liveFlag);
            answer.addProperty("live_popup", livePopup);
            answer.addProperty("select_group", 0);
            answer.addProperty("text_formar", newPosts == 1 ? "1 new post" : newPosts + " new posts");
            answer.addProperty("current_date", now());
            answer.add("configData", data.getAsJsonObject("config"));
            return answer;
        });
        // Live tests running now in any group, for the "live test" popup.
        s.on("wifiapp/package/current-live-test", r -> {
            JsonObject answer = status(tokenOk(data, r) ? 1 : 0, "Current live tests");
            JsonArray list = new JsonArray();
            for (JsonObject test : tokenOk(data, r) ? runningLiveTests(data) : new ArrayList<JsonObject>()) {
                JsonObject group = group(data, str(test, "group"));
                JsonObject item = new JsonObject();
                item.addProperty("dlb_te_id", str(test, "dlb_te_id"));
                item.addProperty("dlb_te_name", str(test, "dlb_te_name"));
                item.addProperty("groupId", str(test, "group"));
                item.addProperty("groupName", group == null ? "" : str(group, "dlb_grp_name"));
                item.addProperty("groupSlug", group == null ? "" : str(group, "dlb_grp_slug"));
                item.addProperty("attempted", TestRoutes.latest(data, r.get("userid"), str(test, "dlb_te_id")) != null ? "1" : "0");
                list.add(item);
            }
            answer.add("data", list);
            return answer;
        });
        // Profile: read, edit, photo and password.
        s.on("wifiapp/profile", r -> {
            JsonObject user = tokenOk(data, r) ? Routes.userById(data, r.get("userid")) : null;
            if (user == null) {
                return status(0, tokenOk(data, r) ? "No such user" : "Invalid token");
            }
            return Routes.withUser(status(1, "Profile"), user);
        });
        s.on("wifiapp/save-profile", r -> {
            JsonObject user = tokenOk(data, r) ? Routes.userById(data, r.get("user_id")) : null;
            if (user == null) {
                return status(0, tokenOk(data, r) ? "No such user" : "Invalid token");
            }
            String name = r.get("name").trim();
            String email = r.get("email").trim();
            String phone = r.get("phone_number").trim();
            if (name.isEmpty()) {
                return status(0, "Name is required");
            }
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return status(0, "Invalid email");
            }
            if (!phone.isEmpty() && !phone.matches("\\d{10,}")) {
                return status(0, "Invalid mobile number");
            }
            for (String value : new String[]{email, phone}) {
                JsonObject owner = Routes.findUser(data, value);
                if (owner != null && owner != user) {
                    return status(0, "This email or mobile number is already registered");
                }
            }
            synchronized (data) {
                user.addProperty("dlb_u_name", name);
                // A field sent empty is left as it is.
                String[][] fields = {{"email", "dlb_u_email"}, {"phone_number", "dlb_u_phone"}, {"gender", "dlb_u_gender"},
                        {"city", "dlb_u_city"}, {"state", "dlb_u_state"}, {"dob", "dlb_u_dob"}};
                for (String[] field : fields) {
                    if (!r.get(field[0]).trim().isEmpty()) {
                        user.addProperty(field[1], r.get(field[0]).trim());
                    }
                }
            }
            return status(1, "Profile updated");
        });
        s.on("wifiapp/save-user-image", r -> {
            JsonObject user = tokenOk(data, r) ? Routes.userById(data, r.get("user_id")) : null;
            if (user == null) {
                return status(0, tokenOk(data, r) ? "No such user" : "Invalid token");
            }
            byte[] image = r.files.get("file");
            if (image == null || image.length == 0) {
                return status(0, "No picture was sent");
            }
            String path = "media/users/" + str(user, "dlb_u_id") + "-" + System.currentTimeMillis() + ".jpg";
            s.on(path, q -> image);
            user.addProperty("dlb_u_image_thumb", s.url() + path);
            return status(1, "Profile picture updated");
        });
        // The app sends no old password: the account is proved by its id with its own email and phone.
        s.on("wifiapp/change-password", r -> {
            JsonObject user = tokenOk(data, r) ? Routes.userById(data, r.get("user_id")) : null;
            if (user == null) {
                return status(0, tokenOk(data, r) ? "No such user" : "Invalid token");
            }
            if (!r.get("email").equalsIgnoreCase(str(user, "dlb_u_email")) && !r.get("phone").equals(str(user, "dlb_u_phone"))
                    || r.get("email").isEmpty() && r.get("phone").isEmpty()) {
                return status(0, "These details do not match the account");
            }
            String password = r.get("new_pass");
            if (password.length() < 6) {
                return status(0, "The password must have at least 6 characters");
            }
            if (!password.equals(r.get("confirm_pass"))) {
                return status(0, "The passwords do not match");
            }
            synchronized (data) {
                user.addProperty("password", password);
            }
            return status(1, "Password changed");
        });
    }

    /** The group's posts active by now, newest first. */
    static List<JsonObject> livePosts(JsonObject data, String groupId) {
        List<JsonObject> posts = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : StubServer.array(data, "home_feed")) {
            JsonObject post = e.getAsJsonObject();
            if (str(post, "group").equals(groupId) && parse(active(post)) <= now) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> active(b).compareTo(active(a)));
        return posts;
    }

    private static boolean inExam(JsonObject post, String examId) {
        if (examId.isEmpty() || !post.has("exams") || post.getAsJsonArray("exams").size() == 0) {
            return true;
        }
        for (JsonElement e : post.getAsJsonArray("exams")) {
            if (e.getAsString().equals(examId)) {
                return true;
            }
        }
        return false;
    }

    /** "yyyy-MM-dd HH:mm:ss" of a feed post: its day from today at its time. */
    static String active(JsonObject post) {
        if (!post.has("day")) {
            return str(post, "dlb_vqc_activedate");
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, post.get("day").getAsInt());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()) + " " + str(post, "time");
    }

    /** A post of the home feed or of a teacher (data-media.json), by id. */
    static JsonObject post(JsonObject data, String id) {
        for (String list : new String[]{"home_feed", "media_teacher_posts"}) {
            for (JsonElement e : StubServer.array(data, list)) {
                if (str(e.getAsJsonObject(), "dlb_vqc_id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** ArticleData: the posts as the app reads them, with this user's bookmark and quiz state. */
    private static JsonObject articles(JsonObject data, List<JsonObject> posts, String userId, String msg) {
        JsonObject answer = status(1, msg);
        answer.addProperty("dlb_current_date", now());
        answer.add("configData", data.getAsJsonObject("config"));
        JsonArray list = new JsonArray();
        List<String> marked = bookmarks(data, userId);
        for (JsonObject post : posts) {
            JsonObject article = new JsonObject();
            for (String key : post.keySet()) {
                if (!OWN.contains(key) && !"teacher".equals(key)) {
                    article.add(key, post.get(key).deepCopy());
                }
            }
            article.addProperty("dlb_vqc_activedate", active(post));
            article.addProperty("dlb_vqc_lastupdate", active(post));
            article.addProperty("dlb_vqc_bookmark", marked.contains(str(post, "dlb_vqc_id")) ? 1 : 0);
            JsonObject test = post.has("test_id") ? TestRoutes.test(data, str(post, "test_id")) : null;
            if (test != null) {
                article.add("dlb_te_data", quiz(data, test, active(post), userId));
            }
            list.add(article);
        }
        answer.add("artical_list", list);
        return answer;
    }

    private static JsonObject quiz(JsonObject data, JsonObject test, String activeDate, String userId) {
        TestRoutes.Score blank = TestRoutes.score(test, new JsonObject());
        JsonObject attempt = userId.isEmpty() ? null : TestRoutes.latest(data, userId, str(test, "dlb_te_id"));
        JsonObject quiz = new JsonObject();
        quiz.addProperty("dlb_te_id", str(test, "dlb_te_id"));
        quiz.addProperty("dlb_te_name", str(test, "dlb_te_name"));
        quiz.addProperty("dlb_te_marks", TestRoutes.plain(blank.outOf));
        quiz.addProperty("dlb_te_score", attempt == null ? ""
                : TestRoutes.plain(TestRoutes.score(test, attempt.getAsJsonObject("answers")).marks));
        quiz.addProperty("dlb_te_duration", String.valueOf(test.get("duration_min").getAsInt()));
        quiz.addProperty("dlb_te_numberofquestion", String.valueOf(blank.total));
        quiz.addProperty("dlb_te_active_date", activeDate);
        quiz.addProperty("dlb_te_attempted", attempt == null ? 0 : 1);
        return quiz;
    }

    /** The user's bookmarked post ids, newest first. */
    static synchronized List<String> bookmarks(JsonObject data, String userId) {
        List<String> ids = new ArrayList<>();
        JsonArray all = StubServer.array(data, "home_bookmarks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (str(b, "user_id").equals(userId)) {
                ids.add(str(b, "vqc_id"));
            }
        }
        return ids;
    }

    /** True when this changed the user's bookmarks. */
    private static synchronized boolean setBookmark(JsonObject data, String userId, String postId, boolean on) {
        JsonArray all = StubServer.array(data, "home_bookmarks");
        for (int i = 0; i < all.size(); i++) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (str(b, "user_id").equals(userId) && str(b, "vqc_id").equals(postId)) {
                if (!on) {
                    all.remove(i);
                }
                return !on;
            }
        }
        if (on) {
            JsonObject b = new JsonObject();
            b.addProperty("user_id", userId);
            b.addProperty("vqc_id", postId);
            all.add(b);
        }
        return on;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static List<JsonObject> runningLiveTests(JsonObject data) {
        List<JsonObject> running = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : StubServer.array(data, "tests")) {
            JsonObject test = e.getAsJsonObject();
            if ("live".equals(str(test, "kind")) && startOf(test) <= now && now < endOf(test)) {
                running.add(test);
            }
        }
        return running;
    }

    /** A live test's start: "starts_at" (yyyy-MM-dd HH:mm:ss) when given, else minutes from the stand-in's start. */
    private static long startOf(JsonObject test) {
        return test.has("starts_at") ? parse(str(test, "starts_at")) : STARTED + minutes(test, "starts_in_min");
    }

    private static long endOf(JsonObject test) {
        return test.has("ends_at") ? parse(str(test, "ends_at")) : STARTED + minutes(test, "ends_in_min");
    }

    private static long minutes(JsonObject test, String name) {
        return test.has(name) ? test.get(name).getAsLong() * 60_000L : 0;
    }

    private static JsonObject group(JsonObject data, String id) {
        for (JsonElement e : StubServer.array(data, "groups")) {
            if (str(e.getAsJsonObject(), "dlb_grp_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Millis of "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd"); 0 when empty or unreadable. */
    static long parse(String date) {
        try {
            String value = date.trim();
            return new SimpleDateFormat(value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.US).parse(value).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }
}

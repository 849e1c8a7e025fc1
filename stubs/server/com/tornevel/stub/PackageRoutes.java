// Part of the backend stand-in (see StubServer): the calls of packages, test series, preparation and live classes.
// Packages, their content and who bought which until when come from data-packages.json; tests from data-tests.json.
// A package is active for a user while now is before the end date of the user's row in package_users (or of the row
// of a combo holding it). The server decides what is locked from that, whatever active status the app sends.
package com.tornevel.stub;

import static com.tornevel.stub.Routes.status;
import static com.tornevel.stub.Routes.str;
import static com.tornevel.stub.Routes.tokenOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

final class PackageRoutes {
    /** Test types the app reads: 1 attempted (result), 2 paused (resume), 3 never started (attempt), 4 locked. */
    static final int ATTEMPTED = 1;
    static final int PAUSED = 2;
    static final int NEW = 3;
    static final int LOCKED = 4;

    private PackageRoutes() {
    }

    static void register(StubServer s) {
        JsonObject data = s.data;
        // Test series of the user's group (home tab) and the tests of one series.
        s.on("wifiapp/exam/test-series", r -> {
            if (!known(data, r, "dlb_u_id")) {
                return status(0, "Invalid token");
            }
            JsonObject answer = status(1, "Test series");
            answer.add("test_serice", seriesOf(data, r.get("dlb_u_id"), r.get("groupId"), null));
            answer.addProperty("text", "Full-length mock tests, sectional tests and previous papers of your exams.");
            return answer;
        });
        s.on("wifiapp/package/contentlist", r -> {
            JsonObject pkg = pkg(data, r.get("pkg_id"));
            if (!known(data, r, "user_id") || pkg == null || !str(pkg, "dlb_cnt_id").equals(r.get("dlb_cnt_id"))) {
                return status(0, pkg == null ? "No such package" : "Invalid request");
            }
            JsonArray list = new JsonArray();
            for (JsonElement tab : contentOf(s, pkg, r.get("user_id"))) {
                for (JsonElement item : tab.getAsJsonObject().getAsJsonArray("list")) {
                    if (item.getAsJsonObject().has("dlb_te_id")) {
                        list.add(item);
                    }
                }
            }
            JsonObject answer = status(1, "Tests");
            answer.add("list", list);
            answer.addProperty("current_date", now());
            return answer;
        });
        // Content of a package in tabs: by package (my packages, combo) or by exam (preparation course's series).
        s.on("wifiapp/package/content", r -> content(s, r, r.get("user_id"), r.get("pkg_id"), r.get("dlb_cnt_id")));
        s.on("wifiapp/series-content", r -> content(s, r, r.get("dlb_u_id"), r.get("dlb_pkg_id"), r.get("dlb_cnt_id")));
        s.on("wifiapp/my-package", r -> {
            if (!known(data, r, "user_id")) {
                return status(0, "Invalid token");
            }
            JsonArray mine = new JsonArray();
            for (JsonElement e : StubServer.array(data, "package_users")) {
                JsonObject bought = e.getAsJsonObject();
                JsonObject pkg = pkg(data, str(bought, "dlb_pkg_id"));
                if (str(bought, "dlb_u_id").equals(r.get("user_id")) && pkg != null) {
                    mine.add(packageItem(data, pkg, bought));
                }
            }
            JsonObject answer = status(1, mine.size() == 0 ? "You have not bought a package yet" : "My packages");
            answer.add("mypackage", mine);
            return answer;
        });
        s.on("wifiapp/como-package-details", r -> {
            JsonObject combo = pkg(data, r.get("dlb_pkg_id"));
            if (!known(data, r, "user_id") || combo == null || !"combo".equals(str(combo, "kind"))) {
                return status(0, "No such package");
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : combo.getAsJsonArray("holds")) {
                JsonObject held = pkg(data, id.getAsString());
                JsonObject row = new JsonObject();
                for (String f : new String[]{"dlb_cnt_id", "dlb_pkg_id", "dlb_xm_id", "dlb_pkg_title"}) {
                    row.addProperty(f, str(held, f));
                }
                count(data, held, row);
                list.add(row);
            }
            JsonObject answer = status(1, "Combo");
            answer.add("list", list);
            JsonObject bought = bought(data, r.get("user_id"), str(combo, "dlb_pkg_id"));
            answer.addProperty("end_date", bought == null ? "" : str(bought, "end_date"));
            return answer;
        });
        // Preparation courses: the courses of a group, their series, subjects, topics, topic tests and concepts.
        s.on("wifiapp/preparation-tab", r -> {
            if (!known(data, r, "dlb_u_id")) {
                return status(0, "Invalid token");
            }
            JsonArray info = new JsonArray();
            for (JsonElement e : StubServer.array(data, "packages")) {
                JsonObject pkg = e.getAsJsonObject();
                if ("preparation".equals(str(pkg, "kind")) && str(pkg, "dlb_grp_id").equals(r.get("groupId"))) {
                    info.add(preparationItem(data, pkg, r.get("dlb_u_id")));
                }
            }
            JsonObject answer = status(1, "Courses");
            answer.add("info", info);
            answer.addProperty("offer_text", "");
            answer.addProperty("offer_date", "");
            answer.add("config_data", data.getAsJsonObject("config"));
            return answer;
        });
        s.on("wifiapp/exam/preparation-series", r -> {
            JsonObject pkg = pkg(data, r.get("dlb_pkg_id"));
            if (!known(data, r, "dlb_u_id") || pkg == null) {
                return status(0, "No such package");
            }
            JsonObject answer = status(1, "Test series");
            answer.add("test_serice", seriesOf(data, r.get("dlb_u_id"), null, pkg));
            answer.addProperty("text", "");
            return answer;
        });
        s.on("wifiapp/exam/preparation-subject", r -> {
            JsonObject pkg = pkg(data, r.get("dlb_pkg_id"));
            if (!known(data, r, "dlb_u_id") || pkg == null || !pkg.has("subjects")) {
                return status(0, "No such package");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : pkg.getAsJsonArray("subjects")) {
                JsonObject subject = e.getAsJsonObject();
                int videos = 0;
                int concepts = 0;
                int tests = 0;
                for (JsonElement t : subject.getAsJsonArray("topics")) {
                    videos += videoCount(data, str(t.getAsJsonObject(), "dlb_to_id"));
                    concepts += t.getAsJsonObject().getAsJsonArray("concepts").size();
                    tests += t.getAsJsonObject().getAsJsonArray("tests").size();
                }
                JsonObject row = new JsonObject();
                row.addProperty("dlb_c_id", str(subject, "dlb_c_id"));
                row.addProperty("dlb_c_name", str(subject, "dlb_c_name"));
                row.addProperty("dlb_c_slug", str(subject, "dlb_c_slug"));
                row.addProperty("vidCount", String.valueOf(videos));
                row.addProperty("constot", String.valueOf(concepts));
                row.addProperty("total_test", String.valueOf(tests));
                list.add(row);
            }
            JsonObject answer = status(1, "Subjects");
            answer.add("categorylist", list);
            answer.add("configData", data.getAsJsonObject("config"));
            return answer;
        });
        s.on("wifiapp/exam/preparation-topic", r -> {
            JsonObject subject = subject(pkg(data, r.get("dlb_pkg_id")), r.get("dlb_c_id"));
            if (!known(data, r, "dlb_u_id") || subject == null) {
                return status(0, "No such subject");
            }
            JsonArray list = new JsonArray();
            for (JsonElement t : subject.getAsJsonArray("topics")) {
                list.add(topicItem(data, t.getAsJsonObject()));
            }
            JsonObject answer = status(1, "Topics");
            answer.add("topiclist", list);
            return answer;
        });
        s.on("wifiapp/topic-test", r -> {
            JsonObject topic = topicOf(data, pkg(data, r.get("dlb_pkg_id")), r.get("dlb_c_id"), r.get("dlb_to_id"));
            if (!known(data, r, "dlb_u_id") || topic == null) {
                return status(0, "No such topic");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : topic.getAsJsonArray("tests")) {
                JsonObject test = TestRoutes.test(data, str(e.getAsJsonObject(), "dlb_te_id"));
                if (test == null) {
                    continue;
                }
                JsonObject row = testFields(test);
                row.addProperty("dlb_c_id", r.get("dlb_c_id"));
                // dlb_te_type "1" marks a free test, open without an active package.
                row.addProperty("dlb_te_type", e.getAsJsonObject().has("free") && e.getAsJsonObject().get("free").getAsBoolean() ? "1" : "0");
                row.addProperty("dlb_test_type", TestRoutes.latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id")) != null ? ATTEMPTED : NEW);
                list.add(row);
            }
            JsonObject answer = status(1, list.size() == 0 ? "No tests in this topic yet" : "Tests");
            answer.add("testlist", list);
            return answer;
        });
        s.on("wifiapp/topic-concept", r -> {
            JsonObject topic = topicOf(data, pkg(data, r.get("dlb_pkg_id")), r.get("dlb_c_id"), r.get("dlb_to_id"));
            if (!known(data, r, "dlb_u_id") || topic == null) {
                return status(0, "No such topic");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : topic.getAsJsonArray("concepts")) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"dlb_cc_id", "dlb_cc_title_e", "dlb_cc_title_h"}) {
                    row.addProperty(f, str(e.getAsJsonObject(), f));
                }
                list.add(row);
            }
            JsonObject answer = status(list.size() == 0 ? 0 : 1, list.size() == 0 ? "No concepts in this topic yet" : "Concepts");
            answer.add("conceptlist", list);
            return answer;
        });
        s.on("wifiapp/topic-concept-details", r -> {
            JsonObject topic = topicOf(data, pkg(data, r.get("dlb_pkg_id")), r.get("dlb_c_id"), r.get("dlb_to_id"));
            JsonObject concept = null;
            for (JsonElement e : topic == null ? new JsonArray() : topic.getAsJsonArray("concepts")) {
                if (str(e.getAsJsonObject(), "dlb_cc_id").equals(r.get("dlb_cc_id"))) {
                    concept = e.getAsJsonObject();
                }
            }
            if (!known(data, r, "dlb_u_id") || concept == null) {
                return status(0, "No such concept");
            }
            if (!isActive(data, r.get("dlb_u_id"), r.get("dlb_pkg_id"))) {
                return status(0, "Please buy this package to read its concepts");
            }
            JsonObject answer = status(1, "Concept");
            for (String f : new String[]{"dlb_cc_id", "dlb_cc_title_e", "dlb_cc_title_h"}) {
                answer.addProperty(f, str(concept, f));
            }
            answer.addProperty("dlb_cc_pdf", str(concept, "pdf"));
            JsonObject description = new JsonObject();
            description.addProperty("English", str(concept, "description"));
            description.addProperty("Hindi", str(concept, "description_h"));
            answer.add("dlb_cc_description", description);
            return answer;
        });
        // Pendrive package: the topics of its category.
        s.on("wifiapp/category/topics", r -> {
            JsonObject pkg = pkg(data, r.get("pkg_id"));
            if (!known(data, r, "user_id") || pkg == null || !str(pkg, "cat_id").equals(r.get("cat_id"))) {
                return status(0, "No such package");
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : pkg.getAsJsonArray("topics")) {
                JsonObject topic = anyTopic(data, id.getAsString());
                if (topic != null) {
                    list.add(topicItem(data, topic));
                }
            }
            JsonObject answer = status(1, "Topics");
            answer.add("topiclist", list);
            return answer;
        });
        s.on("wifiapp/teachers", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : StubServer.array(data, "teachers")) {
                if (str(e.getAsJsonObject(), "dlb_grp_id").equals(r.get("dlb_grp_id"))) {
                    list.add(e);
                }
            }
            JsonObject answer = status(list.size() == 0 ? 0 : 1, list.size() == 0 ? "No educators for this group yet" : "Educators");
            answer.add("list", list);
            return answer;
        });
        // Previous-paper PDFs of the packages.
        if (data.has("package_files")) {
            for (String path : data.getAsJsonObject("package_files").keySet()) {
                s.on(path, r -> Base64.getDecoder().decode(str(data.getAsJsonObject("package_files"), path)));
            }
        }
    }

    // ---- who has what ----

    /** The user's purchase row of a package, else that of a combo holding it, or null. */
    static synchronized JsonObject bought(JsonObject data, String userId, String pkgId) {
        for (JsonElement e : StubServer.array(data, "package_users")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "dlb_u_id").equals(userId) && str(row, "dlb_pkg_id").equals(pkgId)) {
                return row;
            }
        }
        for (JsonElement e : StubServer.array(data, "packages")) {
            JsonObject combo = e.getAsJsonObject();
            if (combo.has("holds") && combo.getAsJsonArray("holds").contains(new JsonPrimitive(pkgId))) {
                JsonObject row = bought(data, userId, str(combo, "dlb_pkg_id"));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** True while the user's purchase of the package (or of a combo holding it) has not ended. */
    public static boolean isActive(JsonObject data, String userId, String pkgId) {
        JsonObject row = bought(data, userId, pkgId);
        if (row == null) {
            return false;
        }
        Date end = parse(str(row, "end_date"));
        return end != null && new Date().before(end);
    }

    /** Whether the user may take a package test: free in a package's content, or listed in a package active for the user. */
    static boolean mayTake(JsonObject data, String userId, String testId) {
        JsonObject contents = data.getAsJsonObject("package_contents");
        for (JsonElement p : StubServer.array(data, "packages")) {
            String pkgId = str(p.getAsJsonObject(), "dlb_pkg_id");
            String cntId = str(p.getAsJsonObject(), "dlb_cnt_id");
            for (JsonElement t : contents == null || !contents.has(cntId) ? new JsonArray() : contents.getAsJsonArray(cntId)) {
                for (JsonElement e : t.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject item = e.getAsJsonObject();
                    if (str(item, "dlb_te_id").equals(testId)
                            && (item.has("free") && item.get("free").getAsBoolean() || isActive(data, userId, pkgId))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean known(JsonObject data, StubServer.Request r, String userField) {
        return tokenOk(data, r) && Routes.userById(data, r.get(userField)) != null;
    }

    // ---- the data file ----

    static JsonObject pkg(JsonObject data, String id) {
        for (JsonElement e : StubServer.array(data, "packages")) {
            if (str(e.getAsJsonObject(), "dlb_pkg_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject subject(JsonObject pkg, String id) {
        if (pkg == null || !pkg.has("subjects")) {
            return null;
        }
        for (JsonElement e : pkg.getAsJsonArray("subjects")) {
            if (str(e.getAsJsonObject(), "dlb_c_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject topic(JsonObject subject, String id) {
        if (subject == null) {
            return null;
        }
        for (JsonElement e : subject.getAsJsonArray("topics")) {
            if (str(e.getAsJsonObject(), "dlb_to_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A topic of a package: of a course's subject, or one of a pendrive package's topics (its category is the subject). */
    private static JsonObject topicOf(JsonObject data, JsonObject pkg, String subjectId, String topicId) {
        if (pkg != null && pkg.has("topics")) {
            return str(pkg, "cat_id").equals(subjectId) && pkg.getAsJsonArray("topics").contains(new JsonPrimitive(topicId))
                    ? anyTopic(data, topicId) : null;
        }
        return topic(subject(pkg, subjectId), topicId);
    }

    /** A topic of any course (pendrive packages list topics of a category by id). */
    private static JsonObject anyTopic(JsonObject data, String id) {
        for (JsonElement p : StubServer.array(data, "packages")) {
            if (p.getAsJsonObject().has("subjects")) {
                for (JsonElement sj : p.getAsJsonObject().getAsJsonArray("subjects")) {
                    JsonObject found = topic(sj.getAsJsonObject(), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** Videos of a topic kept by the media area (data-media.json), when present. */
    private static int videoCount(JsonObject data, String topicId) {
        int n = 0;
        for (JsonElement e : StubServer.array(data, "media_videos")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "dlb_to_id").equals(topicId)) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject topicItem(JsonObject data, JsonObject topic) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"dlb_to_id", "dlb_to_name", "dlb_to_name_e", "dlb_to_name_h"}) {
            row.addProperty(f, str(topic, f));
        }
        row.addProperty("dlb_to_video", String.valueOf(videoCount(data, str(topic, "dlb_to_id"))));
        row.addProperty("dlb_to_test", String.valueOf(topic.getAsJsonArray("tests").size()));
        row.addProperty("dlb_to_concept", String.valueOf(topic.getAsJsonArray("concepts").size()));
        return row;
    }

    /** A test's list fields from the tests area's data (questions and marks counted from its sections). */
    private static JsonObject testFields(JsonObject test) {
        int questions = 0;
        BigDecimal marks = BigDecimal.ZERO;
        for (JsonElement sj : test.getAsJsonArray("subjects")) {
            int n = sj.getAsJsonObject().getAsJsonArray("questions").size();
            questions += n;
            marks = marks.add(new BigDecimal(str(sj.getAsJsonObject(), "dlb_q_positive_mark")).multiply(BigDecimal.valueOf(n)));
        }
        JsonObject row = new JsonObject();
        row.addProperty("dlb_te_id", str(test, "dlb_te_id"));
        row.addProperty("dlb_te_name", str(test, "dlb_te_name"));
        row.addProperty("dlb_te_type", str(test, "dlb_te_type"));
        row.addProperty("dlb_te_duration", str(test, "duration_min"));
        row.addProperty("dlb_te_numberofquestion", String.valueOf(questions));
        row.addProperty("dlb_te_marks", marks.stripTrailingZeros().toPlainString());
        row.addProperty("dlb_te_activedate", "2024-01-01 00:00:00");
        return row;
    }

    /**
     * The tabs of a package's content as the user may use them: tests the user took show their result, a paused one is
     * resumed, the others can be taken while the package is active or the item is free, and are locked otherwise;
     * papers likewise.
     */
    private static JsonArray contentOf(StubServer s, JsonObject pkg, String userId) {
        JsonObject data = s.data;
        boolean active = isActive(data, userId, str(pkg, "dlb_pkg_id"));
        JsonArray tabs = new JsonArray();
        JsonObject contents = data.getAsJsonObject("package_contents");
        if (contents == null || !contents.has(str(pkg, "dlb_cnt_id"))) {
            return tabs;
        }
        for (JsonElement t : contents.getAsJsonArray(str(pkg, "dlb_cnt_id"))) {
            JsonArray list = new JsonArray();
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject();
                boolean open = active || item.has("free") && item.get("free").getAsBoolean();
                if (item.has("dlb_te_id")) {
                    JsonObject test = TestRoutes.test(data, str(item, "dlb_te_id"));
                    if (test == null) {
                        continue;
                    }
                    JsonObject row = testFields(test);
                    row.addProperty("dlb_test_type", !open ? LOCKED
                            : TestRoutes.latest(data, userId, str(test, "dlb_te_id")) != null ? ATTEMPTED
                            : TestRoutes.progress(data, userId, str(test, "dlb_te_id")) != null ? PAUSED : NEW);
                    list.add(row);
                } else {
                    JsonObject row = new JsonObject();
                    row.addProperty("dlb_pyp_title", str(item, "dlb_pyp_title"));
                    row.addProperty("dlb_pyp_pdf_e", open ? link(s, str(item, "dlb_pyp_pdf_e")) : "");
                    row.addProperty("dlb_pyp_pdf_h", open ? link(s, str(item, "dlb_pyp_pdf_h")) : "");
                    row.addProperty("dlb_paper_type", open ? 0 : 1);
                    list.add(row);
                }
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("tab", str(t.getAsJsonObject(), "tab"));
            tab.add("list", list);
            tabs.add(tab);
        }
        return tabs;
    }

    /** A file of the data file as a full address on this server. */
    private static String link(StubServer s, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.url() + path;
    }

    private static JsonObject content(StubServer s, StubServer.Request r, String userId, String pkgId, String cntId) {
        JsonObject data = s.data;
        JsonObject pkg = pkg(data, pkgId);
        if (!tokenOk(data, r) || Routes.userById(data, userId) == null || pkg == null || !str(pkg, "dlb_cnt_id").equals(cntId)) {
            return status(0, pkg == null ? "No such package" : "Invalid request");
        }
        JsonObject answer = status(1, "Content");
        answer.add("package_details", contentOf(s, pkg, userId));
        JsonObject bought = bought(data, userId, pkgId);
        answer.addProperty("end_date", bought == null ? "" : str(bought, "end_date"));
        answer.addProperty("current_date", now());
        return answer;
    }

    /** Counts of a series package's tabs (numbers; the app adds the words). */
    private static void count(JsonObject data, JsonObject pkg, JsonObject row) {
        int mock = 0;
        int sectional = 0;
        int papers = 0;
        JsonObject contents = data.getAsJsonObject("package_contents");
        if (contents != null && contents.has(str(pkg, "dlb_cnt_id"))) {
            for (JsonElement t : contents.getAsJsonArray(str(pkg, "dlb_cnt_id"))) {
                String tab = str(t.getAsJsonObject(), "tab");
                int n = t.getAsJsonObject().getAsJsonArray("list").size();
                if (tab.equalsIgnoreCase("Mock test")) {
                    mock += n;
                } else if (tab.equalsIgnoreCase("Sectional Test")) {
                    sectional += n;
                } else {
                    papers += n;
                }
            }
        }
        row.addProperty("dlb_pkg_mocktest", mock == 0 ? "" : String.valueOf(mock));
        row.addProperty("dlb_pkg_sectionaltest", sectional == 0 ? "" : String.valueOf(sectional));
        row.addProperty("dlb_pkg_pyp", papers == 0 ? "" : String.valueOf(papers));
    }

    /** Series packages of a group (groupId) or the series of a preparation course (course), as OtsItem rows. */
    private static JsonArray seriesOf(JsonObject data, String userId, String groupId, JsonObject course) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.array(data, "packages")) {
            JsonObject pkg = e.getAsJsonObject();
            boolean wanted = course != null ? pkg == course : "series".equals(str(pkg, "kind")) && str(pkg, "dlb_grp_id").equals(groupId);
            if (wanted) {
                JsonObject row = otsItem(data, pkg, userId);
                if (course != null) {
                    // A course's own series is listed under its own name.
                    row.addProperty("dlb_pkg_title", str(pkg, "dlb_pkg_title") + " Test Series");
                }
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject otsItem(JsonObject data, JsonObject pkg, String userId) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"dlb_pkg_id", "dlb_pkg_title", "dlb_pkg_price", "dlb_pkg_offerprice", "dlb_pkg_membership",
                "dlb_pkg_share", "dlb_xm_id", "dlb_xm_name", "dlb_xm_slug", "dlb_grp_id", "dlb_cnt_id"}) {
            row.addProperty(f, str(pkg, f));
        }
        row.addProperty("dlb_xm_image", "");
        count(data, pkg, row);
        purchase(data, pkg, userId, row);
        row.addProperty("percentage", "0");
        return row;
    }

    /** active_date, end_date, current_date and activstatus (1 active, 0 not bought or expired) of a package for a user. */
    private static void purchase(JsonObject data, JsonObject pkg, String userId, JsonObject row) {
        JsonObject bought = bought(data, userId, str(pkg, "dlb_pkg_id"));
        row.addProperty("active_date", bought == null ? "" : str(bought, "active_date"));
        row.addProperty("end_date", bought == null ? "" : str(bought, "end_date"));
        row.addProperty("current_date", now());
        row.addProperty("activstatus", isActive(data, userId, str(pkg, "dlb_pkg_id")) ? 1 : 0);
    }

    private static JsonObject preparationItem(JsonObject data, JsonObject pkg, String userId) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"dlb_pkg_id", "dlb_pkg_title", "dlb_pkg_price", "dlb_pkg_offerprice", "dlb_pkg_membership",
                "dlb_xm_id", "dlb_xm_slug", "group_name", "group_slug", "pattern"}) {
            row.addProperty(f, str(pkg, f));
        }
        row.addProperty("group_id", str(pkg, "dlb_grp_id"));
        row.addProperty("group_logo", "");
        int videos = 0;
        int concepts = 0;
        int tests = 0;
        for (JsonElement sj : pkg.getAsJsonArray("subjects")) {
            for (JsonElement t : sj.getAsJsonObject().getAsJsonArray("topics")) {
                videos += videoCount(data, str(t.getAsJsonObject(), "dlb_to_id"));
                concepts += t.getAsJsonObject().getAsJsonArray("concepts").size();
                tests += t.getAsJsonObject().getAsJsonArray("tests").size();
            }
        }
        row.addProperty("group_video", String.valueOf(videos));
        row.addProperty("group_concept", String.valueOf(concepts));
        row.addProperty("group_test", String.valueOf(tests));
        row.addProperty("percentage_view", "0");
        row.addProperty("offer", "");
        purchase(data, pkg, userId, row);
        return row;
    }

    /** A bought package as My packages lists it; preparation: 0 test series, 1 course, 2 pendrive, 3 combo. */
    private static JsonObject packageItem(JsonObject data, JsonObject pkg, JsonObject bought) {
        String kind = str(pkg, "kind");
        JsonObject row = new JsonObject();
        row.addProperty("preparation", "series".equals(kind) ? 0 : "preparation".equals(kind) ? 1 : "pendrive".equals(kind) ? 2 : 3);
        row.addProperty("pack_id", str(pkg, "dlb_pkg_id"));
        row.addProperty("pack_name", str(pkg, "dlb_pkg_title"));
        row.addProperty("order_id", str(bought, "order_id"));
        row.addProperty("amount", str(bought, "amount"));
        row.addProperty("active_date", str(bought, "active_date"));
        row.addProperty("end_date", str(bought, "end_date"));
        row.addProperty("current_date", now());
        row.addProperty("xm_id", str(pkg, "dlb_xm_id"));
        row.addProperty("xm_slug", str(pkg, "dlb_xm_slug"));
        row.addProperty("xm_name", str(pkg, "dlb_xm_name"));
        row.addProperty("dlb_xm_image", "");
        row.addProperty("dlb_grp_id", str(pkg, "dlb_grp_id"));
        row.addProperty("cat_id", str(pkg, "cat_id"));
        row.addProperty("dlb_cnt_id", str(pkg, "dlb_cnt_id"));
        row.addProperty("pattern", 0);
        JsonObject counts = new JsonObject();
        count(data, pkg, counts);
        row.addProperty("dlb_pkg_mocktest", str(counts, "dlb_pkg_mocktest"));
        row.addProperty("dlb_pkg_sectionaltest", str(counts, "dlb_pkg_sectionaltest"));
        int concepts = 0;
        int tests = 0;
        int videos = 0;
        if (pkg.has("subjects")) {
            for (JsonElement sj : pkg.getAsJsonArray("subjects")) {
                for (JsonElement t : sj.getAsJsonObject().getAsJsonArray("topics")) {
                    videos += videoCount(data, str(t.getAsJsonObject(), "dlb_to_id"));
                    concepts += t.getAsJsonObject().getAsJsonArray("concepts").size();
                    tests += t.getAsJsonObject().getAsJsonArray("tests").size();
                }
            }
        }
        row.addProperty("con", String.valueOf(concepts));
        row.addProperty("tot", String.valueOf(tests));
        row.addProperty("vid", String.valueOf(videos));
        return row;
    }
}

// Part of the backend stand-in (see StubServer): the calls of doubts, answers, votes, comments and doubt bookmarks.
// Fixed data (subjects of each group, teacher-chat categories and plans, a few doubts) comes from data-doubts.json;
// what users post is kept in s.data beside it: doubts, doubt_answers, doubt_votes, doubt_comments, doubt_bookmarks,
// doubt_reports, doubt_notifications, doubt_chats and the uploaded images.
package com.tornevel.stub;

import static com.tornevel.stub.Routes.status;
import static com.tornevel.stub.Routes.str;
import static com.tornevel.stub.Routes.tokenOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class DoubtRoutes {
    /** Rows a page in the doubt and notification lists (the app asks for page 0, 1, ...). */
    private static final int PAGE_SIZE = 15;
    private static final String IMAGES = "doubt-images/";

    private DoubtRoutes() {
    }

    /** A handler run under the data lock, after the token check. */
    private interface Call {
        Object handle(StubServer.Request r) throws Exception;
    }

    private static void on(StubServer s, String path, Call call) {
        s.on(path, r -> {
            if (!tokenOk(s.data, r)) {
                return sent(0, "Invalid token");
            }
            synchronized (s.data) {
                return call.handle(r);
            }
        });
    }

    static void register(StubServer s) {
        JsonObject data = s.data;
        // Each group's subjects travel with the group list (wifiapp/allgroups) as "sub".
        JsonObject subjects = data.has("group_subjects") ? data.getAsJsonObject("group_subjects") : new JsonObject();
        for (JsonElement e : StubServer.array(data, "groups")) {
            JsonObject group = e.getAsJsonObject();
            if (!group.has("sub") && subjects.has(str(group, "dlb_grp_id"))) {
                group.add("sub", subjects.get(str(group, "dlb_grp_id")).deepCopy());
            }
        }

        // ---- lists
        on(s, "wifiapp/doubts/list", r -> {
            String type = r.get("listType");
            return doubtPage(s, r, d -> approved(d) && str(d, "dlb_grp_id").equals(r.get("dlb_grp_id"))
                    && str(d, "dlb_c_id").equals(r.get("dlb_c_id"))
                    && ("1".equals(type) ? !"0".equals(str(d, "dlb_dts_flag")) : "0".equals(str(d, "dlb_dts_flag"))));
        });
        on(s, "wifiapp/doubts/user-doubts-list", r -> {
            String user = r.get("dlb_u_id");
            boolean answered = "1".equals(r.get("listType"));
            return doubtPage(s, r, d -> str(d, "dlb_grp_id").equals(r.get("dlb_grp_id"))
                    && (answered ? approved(d) && answerBy(data, str(d, "dlb_dts_id"), user) != null
                    : str(d, "dlb_u_id").equals(user)));
        });
        on(s, "wifiapp/doubts/bookmarks", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : rows(data, "doubt_bookmarks")) {
                JsonObject d = doubt(data, str(b, "dlb_dts_id"));
                if (str(b, "dlb_u_id").equals(r.get("dlb_u_id")) && d != null
                        && str(d, "dlb_grp_id").equals(r.get("dlb_grp_id"))) {
                    list.add(0, d);
                }
            }
            return doubtList(s, list);
        });

        // ---- asking, editing and deleting a question
        on(s, "wifiapp/doubts/add", r -> {
            JsonObject user = Routes.userById(data, r.get("dlb_u_id"));
            String refusal = checkQuestion(data, r, user);
            if (refusal != null) {
                return sent(0, refusal);
            }
            JsonObject d = new JsonObject();
            d.addProperty("dlb_dts_id", nextId(data, "doubts", "dlb_dts_id"));
            d.addProperty("dlb_u_id", r.get("dlb_u_id"));
            d.addProperty("dlb_u_name", name(r, user));
            d.addProperty("dlb_u_image", r.get("dlb_u_image"));
            d.addProperty("dlb_grp_id", r.get("dlb_grp_id"));
            d.addProperty("dlb_c_id", r.get("dlb_c_id"));
            d.addProperty("dlb_xm_id", r.get("dlb_xm_id"));
            d.addProperty("dlb_xm_name", r.get("dlb_xm_name"));
            d.addProperty("dlb_to_id", r.get("dlb_to_id"));
            d.addProperty("dlb_dts_text", r.get("dlb_dts_text").trim());
            d.addProperty("dlb_dts_image", saveImage(s, r, "dlb_dts_image", "q"));
            // The stand-in moderates at once: what passed the checks above is approved.
            d.addProperty("dlb_dts_status", "1");
            d.addProperty("dlb_tds_rejectText", "");
            d.addProperty("dlb_dts_flag", "0");
            d.addProperty("dlb_dts_createdDate", now());
            d.addProperty("dlb_dts_updatedDate", now());
            StubServer.array(data, "doubts").add(d);
            return sent(1, "Your doubt is posted");
        });
        on(s, "wifiapp/doubts/user-question-update", r -> {
            JsonObject d = doubt(data, r.get("dlb_dts_id"));
            if (d == null || !str(d, "dlb_u_id").equals(r.get("dlb_u_id"))) {
                return sent(0, d == null ? "No such doubt" : "Only the asker may edit this doubt");
            }
            String refusal = checkQuestion(data, r, Routes.userById(data, r.get("dlb_u_id")));
            if (refusal != null) {
                return sent(0, refusal);
            }
            for (String field : new String[]{"dlb_grp_id", "dlb_xm_id", "dlb_c_id", "dlb_to_id", "dlb_xm_name"}) {
                d.addProperty(field, r.get(field));
            }
            d.addProperty("dlb_dts_text", r.get("dlb_dts_text").trim());
            String image = saveImage(s, r, "dlb_dts_image", "q");
            if (!image.isEmpty() || "1".equals(r.get("image_del"))) {
                d.addProperty("dlb_dts_image", image);
            }
            d.addProperty("dlb_dts_updatedDate", now());
            return sent(1, "Your doubt is updated");
        });
        on(s, "wifiapp/doubts/user-question-delete", r -> {
            JsonObject d = doubt(data, r.get("dlb_dts_id"));
            if (d == null) {
                return status(0, "No such doubt");
            }
            StubServer.array(data, "doubts").remove(d);
            for (JsonObject a : answersOf(data, str(d, "dlb_dts_id"))) {
                removeAnswer(data, a);
            }
            removeWhere(data, "doubt_bookmarks", b -> str(b, "dlb_dts_id").equals(str(d, "dlb_dts_id")));
            removeWhere(data, "doubt_notifications", n -> str(n, "posted_id").equals(str(d, "dlb_dts_id")));
            return status(1, "Your doubt is deleted");
        });

        // ---- a doubt with its answers
        on(s, "wifiapp/doubts/doubt-answers-list", r -> answers(s, r.get("dlb_dts_id"), r.get("dlb_u_id")));
        on(s, "wifiapp/doubts/doubt-details", r -> {
            for (JsonObject n : rows(data, "doubt_notifications")) {
                if (str(n, "notification_id").equals(r.get("id")) && str(n, "dlb_u_id").equals(r.get("dlb_u_id"))) {
                    n.addProperty("is_unread", "1");
                }
            }
            return answers(s, r.get("dlb_dts_id"), r.get("dlb_u_id"));
        });
        on(s, "wifiapp/doubts/add-answer", r -> {
            JsonObject d = doubt(data, r.get("dlb_dts_id"));
            JsonObject user = Routes.userById(data, r.get("dlb_u_id"));
            if (d == null || !approved(d)) {
                return sent(0, "This doubt is not open for answers");
            }
            if (user == null) {
                return sent(0, "No such user");
            }
            if (answerBy(data, str(d, "dlb_dts_id"), r.get("dlb_u_id")) != null) {
                return sent(0, "You have already answered this doubt");
            }
            String image = saveImage(s, r, "dts_ans_image", "a");
            if (r.get("dts_ans_text").trim().isEmpty() && image.isEmpty()) {
                return sent(0, "Write an answer or add an image");
            }
            JsonObject a = new JsonObject();
            a.addProperty("dts_ans_id", nextId(data, "doubt_answers", "dts_ans_id"));
            a.addProperty("dlb_dts_id", str(d, "dlb_dts_id"));
            a.addProperty("dlb_u_id", r.get("dlb_u_id"));
            a.addProperty("dlb_u_name", name(r, user));
            a.addProperty("dlb_u_image", r.get("dlb_u_image"));
            a.addProperty("dts_ans_text", r.get("dts_ans_text").trim());
            a.addProperty("dts_ans_image", image);
            a.addProperty("dts_ans_marked", "0");
            a.addProperty("dlb_ans_status", "0");
            a.addProperty("dts_ans_createdDate", now());
            a.addProperty("dts_ans_updatedDate", now());
            StubServer.array(data, "doubt_answers").add(a);
            if ("0".equals(str(d, "dlb_dts_flag"))) {
                d.addProperty("dlb_dts_flag", "2");
            }
            notify(data, str(d, "dlb_u_id"), r.get("dlb_u_id"), d, "1", "answered your doubt: " + snippet(str(d, "dlb_dts_text")));
            return sent(1, "Your answer is posted");
        });
        on(s, "wifiapp/doubts/user-answer-update", r -> {
            JsonObject a = answer(data, r.get("dts_ans_id"));
            if (a == null || !str(a, "dlb_u_id").equals(r.get("dlb_u_id"))) {
                return sent(0, a == null ? "No such answer" : "Only its author may edit this answer");
            }
            String image = saveImage(s, r, "dts_ans_image", "a");
            boolean dropImage = "1".equals(r.get("image_del"));
            String text = r.get("dts_ans_text").trim();
            if (text.isEmpty() && image.isEmpty() && (dropImage || str(a, "dts_ans_image").isEmpty())) {
                return sent(0, "Write an answer or add an image");
            }
            a.addProperty("dts_ans_text", text);
            if (!image.isEmpty() || dropImage) {
                a.addProperty("dts_ans_image", image);
            }
            a.addProperty("dts_ans_updatedDate", now());
            return sent(1, "Your answer is updated");
        });
        on(s, "wifiapp/doubts/user-answer-delete", r -> {
            JsonObject a = answer(data, r.get("dts_ans_id"));
            JsonObject d = doubt(data, r.get("dlb_dts_id"));
            if (a == null || d == null || !str(a, "dlb_dts_id").equals(str(d, "dlb_dts_id"))) {
                return sent(0, "No such answer");
            }
            removeAnswer(data, a);
            unnotify(data, d, str(a, "dlb_u_id"));
            if (answersOf(data, str(d, "dlb_dts_id")).isEmpty()) {
                d.addProperty("dlb_dts_flag", "0");
            }
            return sent(1, "Your answer is deleted");
        });

        // ---- the asker's verdicts and everyone's votes
        on(s, "wifiapp/doubts/user-answer-status", r -> {
            JsonObject d = doubt(data, r.get("dlb_dts_id"));
            JsonObject a = answer(data, r.get("dts_ans_id"));
            if (d == null || a == null || !str(a, "dlb_dts_id").equals(str(d, "dlb_dts_id"))) {
                return sent(0, "No such answer");
            }
            if (!"2".equals(str(d, "dlb_dts_flag"))) {
                return sent(0, "This doubt is not waiting for a best answer");
            }
            if (!"1".equals(r.get("dlb_ans_flag"))) {
                return sent(0, "Invalid mark");
            }
            for (JsonObject other : answersOf(data, str(d, "dlb_dts_id"))) {
                other.addProperty("dts_ans_marked", other == a ? "1" : "0");
            }
            notify(data, str(a, "dlb_u_id"), str(d, "dlb_u_id"), d, "3", "marked your answer as the best: " + snippet(str(d, "dlb_dts_text")));
            return sent(1, "Marked as the best answer");
        });
        on(s, "wifiapp/doubts/user-doubt-status", r -> {
            JsonObject d = doubt(data, r.get("dlb_dts_id"));
            String flag = r.get("dlb_dts_flag");
            if (d == null) {
                return sent(0, "No such doubt");
            }
            if (!"2".equals(str(d, "dlb_dts_flag")) || !flag.matches("[01]")) {
                return sent(0, "This doubt is not waiting for a verdict");
            }
            d.addProperty("dlb_dts_flag", "1".equals(flag) ? "1" : "0");
            return sent(1, "1".equals(flag) ? "Glad your doubt is solved" : "Your doubt is open for answers again");
        });
        on(s, "wifiapp/doubts/user-like-status", r -> {
            JsonObject a = answer(data, r.get("dts_ans_id"));
            String vote = r.get("like");
            if (a == null || !str(a, "dlb_dts_id").equals(r.get("dlb_dts_id"))) {
                return sent(0, "No such answer");
            }
            if (str(a, "dlb_u_id").equals(r.get("dlb_u_id"))) {
                return sent(0, "You cannot vote on your own answer");
            }
            if (!vote.matches("[12]")) {
                return sent(0, "Invalid vote");
            }
            JsonObject mine = voteOf(data, str(a, "dts_ans_id"), r.get("dlb_u_id"));
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("dts_ans_id", str(a, "dts_ans_id"));
                mine.addProperty("dlb_u_id", r.get("dlb_u_id"));
                StubServer.array(data, "doubt_votes").add(mine);
            } else if (str(mine, "like").equals(vote)) {
                return sent(0, "You have already voted");
            }
            mine.addProperty("like", vote);
            return sent(1, "1".equals(vote) ? "Upvoted" : "Downvoted");
        });

        // ---- comments on an answer, reports
        on(s, "wifiapp/doubts/doubt-answer-comments-list", r -> {
            JsonObject answer = status(1, "Comments");
            answer.add("list", toArray(commentsOf(data, r.get("dts_ans_id"))));
            return answer;
        });
        on(s, "wifiapp/doubts/add-answer-comment", r -> {
            JsonObject a = answer(data, r.get("dts_ans_id"));
            JsonObject user = Routes.userById(data, r.get("dlb_u_id"));
            String text = r.get("ans_cmt_text").trim();
            if (a == null || user == null) {
                return sent(0, a == null ? "No such answer" : "No such user");
            }
            if (text.length() <= 5) {
                return sent(0, "Write a longer comment");
            }
            JsonObject c = new JsonObject();
            c.addProperty("ans_cmt_id", nextId(data, "doubt_comments", "ans_cmt_id"));
            c.addProperty("dts_ans_id", str(a, "dts_ans_id"));
            c.addProperty("dlb_dts_id", str(a, "dlb_dts_id"));
            c.addProperty("dlb_u_id", r.get("dlb_u_id"));
            c.addProperty("dlb_u_name", name(r, user));
            c.addProperty("dlb_u_image", r.get("dlb_u_image"));
            c.addProperty("ans_cmt_text", text);
            c.addProperty("ans_cmt_status", "0");
            c.addProperty("ans_cmt_createdDate", now());
            c.addProperty("ans_cmt_updateDate", now());
            StubServer.array(data, "doubt_comments").add(c);
            JsonObject d = doubt(data, str(a, "dlb_dts_id"));
            if (d != null) {
                notify(data, str(a, "dlb_u_id"), r.get("dlb_u_id"), d, "2", "commented on your answer: " + snippet(text));
            }
            return sent(1, "Your comment is posted");
        });
        on(s, "wifiapp/doubts/user-answer-report", r -> {
            String type = r.get("report_type");
            JsonObject target = "1".equals(type) ? comment(data, r.get("posted_id"))
                    : "0".equals(type) ? answer(data, r.get("posted_id")) : null;
            if (target == null) {
                return status(0, "Nothing to report");
            }
            if (r.get("dtsans_rpt_text").trim().isEmpty()) {
                return status(0, "Choose a reason");
            }
            if (str(target, "dlb_u_id").equals(r.get("dlb_u_id"))) {
                return status(0, "You cannot report your own post");
            }
            for (JsonObject old : rows(data, "doubt_reports")) {
                if (str(old, "dlb_u_id").equals(r.get("dlb_u_id")) && str(old, "report_type").equals(type)
                        && str(old, "posted_id").equals(r.get("posted_id"))) {
                    return status(0, "You have already reported this");
                }
            }
            JsonObject report = new JsonObject();
            for (String field : new String[]{"dlb_u_id", "dtsans_rpt_text", "report_type", "posted_id"}) {
                report.addProperty(field, r.get(field));
            }
            StubServer.array(data, "doubt_reports").add(report);
            return status(1, "Your report Successfully post");
        });

        // ---- bookmarks
        on(s, "wifiapp/add-doubts-bookmark", r -> {
            JsonObject d = doubt(data, r.get("dlb_pst_id"));
            String user = r.get("dlb_u_id");
            if (d == null || Routes.userById(data, user) == null) {
                return status(0, d == null ? "No such doubt" : "No such user");
            }
            removeWhere(data, "doubt_bookmarks", b -> str(b, "dlb_u_id").equals(user) && str(b, "dlb_dts_id").equals(str(d, "dlb_dts_id")));
            if ("1".equals(r.get("type"))) {
                JsonObject b = new JsonObject();
                b.addProperty("dlb_u_id", user);
                b.addProperty("dlb_dts_id", str(d, "dlb_dts_id"));
                StubServer.array(data, "doubt_bookmarks").add(b);
                return status(1, "Bookmarked");
            }
            return status(1, "Unbookmarked");
        });
        on(s, "wifiapp/bookmark/check", r -> {
            for (JsonObject b : rows(data, "doubt_bookmarks")) {
                if (str(b, "dlb_u_id").equals(r.get("dlb_u_id")) && str(b, "dlb_dts_id").equals(r.get("dlb_dts_id"))) {
                    return status(1, "Bookmarked");
                }
            }
            return status(0, "Not bookmarked");
        });

        // ---- notifications
        on(s, "wifiapp/doubts/notification-list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : rows(data, "doubt_notifications")) {
                if (str(n, "dlb_u_id").equals(r.get("dlb_u_id")) && str(n, "dlb_grp_id").equals(r.get("dlb_grp_id"))) {
                    mine.add(0, n);
                }
            }
            JsonObject answer = status(1, "Notifications");
            answer.add("list", toArray(page(mine, r)));
            return answer;
        });

        // ---- chat with a teacher (for users holding an active chat plan of the group)
        on(s, "wifiapp/doubts-subjects", r -> {
            JsonObject categories = data.has("doubt_categories") ? data.getAsJsonObject("doubt_categories") : new JsonObject();
            JsonObject answer = status(1, "Categories");
            answer.addProperty("activestatus", hasChatPlan(data, r.get("user_id"), r.get("groupid")) ? 1 : 0);
            answer.add("category_list", categories.has(r.get("groupid")) ? categories.get(r.get("groupid")) : new JsonArray());
            return answer;
        });
        on(s, "wifiapp/doubts", r -> {
            if (!hasChatPlan(data, r.get("user_id"), r.get("groupid"))) {
                return sent(0, "Buy a doubt plan to chat with the teachers");
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : rows(data, "doubt_chats")) {
                if (str(m, "user_id").equals(r.get("user_id")) && str(m, "groupid").equals(r.get("groupid"))
                        && str(m, "dsubject").equals(r.get("dsubject"))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "chat_type", "message", "file", "date"}) {
                        row.addProperty(field, str(m, field));
                    }
                    list.add(row);
                }
            }
            JsonObject answer = sent(1, "Chat");
            answer.add("list", list);
            return answer;
        });
        on(s, "wifiapp/submitDoubts/", r -> {
            if (!hasChatPlan(data, r.get("user_id"), r.get("groupid"))) {
                return sent(0, "Buy a doubt plan to chat with the teachers");
            }
            String file = saveImage(s, r, "doubts_file", "c");
            if (r.get("dcontant").trim().isEmpty() && file.isEmpty()) {
                return sent(0, "Write your doubt or attach a file");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId(data, "doubt_chats", "id"));
            m.addProperty("user_id", r.get("user_id"));
            m.addProperty("groupid", r.get("groupid"));
            m.addProperty("dsubject", r.get("dsubject"));
            m.addProperty("chat_type", "0");
            m.addProperty("message", r.get("dcontant").trim());
            m.addProperty("file", file.isEmpty() ? "" : s.url() + IMAGES + file);
            m.addProperty("date", now());
            StubServer.array(data, "doubt_chats").add(m);
            return sent(1, "Sent to the teacher");
        });
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject sent(int status, String meg) {
        JsonObject o = status(status, meg);
        o.addProperty("meg", meg);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static boolean approved(JsonObject d) {
        return "1".equals(str(d, "dlb_dts_status"));
    }

    /** Why a question is refused, or null: text required, known user, group and subject, no promotion. */
    private static String checkQuestion(JsonObject data, StubServer.Request r, JsonObject user) {
        String text = r.get("dlb_dts_text").trim();
        if (user == null) {
            return "No such user";
        }
        if (text.isEmpty()) {
            return "Write your doubt";
        }
        JsonObject subjects = data.has("group_subjects") ? data.getAsJsonObject("group_subjects") : new JsonObject();
        boolean subjectFound = false;
        if (subjects.has(r.get("dlb_grp_id"))) {
            for (JsonElement e : subjects.getAsJsonArray(r.get("dlb_grp_id"))) {
                subjectFound |= str(e.getAsJsonObject(), "id").equals(r.get("dlb_c_id"));
            }
        }
        if (!subjectFound) {
            return "Choose a subject of your group";
        }
        if (r.get("dlb_xm_id").isEmpty()) {
            return "Choose an exam";
        }
        for (JsonElement word : StubServer.array(data, "doubt_refused_words")) {
            if (text.toLowerCase(Locale.US).contains(word.getAsString())) {
                return "Links and contact details are not allowed in a doubt";
            }
        }
        return null;
    }

    private static String name(StubServer.Request r, JsonObject user) {
        String name = r.get("dlb_u_name").trim();
        return name.isEmpty() && user != null ? str(user, "dlb_u_name") : name;
    }

    private static String snippet(String text) {
        return text.length() > 60 ? text.substring(0, 60) + "..." : text;
    }

    /** Keeps an uploaded image and serves it under doubt-images/; returns its name, or "" when none was sent. */
    private static String saveImage(StubServer s, StubServer.Request r, String part, String prefix) {
        byte[] bytes = r.files.get(part);
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        String name = prefix + System.nanoTime() + ".jpg";
        s.on(IMAGES + name, request -> bytes);
        return name;
    }

    private static JsonObject doubtPage(StubServer s, StubServer.Request r, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : rows(s.data, "doubts")) {
            if (which.test(d)) {
                list.add(0, d);
            }
        }
        return doubtList(s, page(list, r));
    }

    private static JsonObject doubtList(StubServer s, List<JsonObject> doubts) {
        JsonObject answer = status(1, "Doubts");
        answer.addProperty("image_base_url", s.url() + IMAGES);
        JsonArray list = new JsonArray();
        for (JsonObject d : doubts) {
            list.add(withCount(s.data, d));
        }
        answer.add("list", list);
        return answer;
    }

    private static JsonObject withCount(JsonObject data, JsonObject d) {
        JsonObject copy = d.deepCopy();
        copy.addProperty("dlb_dts_ansCount", String.valueOf(answersOf(data, str(d, "dlb_dts_id")).size()));
        return copy;
    }

    /** A doubt with its answers as the user sees them: their own vote in "like", vote and comment counts. */
    private static JsonObject answers(StubServer s, String doubtId, String userId) {
        JsonObject d = doubt(s.data, doubtId);
        if (d == null) {
            return status(0, "This doubt is no longer available");
        }
        JsonObject answer = status(1, "Answers");
        answer.addProperty("image_base_url", s.url() + IMAGES);
        answer.addProperty("dts_flag", str(d, "dlb_dts_flag"));
        answer.add("doubt", withCount(s.data, d));
        JsonArray list = new JsonArray();
        for (JsonObject a : answersOf(s.data, doubtId)) {
            JsonObject row = a.deepCopy();
            int up = 0;
            int down = 0;
            for (JsonObject v : rows(s.data, "doubt_votes")) {
                if (str(v, "dts_ans_id").equals(str(a, "dts_ans_id"))) {
                    up += "1".equals(str(v, "like")) ? 1 : 0;
                    down += "2".equals(str(v, "like")) ? 1 : 0;
                }
            }
            JsonObject mine = voteOf(s.data, str(a, "dts_ans_id"), userId);
            row.addProperty("dts_ans_upvote", String.valueOf(up));
            row.addProperty("dts_ans_downvote", String.valueOf(down));
            row.addProperty("like", mine == null ? "0" : str(mine, "like"));
            row.addProperty("dts_ans_commentCount", String.valueOf(commentsOf(s.data, str(a, "dts_ans_id")).size()));
            list.add(row);
        }
        answer.add("list", list);
        return answer;
    }

    // ------------------------------------------------------------------ state

    private static List<JsonObject> rows(JsonObject data, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.array(data, name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(JsonObject data, String name, String idField, String id) {
        for (JsonObject o : rows(data, name)) {
            if (!id.isEmpty() && str(o, idField).equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject doubt(JsonObject data, String id) {
        return find(data, "doubts", "dlb_dts_id", id);
    }

    private static JsonObject answer(JsonObject data, String id) {
        return find(data, "doubt_answers", "dts_ans_id", id);
    }

    private static JsonObject comment(JsonObject data, String id) {
        return find(data, "doubt_comments", "ans_cmt_id", id);
    }

    private static List<JsonObject> answersOf(JsonObject data, String doubtId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows(data, "doubt_answers")) {
            if (str(a, "dlb_dts_id").equals(doubtId)) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonObject answerBy(JsonObject data, String doubtId, String userId) {
        for (JsonObject a : answersOf(data, doubtId)) {
            if (str(a, "dlb_u_id").equals(userId)) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> commentsOf(JsonObject data, String answerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(data, "doubt_comments")) {
            if (str(c, "dts_ans_id").equals(answerId)) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject voteOf(JsonObject data, String answerId, String userId) {
        for (JsonObject v : rows(data, "doubt_votes")) {
            if (str(v, "dts_ans_id").equals(answerId) && str(v, "dlb_u_id").equals(userId)) {
                return v;
            }
        }
        return null;
    }

    private static void removeAnswer(JsonObject data, JsonObject a) {
        String id = str(a, "dts_ans_id");
        StubServer.array(data, "doubt_answers").remove(a);
        removeWhere(data, "doubt_votes", v -> str(v, "dts_ans_id").equals(id));
        removeWhere(data, "doubt_comments", c -> str(c, "dts_ans_id").equals(id));
    }

    private static void removeWhere(JsonObject data, String name, Predicate<JsonObject> which) {
        JsonArray array = StubServer.array(data, name);
        for (int i = array.size() - 1; i >= 0; i--) {
            if (which.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
            }
        }
    }

    private static String nextId(JsonObject data, String name, String idField) {
        int id = 1;
        for (JsonObject o : rows(data, name)) {
            id = Math.max(id, Integer.parseInt(str(o, idField)) + 1);
        }
        return String.valueOf(id);
    }

    /**
     * Tells a user what another did to their doubt or answer; unread ones of one kind on one doubt are folded, and
     * total_msg counts the people in them (from_ids).
     */
    private static void notify(JsonObject data, String to, String from, JsonObject d, String type, String text) {
        if (to.equals(from)) {
            return;
        }
        for (JsonObject n : rows(data, "doubt_notifications")) {
            if (str(n, "dlb_u_id").equals(to) && str(n, "posted_id").equals(str(d, "dlb_dts_id"))
                    && str(n, "type_of_notification").equals(type) && "0".equals(str(n, "is_unread"))) {
                if (!n.getAsJsonArray("from_ids").contains(new JsonPrimitive(from))) {
                    n.getAsJsonArray("from_ids").add(from);
                }
                n.addProperty("total_msg", String.valueOf(n.getAsJsonArray("from_ids").size()));
                n.addProperty("notification_text", text);
                return;
            }
        }
        JsonObject n = new JsonObject();
        n.addProperty("notification_id", nextId(data, "doubt_notifications", "notification_id"));
        n.addProperty("dlb_u_id", to);
        n.addProperty("dlb_grp_id", str(d, "dlb_grp_id"));
        n.addProperty("posted_id", str(d, "dlb_dts_id"));
        n.addProperty("type_of_notification", type);
        n.addProperty("notification_text", text);
        n.add("from_ids", new JsonArray());
        n.getAsJsonArray("from_ids").add(from);
        n.addProperty("total_msg", "1");
        n.addProperty("is_unread", "0");
        StubServer.array(data, "doubt_notifications").add(n);
    }

    /** Takes a deleted answer's author out of the answer notifications of its doubt; one left with nobody goes. */
    private static void unnotify(JsonObject data, JsonObject d, String from) {
        for (JsonObject n : rows(data, "doubt_notifications")) {
            if (str(n, "posted_id").equals(str(d, "dlb_dts_id")) && "1".equals(str(n, "type_of_notification"))) {
                n.getAsJsonArray("from_ids").remove(new JsonPrimitive(from));
                n.addProperty("total_msg", String.valueOf(n.getAsJsonArray("from_ids").size()));
            }
        }
        removeWhere(data, "doubt_notifications", n -> "0".equals(str(n, "total_msg")));
    }

    private static boolean hasChatPlan(JsonObject data, String userId, String groupId) {
        for (JsonObject plan : rows(data, "doubt_chat_plans")) {
            if (str(plan, "dlb_u_id").equals(userId) && str(plan, "groupid").equals(groupId)
                    && str(plan, "expires").compareTo(Routes.today()) >= 0) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> page(List<JsonObject> all, StubServer.Request r) {
        int page = r.get("page").matches("\\d+") ? Integer.parseInt(r.get("page")) : 0;
        return all.subList(Math.min(all.size(), page * PAGE_SIZE), Math.min(all.size(), (page + 1) * PAGE_SIZE));
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}

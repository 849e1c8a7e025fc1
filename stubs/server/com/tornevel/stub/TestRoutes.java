// Part of the backend stand-in (see StubServer): the calls of tests, results, solutions and question bookmarks.
// Tests come from data-tests.json ("tests"); attempts, paused attempts, question bookmarks and reports are kept
// in memory per user. A submitted attempt is scored here from the test's answer keys: right +positive marks,
// wrong -negative marks, unanswered 0; users are ranked by their latest attempt's marks, then by less time.
// A paid test's questions go only to a user who may take it by the packages data (PackageRoutes.mayTake).
package com.tornevel.stub;

import static com.tornevel.stub.Routes.status;
import static com.tornevel.stub.Routes.str;
import static com.tornevel.stub.Routes.tokenOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TestRoutes {
    private TestRoutes() {
    }

    /** The per-question state the app's QuestionItem reads, with the defaults of a question not yet seen. */
    private static final String[][] STATE = {
            {"dlb_teansr_awnser", ""}, {"dlb_answer", ""}, {"dlb_teansr_atempted_time", "0"}, {"dlb_teans_review", "0"},
            {"dlb_teans_bookmark", "0"}, {"dlb_awnser_status", "1"}, {"dlb_awnser_visited_status", "0"},
            {"dlb_teansr_answertype", ""}, {"dlb_q_report", "0"}};

    static void register(StubServer s) {
        JsonObject data = s.data;
        seed(data);
        // Questions to attempt.
        s.on("wifiapp/test-details", r -> freeDetails(data, r, "free"));
        s.on("wifiapp/topic/test-details", r -> freeDetails(data, r, "topic"));
        s.on("wifiapp/paid/test-details", r -> mockDetails(data, r, "paid", true));
        s.on("wifiapp/live/live-test-details", r -> mockDetails(data, r, "live", false));
        // Submitting, pausing and bookmarking inside an attempt.
        s.on("wifiapp/free/test-submit", r -> submit(data, r, "free"));
        s.on("wifiapp/topic/test-submit", r -> submit(data, r, "topic"));
        s.on("wifiapp/paid/test-submit", r -> submit(data, r, "paid"));
        s.on("wifiapp/live/live-test-submit", r -> submit(data, r, "live"));
        s.on("wifiapp/paid/test-resume", r -> pause(data, r));
        s.on("wifiapp/paid/test-bookmark", r -> bookmarkInAttempt(data, r));
        s.on("wifiapp/live/test-bookmark", r -> bookmarkInAttempt(data, r));
        // Results.
        s.on("wifiapp/free/test-report", r -> report(data, r, r.get("dlb_u_id"), r.get("dlb_te_id"), "free"));
        s.on("wifiapp/topic/test-report", r -> report(data, r, r.get("dlb_u_id"), r.get("dlb_te_id"), "topic"));
        s.on("wifiapp/paid/paid-test-report", r -> report(data, r, r.get("user_id"), r.get("tst_id"), "paid"));
        s.on("wifiapp/live/live-test-report", r -> report(data, r, r.get("user_id"), r.get("tst_id"), "live"));
        s.on("wifiapp/free/refresh-rank", r -> {
            JsonObject test = test(data, r.get("dlb_te_id"));
            JsonObject mine = test == null ? null : latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id"));
            if (!tokenOk(data, r) || mine == null) {
                return status(0, test == null ? "No such test" : "Not attempted");
            }
            JsonObject answer = status(1, "Rank");
            rank(data, test, r.get("dlb_u_id"), answer);
            return answer;
        });
        s.on("wifiapp/paid/test-toppers", r -> toppers(data, r, false));
        s.on("wifiapp/live/live-toppers", r -> toppers(data, r, true));
        // Solutions: the questions with the answer keys and the user's submitted answers.
        s.on("wifiapp/free/test-solution", r -> freeSolutions(data, r, "free"));
        s.on("wifiapp/topic/test-solution", r -> freeSolutions(data, r, "topic"));
        s.on("wifiapp/paid/test-solutions", r -> {
            JsonObject test = usable(data, r, "paid");
            if (test == null || latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id")) == null) {
                return status(0, test == null ? "No such test" : "Attempt the test to see its solutions");
            }
            return mock(data, test, r.get("dlb_u_id"), true);
        });
        s.on("wifiapp/live/live-test-solutions", r -> {
            JsonObject test = test(data, r.get("dlb_te_id"));
            if (!tokenOk(data, r) || test == null || latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id")) == null) {
                return status(0, test == null ? "No such test" : "Attempt the test to see its solutions");
            }
            if (now() < offset(test, "result_in_min")) {
                return status(0, "Solutions are shown once the result is declared");
            }
            return mock(data, test, r.get("dlb_u_id"), true);
        });
        // Question bookmarks.
        s.on("wifiapp/free/add-bookmarks", r -> {
            JsonObject question = question(data, r.get("dlb_q_id"));
            if (!tokenOk(data, r) || Routes.userById(data, r.get("dlb_u_id")) == null || question == null) {
                return status(0, question == null ? "No such question" : "Invalid request");
            }
            boolean add = "1".equals(r.get("type"));
            setBookmark(data, r.get("dlb_u_id"), str(question, "dlb_q_id"), add);
            return status(1, add ? "Question bookmarked" : "Bookmark removed");
        });
        s.on("wifiapp/sync-bookmark-questions", r -> {
            if (!tokenOk(data, r) || Routes.userById(data, r.get("userid")) == null) {
                return status(0, "Invalid request");
            }
            for (String id : r.get("add").split(",")) {
                if (question(data, id.trim()) != null) {
                    setBookmark(data, r.get("userid"), id.trim(), true);
                }
            }
            for (String id : r.get("remove").split(",")) {
                setBookmark(data, r.get("userid"), id.trim(), false);
            }
            return status(1, "Bookmarks synced");
        });
        s.on("wifiapp/bookmark-questions", r -> {
            if (!tokenOk(data, r) || Routes.userById(data, r.get("dlb_u_id")) == null) {
                return status(0, "Invalid request");
            }
            JsonArray all = new JsonArray();
            for (JsonElement e : StubServer.array(data, "question_bookmarks")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "user_id").equals(r.get("dlb_u_id"))) {
                    all.add(bookmarkRow(data, str(b, "dlb_q_id")));
                }
            }
            int page = r.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
            JsonObject answer = status(1, all.size() == 0 ? "No bookmarked questions" : "Bookmarked questions");
            answer.add("data", Routes.page(all, r));
            if (all.size() > page * 10) {
                answer.addProperty("next_page", page + 1);
            } else {
                answer.add("next_page", null);
            }
            return answer;
        });
        // Reports of a wrong question.
        s.on("wifiapp/test-bug-report", r -> {
            if (!tokenOk(data, r) || Routes.userById(data, r.get("user_id")) == null) {
                return status(0, "Invalid request");
            }
            if (question(data, r.get("dlb_q_id")) == null) {
                return status(0, "No such question");
            }
            if (r.get("r_text").trim().isEmpty() && r.get("error_text").trim().isEmpty()) {
                return status(0, "Tell us what is wrong with the question");
            }
            JsonObject report = new JsonObject();
            for (String key : new String[]{"user_id", "dlb_q_id", "dlb_qr_type", "r_text", "error_text", "categoryId"}) {
                report.addProperty(key, r.get(key));
            }
            StubServer.array(data, "question_reports").add(report);
            return status(1, "Thank you, we will check this question");
        });
        // Live tests of the user's group, test credits and Quizzo.
        s.on("wifiapp/package/speed-test-content", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : StubServer.array(data, "tests")) {
                JsonObject t = e.getAsJsonObject();
                if ("live".equals(str(t, "kind")) && str(t, "group").equals(r.get("groupId"))) {
                    list.add(liveItem(data, t, r.get("user_id")));
                }
            }
            // Running and upcoming first (soonest end), then the ones that are over (latest first).
            List<JsonObject> sorted = new ArrayList<>();
            list.forEach(e -> sorted.add(e.getAsJsonObject()));
            sorted.sort((a, b) -> {
                long ea = a.get("end_ms").getAsLong(), eb = b.get("end_ms").getAsLong();
                boolean oa = ea < now(), ob = eb < now();
                return oa != ob ? (oa ? 1 : -1) : oa ? Long.compare(eb, ea) : Long.compare(ea, eb);
            });
            JsonArray out = new JsonArray();
            sorted.forEach(o -> {
                o.remove("end_ms");
                out.add(o);
            });
            JsonObject answer = status(1, out.size() == 0 ? "No live tests for this group" : "Live tests");
            answer.add("list", out);
            answer.addProperty("current_date", date(now()));
            return answer;
        });
        s.on("wifiapp/live/test-credits", r -> {
            JsonObject test = test(data, r.get("dlb_te_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", tokenOk(data, r) && test != null ? 1 : 0);
            answer.add("test_credits", test != null && test.has("credits") ? test.get("credits") : new JsonArray());
            return answer;
        });
        s.on("wifiapp/quizzo-videos", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonObject quizzo = data.getAsJsonObject("quizzo");
            JsonObject answer = status(1, "Quizzo");
            boolean off = false;
            for (JsonElement g : quizzo.getAsJsonArray("disabled_groups")) {
                off |= g.getAsString().equals(r.get("dlb_xm_id"));
            }
            answer.addProperty("disable", off);
            Calendar next = Calendar.getInstance();
            next.set(Calendar.HOUR_OF_DAY, quizzo.get("hour").getAsInt());
            next.set(Calendar.MINUTE, 0);
            next.set(Calendar.SECOND, 0);
            if (next.getTimeInMillis() < now()) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
            answer.addProperty("time", date(next.getTimeInMillis()));
            JsonArray rounds = new JsonArray();
            for (JsonElement e : quizzo.getAsJsonArray("rounds")) {
                JsonObject round = e.getAsJsonObject().deepCopy();
                long at = next.getTimeInMillis() - round.remove("days_ago").getAsLong() * 86_400_000L;
                round.addProperty("date", date(at));
                rounds.add(round);
            }
            answer.add("winners", rounds);
            return answer;
        });
    }

    // ---- tests and questions of the data file ----

    static JsonObject test(JsonObject data, String id) {
        for (JsonElement e : StubServer.array(data, "tests")) {
            if (str(e.getAsJsonObject(), "dlb_te_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject question(JsonObject data, String qId) {
        for (JsonElement t : StubServer.array(data, "tests")) {
            for (JsonElement sj : t.getAsJsonObject().getAsJsonArray("subjects")) {
                for (JsonElement q : sj.getAsJsonObject().getAsJsonArray("questions")) {
                    if (str(q.getAsJsonObject(), "dlb_q_id").equals(qId)) {
                        JsonObject found = q.getAsJsonObject().deepCopy();
                        found.addProperty("dlb_te_id", str(t.getAsJsonObject(), "dlb_te_id"));
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static int questionCount(JsonObject test) {
        int n = 0;
        for (JsonElement sj : test.getAsJsonArray("subjects")) {
            n += sj.getAsJsonObject().getAsJsonArray("questions").size();
        }
        return n;
    }

    private static BigDecimal totalMarks(JsonObject test) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement sj : test.getAsJsonArray("subjects")) {
            JsonObject subject = sj.getAsJsonObject();
            total = total.add(num(str(subject, "dlb_q_positive_mark")).multiply(BigDecimal.valueOf(subject.getAsJsonArray("questions").size())));
        }
        return total;
    }

    /** A question as the app reads it, with the user's state from an attempt (answers keyed by question id) or defaults. */
    private static JsonObject questionFor(JsonObject q, JsonObject answers, int serial) {
        JsonObject out = q.deepCopy();
        out.remove("topic_id");
        out.remove("topic_name");
        JsonObject mine = answers != null && answers.has(str(q, "dlb_q_id")) ? answers.getAsJsonObject(str(q, "dlb_q_id")) : null;
        for (String[] field : STATE) {
            out.addProperty(field[0], mine != null && mine.has(field[0]) ? str(mine, field[0]) : field[1]);
        }
        out.addProperty("dlb_teansr_serialno", String.valueOf(serial));
        return out;
    }

    /** Who may take a test: any known user with a valid token; a test of another kind is not served on this call. */
    private static JsonObject usable(JsonObject data, StubServer.Request r, String kind) {
        JsonObject test = test(data, r.get("dlb_te_id"));
        if (!tokenOk(data, r) || Routes.userById(data, r.get("dlb_u_id")) == null || test == null || !kind.equals(str(test, "kind"))) {
            return null;
        }
        return test;
    }

    /** A free or topic test: one list of questions (QuestionData). */
    private static JsonObject freeDetails(JsonObject data, StubServer.Request r, String kind) {
        JsonObject test = usable(data, r, kind);
        if (test == null) {
            return status(0, "No such test");
        }
        return questionData(test, null, "Questions");
    }

    private static JsonObject questionData(JsonObject test, JsonObject answers, String msg) {
        JsonObject subject = test.getAsJsonArray("subjects").get(0).getAsJsonObject();
        JsonObject answer = status(1, msg);
        answer.addProperty("dlb_te_duration", String.valueOf(test.get("duration_min").getAsInt()));
        answer.addProperty("dlb_te_marks", plain(totalMarks(test)));
        answer.addProperty("dlb_q_positive_mark", str(subject, "dlb_q_positive_mark"));
        answer.addProperty("dlb_q_negative_marks", str(subject, "dlb_q_negative_marks"));
        JsonArray list = new JsonArray();
        int serial = 1;
        for (JsonElement sj : test.getAsJsonArray("subjects")) {
            for (JsonElement q : sj.getAsJsonObject().getAsJsonArray("questions")) {
                list.add(questionFor(q.getAsJsonObject(), answers, serial++));
            }
        }
        answer.add("questionlist", list);
        return answer;
    }

    /**
     * A paid or live test in sections (MockTestData). A paid test carries the user's saved progress (resume) or,
     * once submitted, the submitted answers.
     */
    private static JsonObject mockDetails(JsonObject data, StubServer.Request r, String kind, boolean withState) {
        JsonObject test = usable(data, r, kind);
        if (test == null) {
            return status(0, "No such test");
        }
        if ("live".equals(kind)) {
            if (now() < offset(test, "starts_in_min")) {
                return status(0, "This test has not started yet");
            }
            if (latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id")) != null) {
                return status(0, "You have already attempted this test");
            }
        }
        if ("paid".equals(kind) && !PackageRoutes.mayTake(data, r.get("dlb_u_id"), str(test, "dlb_te_id"))) {
            return status(0, "Please buy a package with this test to take it");
        }
        return mock(data, test, r.get("dlb_u_id"), withState);
    }

    private static JsonObject mock(JsonObject data, JsonObject test, String userId, boolean withState) {
        String testId = str(test, "dlb_te_id");
        JsonObject saved = withState ? progress(data, userId, testId) : null;
        if (withState && saved == null) {
            saved = latest(data, userId, testId);
        }
        if ("live".equals(str(test, "kind")) && latest(data, userId, testId) != null) {
            saved = latest(data, userId, testId);
        }
        JsonObject answers = saved == null ? null : saved.getAsJsonObject("answers");
        JsonObject answer = status(1, "Questions");
        answer.addProperty("dlb_te_duration", test.get("duration_min").getAsLong() * 60_000L);
        answer.addProperty("dlb_te_marks", plain(totalMarks(test)));
        answer.addProperty("dlb_te_numberofquestion", String.valueOf(questionCount(test)));
        answer.addProperty("dlb_totalatempted_time", saved == null ? "" : str(saved, "time_s"));
        answer.addProperty("dlb_te_instant_result", test.has("dlb_te_instant_result") ? str(test, "dlb_te_instant_result") : "1");
        JsonArray subjects = new JsonArray();
        int serial = 1;
        for (JsonElement e : test.getAsJsonArray("subjects")) {
            JsonObject sj = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            for (String key : new String[]{"dlb_sj_id", "dlb_sj_name", "dlb_sj_duration", "dlb_q_positive_mark", "dlb_q_negative_marks",
                    "dlb_psycho_instruction_url", "dlb_psycho_instruction_time", "dlb_psycho_image", "dlb_psycho_image_time"}) {
                out.addProperty(key, str(sj, key));
            }
            JsonArray questions = new JsonArray();
            double used = 0;
            for (JsonElement q : sj.getAsJsonArray("questions")) {
                JsonObject item = questionFor(q.getAsJsonObject(), answers, serial++);
                used += num(str(item, "dlb_teansr_atempted_time")).doubleValue();
                questions.add(item);
            }
            out.addProperty("dlb_sj_usedtime", String.valueOf((long) used));
            out.addProperty("dlb_sj_question", questions.size());
            out.add("question_list", questions);
            subjects.add(out);
        }
        answer.add("subject", subjects);
        return answer;
    }

    // ---- attempts ----

    /** The answers of a submit or pause call, keyed by question id (only questions of this test). */
    private static JsonObject answersOf(JsonObject test, String json) {
        JsonObject answers = new JsonObject();
        JsonObject input = JsonParser.parseString(json).getAsJsonObject();
        for (JsonElement e : input.getAsJsonArray("que_details")) {
            JsonObject in = e.getAsJsonObject();
            String qId = str(in, "dlb_q_id");
            if (!has(test, qId)) {
                continue;
            }
            JsonObject a = new JsonObject();
            for (String[] field : STATE) {
                if (in.has(field[0]) && !in.get(field[0]).isJsonNull()) {
                    a.addProperty(field[0], str(in, field[0]));
                }
            }
            if ("99".equals(str(a, "dlb_teansr_awnser"))) {
                a.addProperty("dlb_teansr_awnser", "");
            }
            a.addProperty("dlb_awnser_visited_status", "1");
            answers.add(qId, a);
        }
        return answers;
    }

    private static boolean has(JsonObject test, String qId) {
        for (JsonElement sj : test.getAsJsonArray("subjects")) {
            for (JsonElement q : sj.getAsJsonObject().getAsJsonArray("questions")) {
                if (str(q.getAsJsonObject(), "dlb_q_id").equals(qId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static double seconds(JsonObject answers) {
        double total = 0;
        for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
            total += num(str(e.getValue().getAsJsonObject(), "dlb_teansr_atempted_time")).doubleValue();
        }
        return total;
    }

    private static JsonObject submit(JsonObject data, StubServer.Request r, String kind) {
        JsonObject test = usable(data, r, kind);
        if (test == null) {
            return status(0, "No such test");
        }
        JsonObject answers;
        try {
            answers = answersOf(test, r.get("jsonData"));
        } catch (RuntimeException e) {
            return status(0, "The answers could not be read");
        }
        String userId = r.get("dlb_u_id");
        String testId = str(test, "dlb_te_id");
        if ("live".equals(kind)) {
            if (now() < offset(test, "starts_in_min")) {
                return status(0, "This test has not started yet");
            }
            if (latest(data, userId, testId) != null) {
                return status(0, "You have already attempted this test");
            }
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("user_id", userId);
        attempt.addProperty("name", str(Routes.userById(data, userId), "dlb_u_name"));
        attempt.addProperty("dlb_te_id", testId);
        attempt.add("answers", answers);
        attempt.addProperty("time_s", String.valueOf(Math.min((long) seconds(answers), test.get("duration_min").getAsLong() * 60)));
        attempt.addProperty("time_over", r.get("time_over"));
        synchronized (data) {
            StubServer.array(data, "test_attempts").add(attempt);
            clearProgress(data, userId, testId);
        }
        Score score = score(test, answers);
        return status(1, "Test submitted. You scored " + plain(score.marks) + " out of " + plain(totalMarks(test)));
    }

    private static JsonObject pause(JsonObject data, StubServer.Request r) {
        JsonObject test = usable(data, r, "paid");
        if (test == null) {
            return status(0, "No such test");
        }
        JsonObject answers;
        try {
            answers = answersOf(test, r.get("jsonData"));
        } catch (RuntimeException e) {
            return status(0, "The answers could not be read");
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("user_id", r.get("dlb_u_id"));
        progress.addProperty("dlb_te_id", str(test, "dlb_te_id"));
        progress.add("answers", answers);
        progress.addProperty("time_s", String.valueOf((long) seconds(answers)));
        synchronized (data) {
            clearProgress(data, r.get("dlb_u_id"), str(test, "dlb_te_id"));
            StubServer.array(data, "test_progress").add(progress);
        }
        return status(1, "Your answers are saved. Resume the test any time.");
    }

    /** Bookmark flags set on the questions of a submitted paid or live test (its solutions screen). */
    private static JsonObject bookmarkInAttempt(JsonObject data, StubServer.Request r) {
        JsonObject test = test(data, r.get("dlb_te_id"));
        JsonObject attempt = test == null ? null : latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id"));
        if (!tokenOk(data, r) || attempt == null) {
            return status(0, test == null ? "No such test" : "Attempt the test first");
        }
        JsonObject flags;
        try {
            flags = answersOf(test, r.get("jsonData"));
        } catch (RuntimeException e) {
            return status(0, "The answers could not be read");
        }
        JsonObject answers = attempt.getAsJsonObject("answers");
        for (Map.Entry<String, JsonElement> e : flags.entrySet()) {
            boolean on = "1".equals(str(e.getValue().getAsJsonObject(), "dlb_teans_bookmark"));
            if (!answers.has(e.getKey())) {
                JsonObject blank = new JsonObject();
                answers.add(e.getKey(), blank);
            }
            answers.getAsJsonObject(e.getKey()).addProperty("dlb_teans_bookmark", on ? "1" : "0");
            setBookmark(data, r.get("dlb_u_id"), e.getKey(), on);
        }
        return status(1, "Bookmarks saved");
    }

    private static synchronized void clearProgress(JsonObject data, String userId, String testId) {
        JsonArray all = StubServer.array(data, "test_progress");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (str(p, "user_id").equals(userId) && str(p, "dlb_te_id").equals(testId)) {
                all.remove(i);
            }
        }
    }

    static JsonObject progress(JsonObject data, String userId, String testId) {
        for (JsonElement e : StubServer.array(data, "test_progress")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "user_id").equals(userId) && str(p, "dlb_te_id").equals(testId)) {
                return p;
            }
        }
        return null;
    }

    /** The user's latest submitted attempt of a test, or null. */
    static JsonObject latest(JsonObject data, String userId, String testId) {
        JsonObject found = null;
        for (JsonElement e : StubServer.array(data, "test_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "user_id").equals(userId) && str(a, "dlb_te_id").equals(testId)) {
                found = a;
            }
        }
        return found;
    }

    /** The data file's attempts of other users (for ranks and toppers), in the form submits are kept in. */
    private static void seed(JsonObject data) {
        JsonArray attempts = StubServer.array(data, "test_attempts");
        for (JsonElement e : StubServer.array(data, "test_seed_attempts")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject test = test(data, str(seed, "dlb_te_id"));
            if (test == null) {
                continue;
            }
            JsonObject answers = new JsonObject();
            JsonObject given = seed.getAsJsonObject("answers");
            for (String qId : given.keySet()) {
                JsonObject q = question(data, qId);
                JsonObject a = new JsonObject();
                a.addProperty("1".equals(str(q, "dlb_q_type")) ? "dlb_teansr_awnser" : "dlb_answer", given.get(qId).getAsString());
                a.addProperty("dlb_teansr_atempted_time", String.valueOf(seed.get("time_s").getAsLong() / Math.max(1, given.size())));
                answers.add(qId, a);
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("user_id", str(seed, "user_id"));
            attempt.addProperty("name", str(seed, "name"));
            attempt.addProperty("dlb_te_id", str(seed, "dlb_te_id"));
            attempt.add("answers", answers);
            attempt.addProperty("time_s", str(seed, "time_s"));
            attempts.add(attempt);
        }
    }

    // ---- scoring ----

    /** Counts and marks of an attempt, overall and per section. */
    static final class Score {
        int right, wrong, skipped, total;
        BigDecimal marks = BigDecimal.ZERO, outOf = BigDecimal.ZERO;
        double seconds;
    }

    /** 1 right, -1 wrong, 0 unanswered. A numeric question is right when the typed value equals the keyed option's value. */
    static int judge(JsonObject q, JsonObject a) {
        if (a == null) {
            return 0;
        }
        String key = str(q, "dlb_q_correct_awnser");
        String chosen = str(a, "dlb_teansr_awnser");
        if (!"1".equals(str(q, "dlb_q_type"))) {
            String typed = str(a, "dlb_answer").trim();
            if (typed.isEmpty()) {
                return chosen.isEmpty() ? 0 : chosen.equals(key) ? 1 : -1;
            }
            try {
                return num(typed).compareTo(num(str(q, "e_option" + key).trim())) == 0 ? 1 : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return chosen.isEmpty() ? 0 : chosen.equals(key) ? 1 : -1;
    }

    static Score score(JsonObject test, JsonObject answers) {
        Score all = new Score();
        for (JsonElement e : test.getAsJsonArray("subjects")) {
            Score s = scoreSubject(e.getAsJsonObject(), answers);
            all.right += s.right;
            all.wrong += s.wrong;
            all.skipped += s.skipped;
            all.total += s.total;
            all.marks = all.marks.add(s.marks);
            all.outOf = all.outOf.add(s.outOf);
            all.seconds += s.seconds;
        }
        return all;
    }

    private static Score scoreSubject(JsonObject subject, JsonObject answers) {
        Score s = new Score();
        BigDecimal plus = num(str(subject, "dlb_q_positive_mark"));
        BigDecimal minus = num(str(subject, "dlb_q_negative_marks"));
        for (JsonElement qe : subject.getAsJsonArray("questions")) {
            JsonObject q = qe.getAsJsonObject();
            JsonObject a = answers.has(str(q, "dlb_q_id")) ? answers.getAsJsonObject(str(q, "dlb_q_id")) : null;
            int verdict = judge(q, a);
            s.total++;
            s.outOf = s.outOf.add(plus);
            if (a != null) {
                s.seconds += num(str(a, "dlb_teansr_atempted_time")).doubleValue();
            }
            if (verdict > 0) {
                s.right++;
                s.marks = s.marks.add(plus);
            } else if (verdict < 0) {
                s.wrong++;
                s.marks = s.marks.subtract(minus);
            } else {
                s.skipped++;
            }
        }
        return s;
    }

    private static void fill(JsonObject out, Score s, JsonObject test) {
        out.addProperty("total_marks", plain(s.outOf));
        out.addProperty("user_marks", plain(s.marks));
        out.addProperty("total_question", String.valueOf(s.total));
        out.addProperty("attempted_question", String.valueOf(s.right + s.wrong));
        out.addProperty("right_question", String.valueOf(s.right));
        out.addProperty("wrong_question", String.valueOf(s.wrong));
        out.addProperty("not_attempted_question", String.valueOf(s.skipped));
        out.addProperty("accuracy", s.right + s.wrong == 0 ? "0" : plain(BigDecimal.valueOf(s.right * 100.0 / (s.right + s.wrong)).setScale(2, java.math.RoundingMode.HALF_UP)));
        out.addProperty("time_taken", String.valueOf((long) s.seconds));
        out.addProperty("total_time", String.valueOf(test.get("duration_min").getAsInt()));
    }

    /** Latest attempt of each user, best first: more marks, then less time. */
    private static List<JsonObject> ranking(JsonObject data, JsonObject test) {
        String testId = str(test, "dlb_te_id");
        List<String> users = new ArrayList<>();
        List<JsonObject> latest = new ArrayList<>();
        for (JsonElement e : StubServer.array(data, "test_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "dlb_te_id").equals(testId) && !users.contains(str(a, "user_id"))) {
                users.add(str(a, "user_id"));
                latest.add(latest(data, str(a, "user_id"), testId));
            }
        }
        latest.sort((a, b) -> {
            int byMarks = score(test, b.getAsJsonObject("answers")).marks.compareTo(score(test, a.getAsJsonObject("answers")).marks);
            return byMarks != 0 ? byMarks : Double.compare(num(str(a, "time_s")).doubleValue(), num(str(b, "time_s")).doubleValue());
        });
        return latest;
    }

    private static void rank(JsonObject data, JsonObject test, String userId, JsonObject out) {
        List<JsonObject> order = ranking(data, test);
        for (int i = 0; i < order.size(); i++) {
            if (str(order.get(i), "user_id").equals(userId)) {
                out.addProperty("rank", String.valueOf(i + 1));
            }
        }
        out.addProperty("total_users", String.valueOf(order.size()));
    }

    private static JsonArray topperList(JsonObject data, JsonObject test, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject a : ranking(data, test)) {
            if (list.size() == limit) {
                break;
            }
            Score s = score(test, a.getAsJsonObject("answers"));
            JsonObject row = new JsonObject();
            row.addProperty("name", str(a, "name"));
            row.addProperty("marks", plain(s.marks));
            row.addProperty("dlb_strpt_rightquestion", String.valueOf(s.right));
            row.addProperty("dlb_strpt_wrongquestion", String.valueOf(s.wrong));
            row.addProperty("dlb_strpt_notattemqustion", String.valueOf(s.skipped));
            row.addProperty("dlb_strpt_attemqustion", String.valueOf(s.right + s.wrong));
            row.addProperty("dlb_te_numberofquestion", String.valueOf(s.total));
            row.addProperty("time", str(a, "time_s"));
            row.addProperty("totalaccuracy", s.right + s.wrong == 0 ? "0" : plain(BigDecimal.valueOf(s.right * 100.0 / (s.right + s.wrong)).setScale(2, java.math.RoundingMode.HALF_UP)));
            list.add(row);
        }
        return list;
    }

    private static JsonObject report(JsonObject data, StubServer.Request r, String userId, String testId, String kind) {
        JsonObject test = test(data, testId);
        if (!tokenOk(data, r) || test == null || !kind.equals(str(test, "kind"))) {
            return status(0, "No such test");
        }
        JsonObject attempt = latest(data, userId, testId);
        if (attempt == null) {
            return status(0, "You have not attempted this test yet");
        }
        if ("live".equals(kind) && now() < offset(test, "result_in_min")) {
            return status(0, "The result will be declared on " + date(offset(test, "result_in_min")));
        }
        JsonObject answers = attempt.getAsJsonObject("answers");
        JsonObject out = status(1, "Result");
        out.addProperty("dlb_te_name", str(test, "dlb_te_name"));
        fill(out, score(test, answers), test);
        rank(data, test, userId, out);
        JsonArray subjects = new JsonArray();
        for (JsonElement e : test.getAsJsonArray("subjects")) {
            JsonObject sj = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("dlb_sj_id", str(sj, "dlb_sj_id"));
            row.addProperty("dlb_sj_name", str(sj, "dlb_sj_name"));
            fill(row, scoreSubject(sj, answers), test);
            row.addProperty("total_time", str(sj, "dlb_sj_duration").equals("0") || str(sj, "dlb_sj_duration").isEmpty()
                    ? String.valueOf(test.get("duration_min").getAsInt()) : str(sj, "dlb_sj_duration"));
            row.add("topics", topics(sj, answers));
            subjects.add(row);
        }
        out.add("subject", subjects);
        out.add("toppers", "free".equals(kind) || "topic".equals(kind) ? topperList(data, test, 10) : new JsonArray());
        return out;
    }

    /** Per topic of a section: questions attempted of questions asked, and the question ids (live-test drill-down). */
    private static JsonArray topics(JsonObject subject, JsonObject answers) {
        JsonArray topics = new JsonArray();
        for (JsonElement qe : subject.getAsJsonArray("questions")) {
            JsonObject q = qe.getAsJsonObject();
            if (str(q, "topic_id").isEmpty()) {
                continue;
            }
            JsonObject topic = null;
            for (JsonElement t : topics) {
                if (str(t.getAsJsonObject(), "topic_id").equals(str(q, "topic_id"))) {
                    topic = t.getAsJsonObject();
                }
            }
            if (topic == null) {
                topic = new JsonObject();
                topic.addProperty("topic_id", str(q, "topic_id"));
                topic.addProperty("topic_name", str(q, "topic_name"));
                topic.addProperty("topic_attempted_ques", 0);
                topic.addProperty("topic_total_ques", 0);
                topic.add("question_ids", new JsonArray());
                topics.add(topic);
            }
            JsonObject a = answers.has(str(q, "dlb_q_id")) ? answers.getAsJsonObject(str(q, "dlb_q_id")) : null;
            topic.addProperty("topic_total_ques", topic.get("topic_total_ques").getAsInt() + 1);
            if (judge(q, a) != 0) {
                topic.addProperty("topic_attempted_ques", topic.get("topic_attempted_ques").getAsInt() + 1);
            }
            topic.getAsJsonArray("question_ids").add(str(q, "dlb_q_id"));
        }
        return topics;
    }

    private static JsonObject toppers(JsonObject data, StubServer.Request r, boolean live) {
        JsonObject test = test(data, r.get("tst_id"));
        if (!tokenOk(data, r) || test == null) {
            return status(0, "No such test");
        }
        JsonObject out = status(1, "Toppers");
        JsonArray list = topperList(data, test, 10);
        out.add("list", list);
        List<JsonObject> everyone = ranking(data, test);
        double marks = 0, time = 0, accuracy = 0;
        for (JsonObject a : everyone) {
            Score s = score(test, a.getAsJsonObject("answers"));
            marks += s.marks.doubleValue();
            time += num(str(a, "time_s")).doubleValue();
            accuracy += s.right + s.wrong == 0 ? 0 : s.right * 100.0 / (s.right + s.wrong);
        }
        int n = Math.max(1, everyone.size());
        out.addProperty("average_marks", plain(BigDecimal.valueOf(marks / n).setScale(2, java.math.RoundingMode.HALF_UP)));
        out.addProperty("average_time", String.valueOf((long) (time / n)));
        out.addProperty("average_accuracy", plain(BigDecimal.valueOf(accuracy / n).setScale(2, java.math.RoundingMode.HALF_UP)));
        return out;
    }

    private static JsonObject freeSolutions(JsonObject data, StubServer.Request r, String kind) {
        JsonObject test = test(data, r.get("dlb_te_id"));
        if (!tokenOk(data, r) || test == null || !kind.equals(str(test, "kind"))) {
            return status(0, "No such test");
        }
        JsonObject attempt = latest(data, r.get("dlb_u_id"), str(test, "dlb_te_id"));
        if (attempt == null) {
            return status(0, "Attempt the test to see its solutions");
        }
        return questionData(test, attempt.getAsJsonObject("answers"), "Solutions");
    }

    // ---- bookmarks ----

    private static synchronized void setBookmark(JsonObject data, String userId, String qId, boolean on) {
        JsonArray all = StubServer.array(data, "question_bookmarks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (str(b, "user_id").equals(userId) && str(b, "dlb_q_id").equals(qId)) {
                if (on) {
                    return;
                }
                all.remove(i);
            }
        }
        if (on) {
            JsonObject b = new JsonObject();
            b.addProperty("user_id", userId);
            b.addProperty("dlb_q_id", qId);
            all.add(b);
        }
    }

    /** A bookmarked question as FeedCustomItem reads it: the question, its options, key and explanation. */
    private static JsonObject bookmarkRow(JsonObject data, String qId) {
        JsonObject q = question(data, qId);
        JsonObject row = new JsonObject();
        for (String key : new String[]{"dlb_q_id", "dlb_te_id", "dlb_c_question_e", "dlb_c_question_h", "dlb_q_direction_e",
                "dlb_q_direction_h", "e_option0", "e_option1", "e_option2", "e_option3", "e_option4", "h_option0", "h_option1",
                "h_option2", "h_option3", "h_option4", "dlb_q_correct_awnser", "dlb_c_explanation_e", "dlb_c_explanation_h"}) {
            row.addProperty(key, str(q, key));
        }
        return row;
    }

    // ---- live tests ----

    private static JsonObject liveItem(JsonObject data, JsonObject t, String userId) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"dlb_te_id", "dlb_te_name", "dlb_te_type", "dlb_te_credits"}) {
            item.addProperty(key, str(t, key));
        }
        item.addProperty("dlb_test_type", latest(data, userId, str(t, "dlb_te_id")) != null ? 1 : 0);
        item.addProperty("dlb_te_duration", String.valueOf(t.get("duration_min").getAsInt()));
        item.addProperty("dlb_te_numberofquestion", String.valueOf(questionCount(t)));
        item.addProperty("dlb_te_marks", plain(totalMarks(t)));
        item.addProperty("dlb_start_date", date(offset(t, "starts_in_min")));
        item.addProperty("dlb_end_date", date(offset(t, "ends_in_min")));
        item.addProperty("dlb_result_date", date(offset(t, "result_in_min")));
        item.addProperty("end_ms", offset(t, "ends_in_min"));
        return item;
    }

    // ---- helpers ----

    /** The server's clock; a test's dates are minutes from the moment the stand-in started. */
    private static final long STARTED = System.currentTimeMillis();

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long offset(JsonObject test, String name) {
        return STARTED + (test.has(name) ? test.get(name).getAsLong() : 0) * 60_000L;
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static BigDecimal num(String text) {
        return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    static String plain(BigDecimal value) {
        BigDecimal v = value.stripTrailingZeros();
        return v.scale() < 0 ? v.setScale(0).toPlainString() : v.toPlainString();
    }
}

package com.tornevel.onlinestudy.tests;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The engine's rules at the stand-in server: scoring with negative marks, unanswered, resume. */
public class ScoringTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
    }

    private static JsonObject post(String path, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder("token=123456789");
        for (int i = 0; i < pairs.length; i += 2) {
            body.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void rightEarnsWrongCostsUnansweredScoresNothing() throws Exception {
        // Free quiz 201: +1 / -0.25. One right, one wrong, one visited but left blank.
        String answers = "{\"que_details\":[{\"dlb_q_id\":\"2001\",\"dlb_teansr_awnser\":\"1\",\"dlb_teansr_atempted_time\":20},"
                + "{\"dlb_q_id\":\"2002\",\"dlb_teansr_awnser\":\"3\",\"dlb_teansr_atempted_time\":15},"
                + "{\"dlb_q_id\":\"2003\",\"dlb_teansr_awnser\":\"\",\"dlb_teansr_atempted_time\":5}]}";
        assertEquals(1, post("wifiapp/free/test-submit", "dlb_u_id", "1", "dlb_te_id", "201", "jsonData", answers).get("status").getAsInt());
        JsonObject report = post("wifiapp/free/test-report", "dlb_u_id", "1", "dlb_te_id", "201");
        assertEquals("0.75", report.get("user_marks").getAsString());
        assertEquals("1", report.get("right_question").getAsString());
        assertEquals("1", report.get("wrong_question").getAsString());
        assertEquals("1", report.get("not_attempted_question").getAsString());
        assertEquals("40", report.get("time_taken").getAsString());
        assertEquals("2", report.get("rank").getAsString());           // below the data file's 2-right attempt
    }

    @Test
    public void aPausedMockTestResumesWithItsAnswersAndUsedTime() throws Exception {
        String progress = "{\"que_details\":[{\"dlb_q_id\":\"1001\",\"dlb_teansr_awnser\":\"2\",\"dlb_teans_review\":\"1\",\"dlb_teansr_atempted_time\":30},"
                + "{\"dlb_q_id\":\"1002\",\"dlb_teansr_awnser\":\"\",\"dlb_teansr_atempted_time\":12}]}";
        assertEquals(1, post("wifiapp/paid/test-resume", "dlb_u_id", "1", "dlb_te_id", "101", "jsonData", progress).get("status").getAsInt());
        JsonObject test = post("wifiapp/paid/test-details", "dlb_u_id", "1", "dlb_te_id", "101");
        assertEquals("42", test.get("dlb_totalatempted_time").getAsString());
        JsonObject q1 = test.getAsJsonArray("subject").get(0).getAsJsonObject().getAsJsonArray("question_list").get(0).getAsJsonObject();
        assertEquals("2", q1.get("dlb_teansr_awnser").getAsString());
        assertEquals("1", q1.get("dlb_teans_review").getAsString());
        assertEquals("1", q1.get("dlb_awnser_visited_status").getAsString());
        // Nothing is scored until the attempt is submitted.
        assertEquals(0, post("wifiapp/paid/paid-test-report", "user_id", "1", "tst_id", "101").get("status").getAsInt());
    }
}

// Part of the backend stand-in (see StubServer): the calls of videos, downloads, teachers, stories, capsules, PDFs and SD-card content.
package com.tornevel.stub;

import static com.tornevel.stub.Routes.status;
import static com.tornevel.stub.Routes.str;
import static com.tornevel.stub.Routes.tokenOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Videos of a topic (wifiapp/topic-video) and their stream addresses (drm/video-url, the player
 * service), the video and PDF files themselves (made here, small), a teacher's feed and videos,
 * stories, capsules and the SD-card UID activation. Paid videos (dlb_v_type other than "1") are
 * handed out only to a user whose package is active; free ones to every signed-in user.
 */
final class MediaRoutes {
    /** Size of a made video file: above the 10 KB under which the app counts a download as failed. */
    static final int VIDEO_BYTES = 16 * 1024;

    private MediaRoutes() {
    }

    static void register(StubServer s) {
        JsonObject data = s.data;

        for (JsonElement e : StubServer.array(data, "media_videos")) {
            String file = str(e.getAsJsonObject(), "file");
            if (!file.isEmpty()) {
                s.on("media/video/" + file + ".mp4", r -> videoBytes(file));
            }
        }
        for (JsonElement e : StubServer.array(data, "media_pdfs")) {
            String name = e.getAsString();
            s.on("media/pdf/" + name + ".pdf", r -> pdfBytes(name));
        }

        if (data.has("media_images")) {
            for (String path : data.getAsJsonObject("media_images").keySet()) {
                byte[] png = Base64.getDecoder().decode(str(data.getAsJsonObject("media_images"), path));
                s.on(path, r -> png);
            }
        }

        s.on("wifiapp/topic-video", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : StubServer.array(data, "media_videos")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "dlb_to_id").equals(r.get("dlb_to_id"))) {
                    list.add(videoItem(s, v, mayWatch(data, r.get("dlb_u_id"), v)));
                }
            }
            JsonObject answer = status(list.size() > 0 ? 1 : 0, list.size() > 0 ? "Videos" : "No videos in this topic");
            answer.add("list", list);
            return answer;
        });

        // The player service: the stream address as plain text, or an empty body when refused.
        s.on("drm/video-url", r -> {
            if (!tokenOk(data, r)) {
                return new byte[0];
            }
            JsonObject v = find(StubServer.array(data, "media_videos"), "dlb_v_slug", r.get("dlb_v_slug"));
            if (v == null || str(v, "file").isEmpty() || !mayWatch(data, r.get("dlb_u_id"), v)) {
                return new byte[0];
            }
            return fileUrl(s, v).getBytes(StandardCharsets.UTF_8);
        });

        s.on("wifiapp/teacher-vqc", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonArray posts = new JsonArray();
            for (JsonElement e : StubServer.array(data, "media_teacher_posts")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "teacher").equals(r.get("dlb_tech_id"))) {
                    posts.add(withAbsoluteUrls(s, p));
                }
            }
            JsonArray page = Routes.page(posts, r);
            JsonObject answer = status(page.size() > 0 ? 1 : 0, page.size() > 0 ? "Posts" : "No more posts");
            answer.add("artical_list", page);
            answer.addProperty("dlb_current_date", now());
            answer.add("configData", data.getAsJsonObject("config"));
            return answer;
        });

        // Newest first unless Order is "ASC".
        s.on("wifiapp/teacher-videos", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            List<JsonObject> videos = new ArrayList<>();
            for (JsonElement e : StubServer.array(data, "media_teacher_videos")) {
                if (str(e.getAsJsonObject(), "teacher").equals(r.get("dlb_tech_id"))) {
                    videos.add(e.getAsJsonObject());
                }
            }
            boolean ascending = "ASC".equalsIgnoreCase(r.get("Order"));
            videos.sort((a, b) -> ascending ? str(a, "posted").compareTo(str(b, "posted"))
                    : str(b, "posted").compareTo(str(a, "posted")));
            JsonArray all = new JsonArray();
            videos.forEach(all::add);
            JsonArray page = Routes.page(all, r);
            JsonObject answer = status(page.size() > 0 ? 1 : 0, page.size() > 0 ? "Videos" : "No more videos");
            answer.add("list", page);
            return answer;
        });

        // StoryActivity reads status 0 as success.
        s.on("wifiapp/stories", r -> {
            JsonArray list = new JsonArray();
            if (!tokenOk(data, r)) {
                JsonObject answer = status(1, "Invalid token");
                answer.add("list", list);
                return answer;
            }
            for (JsonElement e : StubServer.array(data, "media_stories")) {
                if (str(e.getAsJsonObject(), "dlb_grp_id").equals(r.get("dlb_grp_id"))) {
                    list.add(e);
                }
            }
            JsonObject answer = status(0, "Stories");
            answer.add("list", list);
            return answer;
        });

        s.on("wifiapp/category/view-capsule", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            JsonObject c = find(StubServer.array(data, "media_capsules"), "dlb_cp_id", r.get("cp_id"));
            if (c == null) {
                return status(0, "No such capsule");
            }
            JsonObject answer = status(1, "Capsule");
            for (String name : c.keySet()) {
                answer.add(name, c.get(name));
            }
            for (String pdf : new String[]{"dlb_cp_pdf_e", "dlb_cp_pdf_h"}) {
                answer.addProperty(pdf, absolute(s, str(c, pdf)));
            }
            return answer;
        });

        // The card's UID (oid) is bound to the first device that activates it; the answer is read
        // as a String by the app: {status, exp_status, start_date, exp_date, msg}.
        s.on("wifiapp/UIDActivation", r -> {
            if (!tokenOk(data, r)) {
                return status(0, "Invalid token");
            }
            synchronized (MediaRoutes.class) {
                JsonObject card = find(StubServer.array(data, "sd_uids"), "oid", r.get("oid").trim());
                if (card == null || r.get("oid").trim().isEmpty()) {
                    return status(0, "This card is not known");
                }
                String device = r.get("IMSI_number");
                if (!str(card, "device").isEmpty() && !str(card, "device").equals(device)) {
                    return status(0, "This card is already activated on another device");
                }
                card.addProperty("device", device);
                card.addProperty("name", r.get("name"));
                card.addProperty("phone", r.get("phone"));
                card.addProperty("email", r.get("email"));
                boolean expired = expired(str(card, "exp_date"));
                JsonObject answer = status(1, expired ? "Validity of this card is over" : "Card activated");
                answer.addProperty("exp_status", expired ? 1 : 0);
                answer.addProperty("start_date", str(card, "start_date"));
                answer.addProperty("exp_date", str(card, "exp_date"));
                return answer;
            }
        });
    }

    /** A row of topic-video: the download address only for a video the user may watch. */
    private static JsonObject videoItem(StubServer s, JsonObject v, boolean allowed) {
        JsonObject item = new JsonObject();
        for (String name : new String[]{"dlb_v_id", "dlb_c_id", "dlb_v_type", "dlb_v_slug", "dlb_v_title_e", "dlb_v_title_h", "duration"}) {
            item.add(name, v.get(name));
        }
        String url = allowed ? fileUrl(s, v) : "";
        JsonObject stream = new JsonObject();
        stream.addProperty("english", "");
        stream.addProperty("hindi", "");
        JsonObject download = new JsonObject();
        download.addProperty("english", url);
        download.addProperty("hindi", url);
        item.add("dlb_v_url", stream);
        item.add("dlb_aws_v_url", download);
        return item;
    }

    /** The file's address; a video without a file gets one that the server does not serve. */
    private static String fileUrl(StubServer s, JsonObject v) {
        String file = str(v, "file").isEmpty() ? str(v, "dlb_v_slug") : str(v, "file");
        return s.url() + "media/video/" + file + ".mp4";
    }

    /** Free videos for everyone signed in; others only with the video's package active for the user. */
    static boolean mayWatch(JsonObject data, String userId, JsonObject video) {
        if (Routes.userById(data, userId) == null) {
            return false;
        }
        return "1".equals(str(video, "dlb_v_type")) || packageActive(data, userId, video);
    }

    /**
     * Whether the video's course package, or a pendrive package holding its topic, is active for
     * the user: asked of the packages data (PackageRoutes.isActive, the one record of purchases).
     */
    static boolean packageActive(JsonObject data, String userId, JsonObject video) {
        if (PackageRoutes.isActive(data, userId, str(video, "dlb_pkg_id"))) {
            return true;
        }
        for (JsonElement e : StubServer.array(data, "packages")) {
            JsonObject pkg = e.getAsJsonObject();
            if (pkg.has("topics") && pkg.get("topics").isJsonArray()
                    && pkg.getAsJsonArray("topics").contains(video.get("dlb_to_id"))
                    && PackageRoutes.isActive(data, userId, str(pkg, "dlb_pkg_id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject withAbsoluteUrls(StubServer s, JsonObject post) {
        JsonObject copy = post.deepCopy();
        copy.remove("teacher");
        if (copy.has("dlb_cp_data")) {
            JsonObject cp = copy.getAsJsonObject("dlb_cp_data");
            cp.addProperty("dlb_cp_pdf_e", absolute(s, str(cp, "dlb_cp_pdf_e")));
            cp.addProperty("dlb_cp_pdf_h", absolute(s, str(cp, "dlb_cp_pdf_h")));
        }
        return copy;
    }

    private static String absolute(StubServer s, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.url() + path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static boolean expired(String ddMMyyyy) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            return f.parse(ddMMyyyy).before(f.parse(f.format(new Date())));
        } catch (ParseException e) {
            return true;
        }
    }

    /** A small MP4-shaped file (ftyp box, then a free box of bytes drawn from the name). */
    static byte[] videoBytes(String name) {
        byte[] out = new byte[VIDEO_BYTES];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, out, 0, head.length);
        int free = VIDEO_BYTES - head.length;
        out[24] = (byte) (free >>> 24);
        out[25] = (byte) (free >>> 16);
        out[26] = (byte) (free >>> 8);
        out[27] = (byte) free;
        System.arraycopy("free".getBytes(StandardCharsets.US_ASCII), 0, out, 28, 4);
        byte[] rest = new byte[VIDEO_BYTES - 32];
        new Random(name.hashCode()).nextBytes(rest);
        System.arraycopy(rest, 0, out, 32, rest.length);
        return out;
    }

    /** A one-page PDF that shows its name. */
    static byte[] pdfBytes(String name) {
        String text = "(" + name.replaceAll("[()\\\\]", "") + ") Tj";
        String stream = "BT /F1 18 Tf 72 720 Td " + text + " ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}

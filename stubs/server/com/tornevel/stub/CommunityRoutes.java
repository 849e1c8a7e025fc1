// Part of the backend stand-in (see StubServer): the calls of community posts, likes, polls, comments and replies.
// Fixed data (posts, earlier votes, poll answers, comments, images) comes from data-community.json; what the app
// posts (votes, poll answers, bookmarks, reports, comments, replies, uploaded images) is kept in s.data.
package com.tornevel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

final class CommunityRoutes {
    /** post_type of a comment or reply in post-like. */
    private static final String COMMENT_TYPE = "5";
    private static final String FILES = "community_files";

    private CommunityRoutes() {
    }

    static void register(StubServer s) {
        JsonObject data = s.data;
        if (data.has(FILES)) {
            for (String path : data.getAsJsonObject(FILES).keySet()) {
                serveFile(s, path);
            }
        }
        // The feed: ?page=N (from 1), ten posts a page, of the user's group, newest first as listed.
        s.on("wifiapp/", r -> {
            if (!Routes.tokenOk(data, r)) {
                return Routes.status(0, "Invalid token");
            }
            JsonArray posts = new JsonArray();
            synchronized (CommunityRoutes.class) {
                for (JsonElement e : StubServer.array(data, "community_posts")) {
                    JsonObject post = e.getAsJsonObject();
                    if (Routes.str(post, "dlb_grp_id").equals(r.get("dlb_grp_id"))) {
                        posts.add(item(s, post, r.get("user_id")));
                    }
                }
            }
            JsonObject answer = Routes.status(1, "Community");
            answer.add("homedata", Routes.page(posts, r));
            return answer;
        });
        s.on("wifiapp/view-discuss", r -> {
            if (!Routes.tokenOk(data, r)) {
                return Routes.status(0, "Invalid token");
            }
            synchronized (CommunityRoutes.class) {
                JsonObject post = post(data, r.get("post_id"));
                if (post == null) {
                    return Routes.status(0, "No such post");
                }
                JsonObject answer = Routes.status(1, "Post");
                answer.add("data", item(s, post, r.get("user_id")));
                return answer;
            }
        });
        // like_type 1 like, -1 dislike, 0 clear; post_type "5" votes on a comment or reply.
        s.on("wifiapp/post-like", r -> {
            JsonObject user = user(data, r);
            if (user == null) {
                return Routes.status(0, "Please log in");
            }
            int like;
            try {
                like = Integer.parseInt(r.get("like_type"));
            } catch (NumberFormatException e) {
                return Routes.status(0, "like_type must be 1, -1 or 0");
            }
            if (like < -1 || like > 1) {
                return Routes.status(0, "like_type must be 1, -1 or 0");
            }
            synchronized (CommunityRoutes.class) {
                boolean onComment = COMMENT_TYPE.equals(r.get("post_type"));
                String id = r.get("post_id");
                if (onComment ? comment(data, id) == null : post(data, id) == null) {
                    return Routes.status(0, onComment ? "No such comment" : "No such post");
                }
                String key = onComment ? "comment_id" : "post_id";
                String userId = r.get("user_id");
                JsonArray votes = StubServer.array(data, "community_votes");
                for (int i = votes.size() - 1; i >= 0; i--) {
                    JsonObject v = votes.get(i).getAsJsonObject();
                    if (Routes.str(v, key).equals(id) && Routes.str(v, "user_id").equals(userId)) {
                        votes.remove(i);
                    }
                }
                if (like != 0) {
                    JsonObject vote = new JsonObject();
                    vote.addProperty(key, id);
                    vote.addProperty("user_id", userId);
                    vote.addProperty("like", like);
                    votes.add(vote);
                }
                JsonObject answer = Routes.status(1, like == 1 ? "Liked" : like == -1 ? "Disliked" : "Vote removed");
                answer.addProperty("total_like", likes(data, key, id));
                answer.addProperty("my_like", like);
                return answer;
            }
        });
        // A poll is answered once per user; the answer is a letter within the post's options.
        s.on("wifiapp/post-mcq-attempt", r -> {
            if (user(data, r) == null) {
                return Routes.status(0, "Please log in");
            }
            synchronized (CommunityRoutes.class) {
                JsonObject post = post(data, r.get("post_id"));
                if (post == null || !post.getAsJsonObject("data").get("options").isJsonArray()) {
                    return Routes.status(0, "This post has no poll");
                }
                int count = post.getAsJsonObject("data").getAsJsonArray("options").size();
                String option = r.get("option").trim().toUpperCase(Locale.US);
                if (option.length() != 1 || option.charAt(0) < 'A' || option.charAt(0) >= 'A' + count) {
                    return Routes.status(0, "Choose one of the options");
                }
                if (!pollAnswer(data, Routes.str(post, "id"), r.get("user_id")).isEmpty()) {
                    return Routes.status(0, "You have already answered this poll");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("post_id", Routes.str(post, "id"));
                answer.addProperty("user_id", r.get("user_id"));
                answer.addProperty("option", option);
                StubServer.array(data, "community_poll_answers").add(answer);
                JsonObject out = Routes.status(1, "Thanks for answering");
                out.add("opt_per", percentages(data, post));
                return out;
            }
        });
        // status "1" adds a bookmark, "2" removes it; the message "Unbookmarked" tells the app it was removed.
        s.on("wifiapp/post-report-bookmark", r -> {
            if (user(data, r) == null) {
                return Routes.status(0, "Please log in");
            }
            synchronized (CommunityRoutes.class) {
                if (post(data, r.get("post_id")) == null) {
                    return Routes.status(0, "No such post");
                }
                boolean add = "1".equals(r.get("status"));
                if (!add && !"2".equals(r.get("status"))) {
                    return Routes.status(0, "status must be 1 or 2");
                }
                JsonArray marks = StubServer.array(data, "community_bookmarks");
                removeMark(marks, r.get("post_id"), r.get("user_id"));
                if (add) {
                    JsonObject mark = new JsonObject();
                    mark.addProperty("post_id", r.get("post_id"));
                    mark.addProperty("user_id", r.get("user_id"));
                    marks.add(mark);
                }
                return Routes.status(1, add ? "Bookmarked" : "Unbookmarked");
            }
        });
        s.on("wifiapp/post-report-upload", r -> {
            if (user(data, r) == null) {
                return Routes.status(0, "Please log in");
            }
            if (!r.get("spam_arr").matches("[123]")) {
                return Routes.status(0, "Please choose a reason");
            }
            synchronized (CommunityRoutes.class) {
                if (post(data, r.get("post_id")) == null) {
                    return Routes.status(0, "No such post");
                }
                JsonObject report = new JsonObject();
                for (String field : new String[]{"user_id", "post_id", "post_type", "spam_arr", "extra_comment"}) {
                    report.addProperty(field, r.get(field));
                }
                StubServer.array(data, "community_reports").add(report);
                return Routes.status(1, "Reported");
            }
        });
        // Comments of a post, newest first, ten a page; page counts from 0. Only for a logged-in user.
        s.on("wifiapp/show-post-comment", r -> {
            if (user(data, r) == null) {
                return Routes.status(0, "Please log in");
            }
            synchronized (CommunityRoutes.class) {
                JsonArray all = new JsonArray();
                JsonArray comments = StubServer.array(data, "community_comments");
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    if (Routes.str(c, "post_id").equals(r.get("post_id"))) {
                        all.add(commentOut(s, c, r.get("user_id")));
                    }
                }
                int page = r.get("page").isEmpty() ? 0 : Integer.parseInt(r.get("page"));
                JsonArray out = new JsonArray();
                for (int i = page * 10; i < Math.min(all.size(), page * 10 + 10); i++) {
                    out.add(all.get(i));
                }
                JsonObject answer = Routes.status(1, "Comments");
                answer.addProperty("total_comment", all.size());
                answer.add("comments", out);
                return answer;
            }
        });
        // Multipart: token, user_id, post_id, post_type, comment and an optional image part "file".
        s.on("wifiapp/post-comment", r -> {
            JsonObject user = user(data, r);
            if (user == null) {
                return Routes.status(0, "Please log in");
            }
            if (r.get("comment").trim().isEmpty()) {
                return Routes.status(0, "Please write a comment");
            }
            synchronized (CommunityRoutes.class) {
                JsonObject post = post(data, r.get("post_id"));
                if (post == null) {
                    return Routes.status(0, "No such post");
                }
                if (post.getAsJsonObject("data").get("options").isJsonArray()
                        && pollAnswer(data, Routes.str(post, "id"), r.get("user_id")).isEmpty()) {
                    return Routes.status(0, "Please answer the poll first");
                }
                JsonObject comment = newComment(s, user, r.get("comment"), r.files.get("file"));
                comment.addProperty("post_id", Routes.str(post, "id"));
                StubServer.array(data, "community_comments").add(comment);
                JsonObject answer = Routes.status(1, "Comment posted");
                answer.addProperty("total_comment", comments(data, Routes.str(post, "id")));
                JsonArray mine = new JsonArray();
                mine.add(commentOut(s, comment, r.get("user_id")));
                answer.add("comments", mine);
                return answer;
            }
        });
        // Multipart: token, user_id, comment_id, reply_comment and an optional image part "file".
        s.on("wifiapp/post-comment-reply", r -> {
            JsonObject user = user(data, r);
            if (user == null) {
                return Routes.status(0, "Please log in");
            }
            if (r.get("reply_comment").trim().isEmpty()) {
                return Routes.status(0, "Please write a reply");
            }
            synchronized (CommunityRoutes.class) {
                JsonObject parent = null;
                for (JsonElement e : StubServer.array(data, "community_comments")) {
                    if (Routes.str(e.getAsJsonObject(), "comment_id").equals(r.get("comment_id"))) {
                        parent = e.getAsJsonObject();
                    }
                }
                if (parent == null) {
                    return Routes.status(0, "No such comment");
                }
                StubServer.array(parent, "reply").add(newComment(s, user, r.get("reply_comment"), r.files.get("file")));
                return Routes.status(1, "Reply posted");
            }
        });
    }

    /** The logged-in user of a call (valid token and a known user_id), or null. */
    private static JsonObject user(JsonObject data, StubServer.Request r) {
        return Routes.tokenOk(data, r) ? Routes.userById(data, r.get("user_id")) : null;
    }

    private static JsonObject post(JsonObject data, String id) {
        for (JsonElement e : StubServer.array(data, "community_posts")) {
            if (Routes.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A comment or a reply by id. */
    private static JsonObject comment(JsonObject data, String id) {
        for (JsonElement e : StubServer.array(data, "community_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (Routes.str(c, "comment_id").equals(id)) {
                return c;
            }
            for (JsonElement reply : StubServer.array(c, "reply")) {
                if (Routes.str(reply.getAsJsonObject(), "comment_id").equals(id)) {
                    return reply.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The post as the app's CommunityItem reads it, with this user's vote, bookmark and poll answer. */
    private static JsonObject item(StubServer s, JsonObject post, String userId) {
        JsonObject data = s.data;
        String id = Routes.str(post, "id");
        JsonObject out = post.deepCopy();
        out.remove("dlb_grp_id");
        out.addProperty("file", url(s, Routes.str(post, "file")));
        out.addProperty("total_like", String.valueOf(likes(data, "post_id", id)));
        out.addProperty("my_lke", myVote(data, "post_id", id, userId));
        out.addProperty("total_comment", String.valueOf(comments(data, id)));
        boolean marked = false;
        for (JsonElement e : StubServer.array(data, "community_bookmarks")) {
            JsonObject m = e.getAsJsonObject();
            marked |= Routes.str(m, "post_id").equals(id) && Routes.str(m, "user_id").equals(userId);
        }
        out.addProperty("bookmarked", marked ? 1 : 0);
        JsonObject body = out.getAsJsonObject("data");
        String answer = pollAnswer(data, id, userId);
        body.addProperty("mcq_attempted_ans", answer);
        // Percentages are shown only to those who answered.
        body.add("opt_per", answer.isEmpty() || !body.get("options").isJsonArray() ? new JsonArray() : percentages(data, post));
        return out;
    }

    /** A comment or reply as the app's CommentItem/ReplyItem reads it. */
    private static JsonObject commentOut(StubServer s, JsonObject c, String userId) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"comment_id", "comment", "commenter_name", "commenter_image", "comment_date"}) {
            out.addProperty(field, Routes.str(c, field));
        }
        String id = Routes.str(c, "comment_id");
        out.addProperty("comment_file", url(s, Routes.str(c, "comment_file")));
        out.addProperty("comment_like_count", likes(s.data, "comment_id", id));
        out.addProperty("my_like", myVote(s.data, "comment_id", id, userId));
        if (c.has("post_id")) {
            JsonArray replies = new JsonArray();
            for (JsonElement reply : StubServer.array(c, "reply")) {
                replies.add(commentOut(s, reply.getAsJsonObject(), userId));
            }
            out.add("reply", replies);
        }
        return out;
    }

    private static JsonObject newComment(StubServer s, JsonObject user, String text, byte[] image) {
        JsonObject data = s.data;
        int next = 5001;
        for (JsonElement e : StubServer.array(data, "community_comments")) {
            next = Math.max(next, Integer.parseInt(Routes.str(e.getAsJsonObject(), "comment_id")) + 1);
            for (JsonElement reply : StubServer.array(e.getAsJsonObject(), "reply")) {
                next = Math.max(next, Integer.parseInt(Routes.str(reply.getAsJsonObject(), "comment_id")) + 1);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", String.valueOf(next));
        c.addProperty("user_id", Routes.str(user, "dlb_u_id"));
        c.addProperty("commenter_name", Routes.str(user, "dlb_u_name"));
        c.addProperty("commenter_image", Routes.str(user, "dlb_u_image"));
        c.addProperty("comment", text.trim());
        String file = "";
        if (image != null && image.length > 0) {
            file = "files/community/comment-" + next + ".jpg";
            if (!data.has(FILES)) {
                data.add(FILES, new JsonObject());
            }
            data.getAsJsonObject(FILES).addProperty(file, Base64.getEncoder().encodeToString(image));
            serveFile(s, file);
        }
        c.addProperty("comment_file", file);
        c.addProperty("comment_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return c;
    }

    private static void serveFile(StubServer s, String path) {
        s.on(path, r -> {
            synchronized (CommunityRoutes.class) {
                return Base64.getDecoder().decode(Routes.str(s.data.getAsJsonObject(FILES), path));
            }
        });
    }

    /** A stored file's address on this server; "" stays "". */
    private static String url(StubServer s, String path) {
        return path.isEmpty() || path.contains("://") ? path : s.url() + path;
    }

    /** Number of likes (not dislikes) on a post ("post_id") or a comment ("comment_id"). */
    private static int likes(JsonObject data, String key, String id) {
        int n = 0;
        for (JsonElement e : StubServer.array(data, "community_votes")) {
            JsonObject v = e.getAsJsonObject();
            if (Routes.str(v, key).equals(id) && v.get("like").getAsInt() == 1) {
                n++;
            }
        }
        return n;
    }

    private static int myVote(JsonObject data, String key, String id, String userId) {
        for (JsonElement e : StubServer.array(data, "community_votes")) {
            JsonObject v = e.getAsJsonObject();
            if (Routes.str(v, key).equals(id) && Routes.str(v, "user_id").equals(userId)) {
                return v.get("like").getAsInt();
            }
        }
        return 0;
    }

    private static int comments(JsonObject data, String postId) {
        int n = 0;
        for (JsonElement e : StubServer.array(data, "community_comments")) {
            if (Routes.str(e.getAsJsonObject(), "post_id").equals(postId)) {
                n++;
            }
        }
        return n;
    }

    private static String pollAnswer(JsonObject data, String postId, String userId) {
        for (JsonElement e : StubServer.array(data, "community_poll_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (Routes.str(a, "post_id").equals(postId) && Routes.str(a, "user_id").equals(userId)) {
                return Routes.str(a, "option");
            }
        }
        return "";
    }

    /** Whole-number share of the answers for each option, in option order ("50", "25", ...). */
    private static JsonArray percentages(JsonObject data, JsonObject post) {
        int count = post.getAsJsonObject("data").getAsJsonArray("options").size();
        int[] votes = new int[count];
        int total = 0;
        for (JsonElement e : StubServer.array(data, "community_poll_answers")) {
            JsonObject a = e.getAsJsonObject();
            int option = Routes.str(a, "option").isEmpty() ? -1 : Routes.str(a, "option").charAt(0) - 'A';
            if (Routes.str(a, "post_id").equals(Routes.str(post, "id")) && option >= 0 && option < count) {
                votes[option]++;
                total++;
            }
        }
        JsonArray out = new JsonArray();
        for (int v : votes) {
            out.add(String.valueOf(total == 0 ? 0 : Math.round(100f * v / total)));
        }
        return out;
    }

    private static void removeMark(JsonArray marks, String postId, String userId) {
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject m = marks.get(i).getAsJsonObject();
            if (Routes.str(m, "post_id").equals(postId) && Routes.str(m, "user_id").equals(userId)) {
                marks.remove(i);
            }
        }
    }
}

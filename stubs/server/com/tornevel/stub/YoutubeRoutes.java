// Part of the backend stand-in (see StubServer): YouTube's player API for the app's video
// extractor (pointed here by the youtube.base.url setting), answered from youtube_videos.
package com.tornevel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * youtubei/v1/player: a known video's title and its streams (MP4 with sound, one per quality,
 * each a file made by the server); an unknown video is unplayable ("Video unavailable").
 */
final class YoutubeRoutes {
    private YoutubeRoutes() {
    }

    static void register(StubServer s) {
        JsonObject videos = s.data.has("youtube_videos") ? s.data.getAsJsonObject("youtube_videos") : new JsonObject();
        for (Map.Entry<String, JsonElement> v : videos.entrySet()) {
            for (Map.Entry<String, JsonElement> stream : v.getValue().getAsJsonObject().getAsJsonObject("streams").entrySet()) {
                String file = stream.getValue().getAsString();
                s.on("media/video/" + file + ".mp4", r -> MediaRoutes.videoBytes(file));
            }
        }

        s.on("youtubei/v1/player", r -> {
            String id = r.body.trim().startsWith("{") ? Routes.str(JsonParser.parseString(r.body).getAsJsonObject(), "videoId") : "";
            JsonObject answer = new JsonObject();
            JsonObject playability = new JsonObject();
            answer.add("playabilityStatus", playability);
            if (!videos.has(id)) {
                playability.addProperty("status", "ERROR");
                playability.addProperty("reason", "Video unavailable");
                return answer;
            }
            JsonObject video = videos.getAsJsonObject(id);
            playability.addProperty("status", "OK");
            JsonObject details = new JsonObject();
            details.addProperty("videoId", id);
            details.addProperty("title", Routes.str(video, "title"));
            answer.add("videoDetails", details);
            JsonArray formats = new JsonArray();
            for (Map.Entry<String, JsonElement> stream : video.getAsJsonObject("streams").entrySet()) {
                JsonObject format = new JsonObject();
                format.addProperty("url", s.url() + "media/video/" + stream.getValue().getAsString() + ".mp4");
                format.addProperty("mimeType", "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"");
                format.addProperty("qualityLabel", stream.getKey());
                formats.add(format);
            }
            JsonObject streaming = new JsonObject();
            streaming.add("formats", formats);
            answer.add("streamingData", streaming);
            return answer;
        });
    }
}

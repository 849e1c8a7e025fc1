// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What is known about one video. getInfo asks the site's player API (youtubei/v1/player, under
 * the base that the youtube.base.url setting names; YouTube's own by default) through NewPipe's
 * downloader and reads the video's title and its streams with both sound and picture.
 */
public class StreamInfo implements Serializable {
    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|/shorts/)([\\w-]{11})");

    private final int serviceId;
    private final String url;
    private final String id;
    private final String name;
    private List<VideoStream> videoStreams = new ArrayList<>();

    public StreamInfo(int serviceId, String url, String id, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.id = id;
        this.name = name;
    }

    /**
     * Unlike the library, which extracts through the service's own extractor and link handling,
     * this sends any URL holding an 11-character id to the YouTube player API, using service only
     * for its id and name.
     */
    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        Matcher m = VIDEO_ID.matcher(url == null ? "" : url);
        if (!m.find()) {
            throw new ExtractionException("Not a " + service.getName() + " video URL: " + url);
        }
        String id = m.group(1);
        String base = System.getProperty("youtube.base.url", "https://www.youtube.com/");
        try {
            String body = new JSONObject().put("videoId", id).put("context", new JSONObject()
                    .put("client", new JSONObject().put("clientName", "WEB").put("clientVersion", "2.20240101"))).toString();
            Response response = NewPipe.getDownloader().execute(new Request("POST", base + "youtubei/v1/player",
                    Collections.singletonMap("Content-Type", Collections.singletonList("application/json")),
                    body.getBytes(StandardCharsets.UTF_8), NewPipe.getPreferredLocalization()));
            if (response.responseCode() != 200) {
                throw new IOException("HTTP " + response.responseCode() + " from " + base);
            }
            JSONObject player = new JSONObject(response.responseBody());
            JSONObject playability = player.optJSONObject("playabilityStatus");
            if (playability == null || !"OK".equals(playability.optString("status"))) {
                throw new ExtractionException(playability == null ? "No playability status" : playability.optString("reason", "Video unavailable"));
            }
            StreamInfo info = new StreamInfo(service.getServiceId(), url, id,
                    player.getJSONObject("videoDetails").optString("title"));
            JSONObject streaming = player.optJSONObject("streamingData");
            JSONArray formats = streaming == null ? new JSONArray() : streaming.optJSONArray("formats");
            for (int i = 0; formats != null && i < formats.length(); i++) {
                JSONObject f = formats.getJSONObject(i);
                MediaFormat format = formatOf(f.optString("mimeType"));
                // Streams with no plain url, such as YouTube's signatureCipher ones that the
                // library deciphers, are dropped, as are MIME types outside the six stubbed
                // formats.
                if (format != null && f.has("url")) {
                    info.videoStreams.add(new VideoStream(f.getString("url"), format, f.optString("qualityLabel")));
                }
            }
            return info;
        } catch (JSONException e) {
            throw new ExtractionException("Could not read the player data of " + id, e);
        }
    }

    /** The format of a mime type such as video/mp4; codecs="avc1.42001E, mp4a.40.2"; null when unknown. */
    private static MediaFormat formatOf(String mimeType) {
        String type = mimeType.split(";")[0].trim();
        for (MediaFormat f : MediaFormat.values()) {
            if (f.getMimeType().equals(type)) {
                return f;
            }
        }
        return null;
    }

    public int getServiceId() { return serviceId; }
    public String getUrl() { return url; }
    public String getId() { return id; }
    public String getName() { return name; }
    public List<VideoStream> getVideoStreams() { return videoStreams; }
    public void setVideoStreams(List<VideoStream> videoStreams) { this.videoStreams = videoStreams; }
}

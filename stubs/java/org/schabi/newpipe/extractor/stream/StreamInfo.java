// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls; no YouTube extraction.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What is known about one video. This build has no site extractor, so getInfo always fails. */
public class StreamInfo implements Serializable {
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

    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        throw new IOException("Stream extraction for " + service.getName() + " is not available in this build: " + url);
    }

    public int getServiceId() { return serviceId; }
    public String getUrl() { return url; }
    public String getId() { return id; }
    public String getName() { return name; }
    public List<VideoStream> getVideoStreams() { return videoStreams; }
    public void setVideoStreams(List<VideoStream> videoStreams) { this.videoStreams = videoStreams; }
}

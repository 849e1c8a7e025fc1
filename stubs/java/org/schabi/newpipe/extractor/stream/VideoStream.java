// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

import java.io.Serializable;

public class VideoStream implements Serializable {
    private final String url;
    private final MediaFormat format;
    private final String resolution;
    private final boolean videoOnly;

    public VideoStream(String url, MediaFormat format, String resolution) { this(url, format, resolution, false); }

    public VideoStream(String url, MediaFormat format, String resolution, boolean videoOnly) {
        this.url = url;
        this.format = format;
        this.resolution = resolution;
        this.videoOnly = videoOnly;
    }

    public String getUrl() { return url; }
    public MediaFormat getFormat() { return format; }
    public String getResolution() { return resolution; }
    public boolean isVideoOnly() { return videoOnly; }
}

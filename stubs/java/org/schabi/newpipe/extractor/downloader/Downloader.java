// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

import java.io.IOException;

/** The HTTP client NewPipe uses; the app supplies one (DownloaderImpl). */
public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException, ReCaptchaException;

    public Response get(String url) throws IOException, ReCaptchaException {
        return execute(new Request("GET", url, null, null, null));
    }
}

// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends ExtractionException {
    private final String url;

    public ReCaptchaException(String message, String url) {
        super(message);
        this.url = url;
    }

    public String getUrl() { return url; }
}

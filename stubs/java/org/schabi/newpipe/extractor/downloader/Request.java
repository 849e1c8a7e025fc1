// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.localization.Localization;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend, Localization localization) {
        this.httpMethod = httpMethod;
        this.url = url;
        // Only copies the given headers; the library can also add an Accept-Language header built
        // from the localization.
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.dataToSend = dataToSend;
        this.localization = localization;
    }

    public String httpMethod() { return httpMethod; }
    public String url() { return url; }
    public Map<String, List<String>> headers() { return headers; }
    public byte[] dataToSend() { return dataToSend; }
    public Localization localization() { return localization; }
}

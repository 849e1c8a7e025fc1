// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

import java.util.List;

public final class NewPipe {
    private static Downloader downloader;
    private static Localization preferredLocalization = Localization.DEFAULT;
    private static ContentCountry preferredContentCountry = ContentCountry.DEFAULT;

    private NewPipe() { }
    /**
     * Unlike the library, which also resets localization and country to their defaults here, this
     * keeps the current ones.
     */
    public static void init(Downloader d) { downloader = d; }

    public static void init(Downloader d, Localization l) {
        init(d, l, l.getCountryCode().isEmpty() ? ContentCountry.DEFAULT : new ContentCountry(l.getCountryCode()));
    }

    public static void init(Downloader d, Localization l, ContentCountry c) {
        downloader = d;
        preferredLocalization = l == null ? Localization.DEFAULT : l;
        preferredContentCountry = c == null ? ContentCountry.DEFAULT : c;
    }

    public static Downloader getDownloader() { return downloader; }
    /**
     * Lists only YouTube (id 0), unlike the library, which lists several services.
     */
    public static List<StreamingService> getServices() { return ServiceList.all(); }

    public static StreamingService getService(int serviceId) throws ExtractionException {
        for (StreamingService s : ServiceList.all()) { if (s.getServiceId() == serviceId) return s; }
        throw new ExtractionException("There's no service with the id = \"" + serviceId + "\"");
    }

    public static Localization getPreferredLocalization() { return preferredLocalization; }
    public static void setPreferredLocalization(Localization l) { preferredLocalization = l; }
    public static ContentCountry getPreferredContentCountry() { return preferredContentCountry; }
    public static void setPreferredContentCountry(ContentCountry c) { preferredContentCountry = c; }
}

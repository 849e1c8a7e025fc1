// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor;

import java.util.Collections;
import java.util.List;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0, "YouTube");

    private static final List<StreamingService> SERVICES = Collections.singletonList(YouTube);

    private ServiceList() { }
    public static List<StreamingService> all() { return SERVICES; }
}

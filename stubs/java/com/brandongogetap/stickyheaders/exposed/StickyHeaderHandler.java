// Stand-in for sticky-headers (com.brandongogetap.stickyheaders; not on Maven Central): only the members this app calls.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    /** The adapter's rows, in order; rows that implement {@link StickyHeader} stick to the top. */
    List<?> getAdapterData();
}

// Stand-in for sticky-headers (com.brandongogetap.stickyheaders; not on Maven Central): only the members this app calls.
package com.brandongogetap.stickyheaders.exposed;

/** Marker for adapter rows that are headers. */
public interface StickyHeader {
}

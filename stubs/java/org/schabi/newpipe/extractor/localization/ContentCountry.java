// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

public class ContentCountry implements Serializable {
    public static final ContentCountry DEFAULT = new ContentCountry("GB");

    private final String countryCode;

    public ContentCountry(String countryCode) { this.countryCode = countryCode; }
    public String getCountryCode() { return countryCode; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentCountry && ((ContentCountry) o).countryCode.equals(countryCode);
    }

    @Override public int hashCode() { return countryCode.hashCode(); }
    @Override public String toString() { return countryCode; }
}

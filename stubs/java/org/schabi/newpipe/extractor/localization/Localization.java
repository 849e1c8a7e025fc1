// Stand-in for NewPipe Extractor (org.schabi.newpipe.extractor; not on Maven Central): only the members this app calls.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.util.Locale;

public class Localization implements Serializable {
    public static final Localization DEFAULT = new Localization("en", "GB");

    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public Localization(String languageCode) { this(languageCode, ""); }
    public static Localization fromLocale(Locale locale) { return new Localization(locale.getLanguage(), locale.getCountry()); }
    public String getLanguageCode() { return languageCode; }
    public String getCountryCode() { return countryCode; }
    public String getLocalizationCode() { return languageCode + (countryCode.isEmpty() ? "" : "-" + countryCode); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Localization && ((Localization) o).getLocalizationCode().equals(getLocalizationCode());
    }

    @Override public int hashCode() { return getLocalizationCode().hashCode(); }
    @Override public String toString() { return "Localization[" + getLocalizationCode() + "]"; }
}

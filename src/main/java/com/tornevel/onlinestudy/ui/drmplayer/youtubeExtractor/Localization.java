package com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor;

import android.content.Context;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.ContentCountry;

import java.util.Locale;

/**
 * The language and country the YouTube extractor asks for: the device's own.
 */
public final class Localization {

    private Localization() {
    }

    /**
     * The language (and country) of the device's current locale.
     */
    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(Context context) {
        return org.schabi.newpipe.extractor.localization.Localization.fromLocale(getAppLocale(context));
    }

    /**
     * The country of the device's current locale, or the extractor's default when it names none.
     */
    public static ContentCountry getPreferredContentCountry(Context context) {
        String country = getAppLocale(context).getCountry();
        return country.isEmpty() ? ContentCountry.DEFAULT : new ContentCountry(country);
    }

    /**
     * Points the extractor at the device's current locale (language and country).
     */
    public static void init() {
        Locale locale = Locale.getDefault();
        NewPipe.setPreferredLocalization(org.schabi.newpipe.extractor.localization.Localization.fromLocale(locale));
        NewPipe.setPreferredContentCountry(locale.getCountry().isEmpty()
                ? ContentCountry.DEFAULT : new ContentCountry(locale.getCountry()));
    }

    private static Locale getAppLocale(Context context) {
        Locale locale = null;
        if (context != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                if (!context.getResources().getConfiguration().getLocales().isEmpty()) {
                    locale = context.getResources().getConfiguration().getLocales().get(0);
                }
            } else {
                locale = context.getResources().getConfiguration().locale;
            }
        }
        return locale != null ? locale : Locale.getDefault();
    }
}

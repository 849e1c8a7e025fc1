package com.tornevel.onlinestudy.cropimage;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts files whose name ends in a common image extension. Only the name is looked at, so it
 * also tells image URLs (wrapped in a File) from other attachments.
 */
public class ImageFileFilter implements FileFilter {
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    @Override
    public boolean accept(File file) {
        if (file == null) {
            return false;
        }
        String name = file.getName().toLowerCase(Locale.US);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        for (String extension : IMAGE_EXTENSIONS) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}

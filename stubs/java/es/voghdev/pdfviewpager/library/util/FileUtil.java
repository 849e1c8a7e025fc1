// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library; not on Maven Central): only the members this app calls.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {
    private FileUtil() { }

    /** Last path segment of the URL, without query or fragment ("" when there is none). */
    public static String extractFileNameFromURL(String url) {
        if (url == null) return "";
        String u = url;
        int cut = u.indexOf('#');
        if (cut >= 0) u = u.substring(0, cut);
        cut = u.indexOf('?');
        if (cut >= 0) u = u.substring(0, cut);
        return u.substring(u.lastIndexOf('/') + 1);
    }
}

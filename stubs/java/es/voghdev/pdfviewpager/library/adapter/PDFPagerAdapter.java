// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library; not on Maven Central): only the members this app calls.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One page per PDF page, drawn with android.graphics.pdf.PdfRenderer. A relative path is taken
 * from the cache dir (where RemotePDFViewPager saves). A file that cannot be opened gives 0 pages.
 * Where PdfRenderer is not available (a JVM host such as Robolectric, whose file descriptors lack
 * Android's owner ids), the pages are read from the file's page tree instead: one blank page each,
 * in the proportions of its MediaBox.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String pdfPath;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    /** Width and height (points) of each page, when read without PdfRenderer. */
    private final List<float[]> pageSizes = new ArrayList<>();

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES_COUNT = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");
    private static final float[] LETTER = {612f, 792f};

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath);
        if (!f.isAbsolute()) f = new File(context.getCacheDir(), pdfPath);
        this.pdfPath = f.getAbsolutePath();
        try {
            descriptor = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Exception | LinkageError e) {
            close();
            readPageTree(f);
        }
    }

    /** Page count and sizes from the page objects ("/Type /Page" dictionaries) of an uncompressed page tree. */
    private void readPageTree(File f) {
        String text;
        try {
            byte[] bytes = new byte[(int) f.length()];
            try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.FileInputStream(f))) {
                in.readFully(bytes);
            }
            text = new String(bytes, StandardCharsets.ISO_8859_1);
        } catch (IOException | RuntimeException e) {
            return;
        }
        if (!text.startsWith("%PDF")) {
            return;
        }
        float[] inherited = LETTER;
        Matcher tree = Pattern.compile("/Type\\s*/Pages\\b").matcher(text);
        if (tree.find()) {
            float[] box = mediaBox(dictionaryAround(text, tree.start()));
            if (box != null) {
                inherited = box;
            }
        }
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            float[] box = mediaBox(dictionaryAround(text, page.start()));
            pageSizes.add(box != null ? box : inherited);
        }
        if (pageSizes.isEmpty()) {
            // Page objects packed in object streams: the tree's own count still says how many.
            Matcher count = PAGES_COUNT.matcher(text);
            if (count.find()) {
                int n = Integer.parseInt(count.group(1) != null ? count.group(1) : count.group(2));
                for (int i = 0; i < n; i++) {
                    pageSizes.add(inherited);
                }
            }
        }
    }

    /** The "obj ... endobj" body holding this position. */
    private static String dictionaryAround(String text, int at) {
        int start = text.lastIndexOf("obj", at);
        int end = text.indexOf("endobj", at);
        return text.substring(Math.max(0, start), end < 0 ? text.length() : end);
    }

    private static float[] mediaBox(String dictionary) {
        Matcher m = MEDIA_BOX.matcher(dictionary);
        if (!m.find()) {
            return null;
        }
        try {
            float w = Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)));
            float h = Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)));
            return w > 0 && h > 0 ? new float[]{w, h} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getPdfPath() { return pdfPath; }

    @Override
    public int getCount() {
        try {
            return renderer == null ? pageSizes.size() : renderer.getPageCount();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        iv.setBackgroundColor(Color.WHITE);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (renderer == null) {
            float[] size = pageSizes.get(position);
            int width = Math.max(1, container.getWidth() > 0 ? container.getWidth() : context.getResources().getDisplayMetrics().widthPixels);
            // A blank page keeps the ratio of its MediaBox: a 612 by 792 box in a 1080 px wide
            // container gives a height of 1397 px. The library draws the page content instead of a
            // blank page.
            int height = Math.max(1, (int) (width * size[1] / size[0]));
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(Color.WHITE);
            iv.setImageBitmap(bmp);
            container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return iv;
        }
        try {
            PdfRenderer.Page page = renderer.openPage(position);
            try {
                int width = Math.max(1, container.getWidth() > 0 ? container.getWidth() : context.getResources().getDisplayMetrics().widthPixels);
                int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bmp.eraseColor(Color.WHITE);
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                iv.setImageBitmap(bmp);
            } finally {
                page.close();
            }
        } catch (RuntimeException e) {
            // page left blank
        }
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

    public void close() {
        try {
            if (renderer != null) renderer.close();
        } catch (RuntimeException ignored) {
        }
        try {
            if (descriptor != null) descriptor.close();
        } catch (java.io.IOException ignored) {
        }
        renderer = null;
        descriptor = null;
    }
}

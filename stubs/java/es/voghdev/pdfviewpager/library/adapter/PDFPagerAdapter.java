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

/**
 * One page per PDF page, drawn with android.graphics.pdf.PdfRenderer. A relative path is taken
 * from the cache dir (where RemotePDFViewPager saves). A file that cannot be opened gives 0 pages.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String pdfPath;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath);
        if (!f.isAbsolute()) f = new File(context.getCacheDir(), pdfPath);
        this.pdfPath = f.getAbsolutePath();
        try {
            descriptor = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Exception e) {
            close();
        }
    }

    public String getPdfPath() { return pdfPath; }

    @Override
    public int getCount() {
        try {
            return renderer == null ? 0 : renderer.getPageCount();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        iv.setBackgroundColor(Color.WHITE);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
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

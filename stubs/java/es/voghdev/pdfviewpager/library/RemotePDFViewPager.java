// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library; not on Maven Central): only the members this app calls.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

/** Downloads the PDF at url into the cache dir (named after the URL) and reports to the listener. */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        String name = FileUtil.extractFileNameFromURL(url);
        if (name.isEmpty()) name = "download.pdf";
        new DownloadFileUrlConnectionImpl(listener).download(url, new File(context.getCacheDir(), name).getAbsolutePath());
    }

    public RemotePDFViewPager(Context context) { super(context); }
    public RemotePDFViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}

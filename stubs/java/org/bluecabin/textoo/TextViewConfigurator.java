// Stand-in for Textoo (org.bluecabin.textoo; not on Maven Central): only the members this app calls.
package org.bluecabin.textoo;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Routes clicks on the text's links to the handlers, in order; unhandled links open as usual. */
public class TextViewConfigurator {
    private final TextView textView;
    private final List<LinksHandler> handlers = new ArrayList<>();

    TextViewConfigurator(TextView textView) { this.textView = textView; }
    public TextViewConfigurator addLinksHandler(LinksHandler handler) { handlers.add(handler); return this; }

    public TextView apply() {
        CharSequence text = textView.getText();
        SpannableString s = new SpannableString(text == null ? "" : text);
        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            int flags = s.getSpanFlags(span);
            s.removeSpan(span);
            s.setSpan(new HandledSpan(span.getURL(), handlers), start, end, flags);
        }
        textView.setText(s);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    private static final class HandledSpan extends URLSpan {
        private final List<LinksHandler> handlers;

        HandledSpan(String url, List<LinksHandler> handlers) {
            super(url);
            this.handlers = new ArrayList<>(handlers);
        }

        @Override
        public void onClick(View widget) {
            for (LinksHandler h : handlers) { if (h.onClick(widget, getURL())) return; }
            super.onClick(widget);
        }
    }
}

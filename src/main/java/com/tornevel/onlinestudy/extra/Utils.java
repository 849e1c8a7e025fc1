package com.tornevel.onlinestudy.extra;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Text helpers for long texts in lists: cut a laid-out TextView to a few lines and end it with a
 * tappable "more" label that shows the whole text.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Cuts textView (already laid out) to maxLine lines followed by "… expandText"; tapping the
     * label restores the full text. Does nothing when the text fits or viewMore is false.
     */
    public static void makeTextViewResizable(TextView textView, int maxLine, String expandText, boolean viewMore) {
        collapse(textView, maxLine, expandText, viewMore, false);
    }

    /**
     * The same for doubt questions and answers, with the label in bold.
     */
    public static void makeTextViewResizableDoubt(Context context, TextView textView, int maxLine, String expandText, boolean viewMore) {
        collapse(textView, maxLine, expandText, viewMore, true);
    }

    private static void collapse(final TextView textView, int maxLine, String expandText, boolean viewMore, boolean bold) {
        Layout layout = textView.getLayout();
        if (!viewMore || layout == null || maxLine <= 0 || textView.getLineCount() <= maxLine) {
            return;
        }
        final CharSequence fullText = textView.getText();
        String label = expandText != null ? expandText : "";
        int end = layout.getLineEnd(maxLine - 1) - label.length() - 2;
        if (end <= 0) {
            end = layout.getLineEnd(maxLine - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, end));
        builder.append("… ");
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                textView.setText(fullText);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

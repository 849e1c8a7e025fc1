package com.tornevel.onlinestudy.extra;

import android.view.View;

/**
 * Told which link of a LinkEnabledTextView was tapped.
 */
public interface TextLinkClickListener {
    void onTextLinkClick(View textView, String clickedString);
}

package com.tornevel.onlinestudy.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Page shown during the timed phases of a psychometric section: the instruction page or the picture
 * the user studies before the questions.
 */
public class WebScriptUtilityPsycho {

    private WebScriptUtilityPsycho() {
    }

    /** Same settings as the question page. */
    public static void webViewSetting(Context context, WebView webView, int backgroundColor) {
        WebScriptUtilityNew.webViewSetting(context, webView, backgroundColor);
    }

    /**
     * HTML that shows the given URL: a picture (png, jpg, jpeg, gif, webp, svg) fitted to the width,
     * any other page in a full-size frame.
     *
     * @param color CSS text colour of the theme
     */
    public static String makeHTML(String color, Context context, String url) {
        String textColor = TextUtils.isEmpty(color) ? "#222" : color.trim();
        if (!textColor.endsWith(";")) {
            textColor = textColor + ";";
        }
        String source = url == null ? "" : url.trim();
        String lower = source.toLowerCase();
        boolean image = lower.matches(".*\\.(png|jpe?g|gif|webp|svg)(\\?.*)?$");
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>html,body{margin:0;padding:0;height:100%;background:transparent;color:").append(textColor).append("}")
                .append("img{display:block;max-width:100%;height:auto;margin:0 auto;}")
                .append("iframe{border:0;width:100%;height:100%;}</style></head><body>");
        if (image) {
            html.append("<img src=\"").append(source.replace("\"", "%22")).append("\"/>");
        } else {
            html.append("<iframe src=\"").append(source.replace("\"", "%22")).append("\"></iframe>");
        }
        html.append("</body></html>");
        return html.toString();
    }
}

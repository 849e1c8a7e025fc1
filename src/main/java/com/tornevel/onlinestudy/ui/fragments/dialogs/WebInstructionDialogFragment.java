/*
 * Builds an alert dialog whose only view is a WebView showing a small generated HTML page: the
 * instruction page in a frame, then the image. Every argument has a default, so missing arguments
 * give an empty page with the standard title and dark text.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;

/**
 * Section summary of a psychometric test in the solutions screen: the section's instruction page
 * and the picture it showed. Arguments: "test" (section name, the title), "Instruction" (page URL),
 * "Image" (picture URL) and "color" (CSS text colour of the theme).
 */
public class WebInstructionDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString("test", "");
        String instruction = args.getString("Instruction", "");
        String image = args.getString("Image", "");
        String color = args.getString("color", "#222");

        WebView webView = new WebView(requireActivity());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Text colours that start with "#fff", such as "#fff" or "#ffffff", count as light text.
        // For those, a dark translucent colour is passed to the WebView settings helper. Any other
        // colour gets white.
        boolean lightText = color != null && color.trim().startsWith("#fff");
        WebScriptUtilityNew.webViewSetting(requireActivity(), webView,
                lightText ? Color.parseColor("#AA1A1A1A") : Color.WHITE);
        webView.setWebViewClient(new WebViewClient());
        // With a null base URL, the instruction and image URLs must be absolute to load.
        webView.loadDataWithBaseURL(null, makeHtml(color, instruction, image), "text/html", "utf-8", null);

        return new AlertDialog.Builder(requireActivity())
                .setTitle(TextUtils.isEmpty(title) ? getString(R.string.psycho_summary_title) : title)
                .setView(webView)
                .setPositiveButton(R.string.psycho_summary_close, null)
                .create();
    }

    private static String makeHtml(String color, String instruction, String image) {
        // A ";" is added when missing so the CSS colour declaration is closed; "#222" becomes
        // "#222;", while "red;" stays as it is.
        String textColor = TextUtils.isEmpty(color) ? "#222" : color.trim();
        if (!textColor.endsWith(";")) {
            textColor = textColor + ";";
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>body{margin:8px;font-family:sans-serif;color:").append(textColor).append("}")
                .append("img{display:block;max-width:100%;height:auto;margin:8px auto;}")
                .append("iframe{border:0;width:100%;height:360px;}</style></head><body>");
        if (!TextUtils.isEmpty(instruction)) {
            // Double quotes in the URL become %22 so they cannot end the src attribute early. An
            // empty instruction adds no frame.
            html.append("<iframe src=\"").append(instruction.trim().replace("\"", "%22")).append("\"></iframe>");
        }
        if (!TextUtils.isEmpty(image)) {
            // The image comes after the frame and has the same quote handling. An empty image adds
            // no picture.
            html.append("<img src=\"").append(image.trim().replace("\"", "%22")).append("\"/>");
        }
        html.append("</body></html>");
        return html.toString();
    }
}

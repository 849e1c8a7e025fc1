package com.tornevel.onlinestudy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tornevel.onlinestudy.ui.model.QuestionItem;

/**
 * Builds the HTML page of one test question and drives it from the test and solution screens.
 * <p>
 * Each option is a link to {@code http://bar/option/<n>} (n = 0..4): a tap marks the option in the
 * page and the screen's WebViewClient reads the last path segment as the answer. Clearing goes to
 * {@code http://bar/option/clear} the same way. In solution mode the right option is shown green,
 * a wrong answer red, and the explanation follows. Formulas are typeset by MathJax 2 when the page
 * can load it (the screens queue {@code MathJax.Hub.Typeset} after loading).
 */
public class WebScriptUtilityNew {

    private static final String OPTION_URL = "http://bar/option/";
    private static final String[] LABELS = {"A", "B", "C", "D", "E"};

    private WebScriptUtilityNew() {
    }

    /**
     * Common settings of a question WebView: JavaScript on (option marking, MathJax), no zoom
     * controls, and the theme background colour.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void webViewSetting(Context context, WebView webView, int backgroundColor) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(backgroundColor);
    }

    /**
     * HTML of one question.
     *
     * @param color      CSS text colour of the theme ("#222" or "#fff", optionally with "!important;")
     * @param item       the question with the user's answer
     * @param position   index of the question in the test (0-based)
     * @param isSolution true to show the right answer, the user's answer and the explanation
     * @param language   1 = English texts, anything else = Hindi (each falls back to the other when empty)
     * @param total      number of questions in the test
     */
    public static String makeHTML(String color, Context context, QuestionItem item, int position, boolean isSolution,
                                  int language, int total) {
        boolean english = language == 1;
        String textColor = TextUtils.isEmpty(color) ? "#222" : color.trim();
        if (!textColor.endsWith(";")) {
            textColor = textColor + ";";
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">")
                .append("<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({showMathMenu:false,")
                .append("tex2jax:{inlineMath:[['$','$'],['\\\\(','\\\\)']]}});</script>")
                .append("<script src=\"https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.9/MathJax.js?config=TeX-AMS_HTML\"></script>")
                .append("<style>")
                .append("body{margin:8px;font-family:sans-serif;font-size:16px;background:transparent;color:").append(textColor).append("}")
                .append("*{color:").append(textColor).append("}")
                .append("img{max-width:100%;height:auto;}")
                .append(".qno{font-size:13px;opacity:.7;margin-bottom:6px;}")
                .append(".direction{margin-bottom:10px;padding-bottom:8px;border-bottom:1px solid #9e9e9e;}")
                .append(".question{margin-bottom:12px;}")
                .append("a.opt{display:block;text-decoration:none;margin:8px 0;padding:10px;border:1px solid #9e9e9e;border-radius:6px;}")
                .append("a.opt .lbl{display:inline-block;width:24px;font-weight:bold;}")
                .append("a.opt.selected{border:2px solid #1976d2;background:rgba(25,118,210,.18);}")
                .append("a.opt.right{border:2px solid #2e7d32;background:rgba(46,125,50,.22);}")
                .append("a.opt.wrong{border:2px solid #c62828;background:rgba(198,40,40,.22);}")
                .append(".answer{margin:10px 0;font-weight:bold;}")
                .append(".explanation{margin-top:14px;padding-top:8px;border-top:1px solid #9e9e9e;}")
                .append("</style>")
                .append("<script>")
                .append("function marks(){return document.getElementsByClassName('opt');}")
                .append("function unmark(){var o=marks();for(var i=0;i<o.length;i++){o[i].classList.remove('selected');}}")
                .append("function markSelected(n){unmark();var e=document.getElementById('opt'+n);if(e){e.classList.add('selected');}}")
                .append("function choose(n){").append(isSolution ? "return false;" : "markSelected(n);return true;").append("}")
                .append("function clearAnswer(){unmark();window.location.href='").append(OPTION_URL).append("clear';}")
                .append("function markSolution(right,user){var o=marks();for(var i=0;i<o.length;i++){o[i].classList.remove('right');o[i].classList.remove('wrong');}")
                .append("var r=document.getElementById('opt'+right);if(r){r.classList.add('right');}")
                .append("if(user!==''&&user!==right){var u=document.getElementById('opt'+user);if(u){u.classList.add('wrong');}}}")
                .append("</script></head><body>");

        html.append("<div class=\"qno\">").append(position + 1).append(" / ").append(total).append("</div>");

        String direction = pick(english, item.getDlbQDirectionE(), item.getDlbQDirectionH());
        if (!TextUtils.isEmpty(direction)) {
            html.append("<div class=\"direction\">").append(direction).append("</div>");
        }
        html.append("<div class=\"question\">")
                .append(nz(pick(english, item.getDlbCQuestionE(), item.getDlbCQuestionH())))
                .append("</div>");

        String answer = nz(item.getDlbTeansrAwnser()).trim();
        String correct = nz(item.getDlbQCorrectAwnser()).trim();
        boolean numeric = !TextUtils.isEmpty(item.getDlbQType()) && !item.getDlbQType().equalsIgnoreCase("1");

        if (numeric) {
            // Numeric questions are answered in the screen's number box; the options hold the
            // accepted values, shown only with the solution.
            if (isSolution) {
                html.append("<div class=\"answer\">")
                        .append(nz(pick(english, item.getEOption0(), item.getHOption0())))
                        .append("</div>");
                if (!TextUtils.isEmpty(item.getDlb_answer())) {
                    html.append("<div class=\"answer\">&#10148; ").append(item.getDlb_answer()).append("</div>");
                }
            }
        } else {
            String[] options = english
                    ? new String[]{pick(true, item.getEOption0(), item.getHOption0()), pick(true, item.getEOption1(), item.getHOption1()),
                    pick(true, item.getEOption2(), item.getHOption2()), pick(true, item.getEOption3(), item.getHOption3()),
                    pick(true, item.getEOption4(), item.getHOption4())}
                    : new String[]{pick(false, item.getEOption0(), item.getHOption0()), pick(false, item.getEOption1(), item.getHOption1()),
                    pick(false, item.getEOption2(), item.getHOption2()), pick(false, item.getEOption3(), item.getHOption3()),
                    pick(false, item.getEOption4(), item.getHOption4())};
            for (int i = 0; i < options.length; i++) {
                if (TextUtils.isEmpty(options[i])) {
                    continue;
                }
                String index = String.valueOf(i);
                String state = "";
                if (isSolution) {
                    if (index.equals(correct)) {
                        state = " right";
                    } else if (index.equals(answer)) {
                        state = " wrong";
                    }
                } else if (index.equals(answer)) {
                    state = " selected";
                }
                html.append("<a class=\"opt").append(state).append("\" id=\"opt").append(i).append("\" href=\"")
                        .append(OPTION_URL).append(i).append("\" onclick=\"return choose(").append(i).append(");\">")
                        .append("<span class=\"lbl\">").append(LABELS[i]).append(".</span>")
                        .append(options[i]).append("</a>");
            }
        }

        if (isSolution) {
            String explanation = pick(english, item.getDlbCExplanationE(), item.getDlbCExplanationH());
            if (!TextUtils.isEmpty(explanation)) {
                html.append("<div class=\"explanation\">").append(explanation).append("</div>");
            }
        }
        html.append("</body></html>");
        return html.toString();
    }

    /**
     * Re-applies the answer state once the page has loaded: the chosen option in a test, the right
     * and wrong options in a solution.
     */
    public static void setWebView(WebView webView, int position, boolean isSolution, QuestionItem item) {
        if (webView == null || item == null) {
            return;
        }
        String answer = nz(item.getDlbTeansrAwnser()).trim();
        if (isSolution) {
            webView.loadUrl("javascript:markSolution('" + jsSafe(nz(item.getDlbQCorrectAwnser()).trim()) + "','" + jsSafe(answer) + "');");
        } else if (!TextUtils.isEmpty(answer)) {
            webView.loadUrl("javascript:markSelected('" + jsSafe(answer) + "');");
        } else {
            webView.loadUrl("javascript:unmark();");
        }
    }

    /**
     * "clear" unmarks the options in the page and reports it back through the
     * {@code http://bar/option/clear} link, so the screen clears the stored answer.
     */
    public static void setWebViewClear(WebView webView, String action) {
        if (webView == null) {
            return;
        }
        if ("clear".equalsIgnoreCase(action)) {
            webView.loadUrl("javascript:clearAnswer();");
        }
    }

    private static String pick(boolean english, String textE, String textH) {
        if (english) {
            return TextUtils.isEmpty(textE) ? textH : textE;
        }
        return TextUtils.isEmpty(textH) ? textE : textH;
    }

    private static String nz(String text) {
        return text == null ? "" : text;
    }

    private static String jsSafe(String text) {
        return text.replace("\\", "").replace("'", "");
    }
}

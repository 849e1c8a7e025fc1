/*
 * Shows a saved question in a single WebView. The FeedCustomItem is turned into a QuestionItem and
 * rendered to HTML, with the text colour chosen from the theme setting. Once the page has loaded,
 * it goes to WebScriptUtilityNew.setWebView, and MathJax is asked to typeset the formulas.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.db.model.FeedCustomItem;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinetest.databinding.ActivityBookmarkQuestionBinding;

/**
 * One bookmarked question (extra "question" = FeedCustomItem) with its right answer and
 * explanation, in the test language and app theme.
 */
public class BookmarkQuestionActivity extends BaseActivity {

    private ActivityBookmarkQuestionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark_question);
        binding.setActivity(this);
        binding.mToolbar.title.setText(getString(R.string.bookmark_question_title));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The cast is needed because getParcelableExtra is generic here; a missing intent or extra
        // closes the screen.
        FeedCustomItem item = getIntent() != null ? (FeedCustomItem) getIntent().getParcelableExtra("question") : null;
        if (item == null) {
            finish();
            return;
        }
        // A theme setting of "night" picks light text on a translucent dark background; any other
        // value gives dark text on white. Each colour string carries the CSS !important flag.
        boolean night = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");
        String color = night ? "#fff !important;" : "#222 !important;";
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction,
                night ? Color.parseColor("#AA1A1A1A") : Color.parseColor("#ffffff"));
        final QuestionItem question = item.toQuestionItem();
        binding.solutionLayout.direction.loadDataWithBaseURL("http://bar",
                WebScriptUtilityNew.makeHTML(color, getApplicationContext(), question, 0, true,
                        question.getQuestionLanguage(this), 1), "text/html", "utf-8", null);
        binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, 0, true, question);
                binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops every link in the page from navigating the WebView away
                // from the question.
                return true;
            }
        });
    }
}

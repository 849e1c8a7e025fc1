/*
 * Opens with a detail request through ConceptVideoPresenter, built from the intent extras;
 * onSuccess keeps the result in detail, which both the language buttons and the PDF button read.
 * Tapping the PDF button creates a RemotePDFViewPager that downloads the file and reports back
 * through the DownloadFile.Listener methods. On success a new PDFPagerAdapter is installed and the
 * previous one closed, and onDestroy closes the last one.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.ConceptDetailData;
import com.tornevel.onlinestudy.ui.presenter.ConceptVideoPresenter;
import com.tornevel.onlinestudy.ui.view.IConceptVideoView;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityConceptVideoBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * One concept of a topic: its description in English or Hindi and its PDF, loaded from
 * wifiapp/topic-concept-details.
 */
public class ConceptVideoActivity extends BaseActivity implements IConceptVideoView, DownloadFile.Listener {

    ActivityConceptVideoBinding binding;
    ConceptVideoPresenter presenter;
    ConceptDetailData detail;
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter pdfAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concept_video);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setText(getIntent().getStringExtra("conceptTitle"));
        binding.mToolbar.back.setOnClickListener(view -> onBackPressed());
        binding.rdEnglish.setOnClickListener(v -> showDescription(false));
        binding.rdHindi.setOnClickListener(v -> showDescription(true));
        binding.btnPdf.setOnClickListener(v -> loadPDF());
        presenter = new ConceptVideoPresenter();
        presenter.setView(this);
        presenter.getConceptDetail(this, extra("conceptId"), extra("examSlug"), extra("examId"), extra("pkgId"),
                extra("subjectId"), extra("topicId"), AppPreferenceManager.getUserId(this));
    }

    /**
     * Missing extras become "", so the presenter never receives null for them.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public void onSuccess(ConceptDetailData conceptData) {
        detail = conceptData;
        // Hindi is shown first only for a user who chose Hindi tests.
        showDescription(AppPreferenceManager.getTestLanguage(this) == 2);
        // The PDF button appears only when the concept has a PDF address.
        binding.btnPdf.setVisibility(TextUtils.isEmpty(conceptData.getDlbCcPdf()) ? View.GONE : View.VISIBLE);
    }

    private void showDescription(boolean hindi) {
        // Before the details arrive, or when there is no description, taps on the language buttons
        // do nothing.
        if (detail == null || detail.getDlbCcDescription() == null) {
            return;
        }
        // Both buttons are set explicitly, so the checked one always matches the language shown,
        // including when onSuccess makes the first choice.
        binding.rdHindi.setChecked(hindi);
        binding.rdEnglish.setChecked(!hindi);
        String html = hindi ? detail.getDlbCcDescription().getHindi() : detail.getDlbCcDescription().getEnglish();
        // A missing translation loads an empty page instead of leaving the previous language's
        // text.
        binding.webPdf.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    private void loadPDF() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Commas are stripped from the stored address before the download. The pager is only
        // created here; onSuccess(url, destinationPath) adds it to the screen once the file has
        // arrived.
        remotePDFViewPager = new RemotePDFViewPager(this, detail.getDlbCcPdf().replace(",", ""), this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The old adapter is kept until the pager holds the new one and is then closed, e.g. when
        // the PDF button is tapped a second time.
        PDFPagerAdapter previousAdapter = pdfAdapter;
        pdfAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(pdfAdapter);
        // Clears any earlier pager from the container, so only one is shown after the add below.
        binding.remotePdfRoot.removeAllViewsInLayout();
        if (previousAdapter != null) {
            previousAdapter.close();
        }
        binding.remotePdfRoot.addView(remotePDFViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.pdfOuter.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        binding.progressBar.setVisibility(View.GONE);
        toast(this, "Error occurred while downloading the file");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // Max is reset on each update, so the bar shows the downloaded part against the total
        // reported at that moment.
        binding.progressBar.setMax(total);
        binding.progressBar.setProgress(progress);
    }

    @Override
    protected void onDestroy() {
        // Closes the adapter's open PDF; setting it to null means it is not closed twice.
        if (pdfAdapter != null) {
            pdfAdapter.close();
            pdfAdapter = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows a bundled HTML page in a WebView inside an AlertDialog. The "from" argument picks the
 * plus-points page; otherwise the mind-the-points page is used, in its night variant when the app
 * theme is night. A loading bar is shown while the page loads, and when loading finishes the bar
 * is hidden and the title is chosen from the loaded URL. The dialog cannot be dismissed by an
 * outside touch or back. Its cancel control asks a TestActivity or PsychoTestActivity host to load
 * paid test data and then dismisses.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.PsychoTestActivity;
import com.tornevel.onlinestudy.ui.activities.TestActivity;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentWebBinding;

public class WebDialogFragment extends BaseDialogFragment {

    DialogFragmentWebBinding binding;

    /**
     * "plus" in any letter case selects the plus-points page; any other or missing value selects
     * the mind-the-points page.
     */
    String from;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("from")) {
                from = getArguments().getString("from");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_web, null, false);
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        // This title shows while loading; onPageFinished sets the final title.
        binding.popupTitle.setText("Mind the points");
        // The bar is turned on before the load starts and turned off only in onPageFinished.
        enableLoadingBar(getActivity(), true, getResources().getString(R.string.please_wait));
        binding.web.getSettings().setJavaScriptEnabled(true);

        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback can arrive after the fragment has been detached. In that case the
                // loading bar and title are left alone.
                if (isAdded() && getActivity() != null) {
                    enableLoadingBar(getActivity(), false, "");
                    // English page gets the English title, any other page the Hindi one
                    if (url.equalsIgnoreCase("file:///android_asset/mind-the-points-english.html")
                            || url.equalsIgnoreCase("file:///android_asset/mind-the-points-english-night.html")) {
                        binding.popupTitle.setText("Mind the points");
                    } else {
                        binding.popupTitle.setText("\u0915\u0943\u092a\u092f\u093e \u0927\u094d\u092f\u093e\u0928 \u0926\u0947\u0902");
                    }
                }
            }
        });

        // The isEmpty check keeps a null "from" from being dereferenced.
        if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("plus")) {
            binding.web.loadUrl("file:///android_asset/plus-points.html");
        } else {
            // The theme name is compared ignoring case, and only "night" picks the night page.
            binding.web.loadUrl(AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")?"file:///android_asset/mind-the-points-english-night.html":"file:///android_asset/mind-the-points-english.html");
        }
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hosts other than the two test activities just get the dismiss.
                if (getActivity() != null) {
                    if (getActivity() instanceof TestActivity) {
                        ((TestActivity) getActivity()).loadPaidTestData();
                    } else if (getActivity() instanceof PsychoTestActivity) {
                        ((PsychoTestActivity) getActivity()).loadPaidTestData();
                    }
                }
                // Dismissal happens after the host callback, whichever host it is.
                dismiss();
            }
        });

        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs after onCreateDialog, so the dialog exists here. This blocks outside
        // touches and back, so the test is loaded from the close icon.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

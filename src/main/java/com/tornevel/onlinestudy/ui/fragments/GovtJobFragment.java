/*
 * Shows the page given by the "url" argument in a WebView, loading it only while the fragment is
 * marked visible to the user. Link taps are intercepted. The link's title arrives later through
 * requestFocusNodeHref, which posts a Message to a Handler, and the Handler then picks the
 * destination. Links on the portal host that end in a path segment open in WebViewActivity with a
 * page-data address built from that segment. Every other tapped link goes to an ACTION_VIEW
 * intent.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.ui.activities.WebViewActivity;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentGovtJobBinding;

public class GovtJobFragment extends BaseFragment {

    FragmentGovtJobBinding binding;

    /**
     * When no "url" argument was supplied this stays null and onResume loads nothing.
     */
    String url;

    public GovtJobFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments Bundle, which the framework restores with the fragment, so
     * onCreate can read them after recreation too.
     */
    public static GovtJobFragment newInstance(String title, String url) {
        GovtJobFragment fragment = new GovtJobFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("url")) {
                url = getArguments().getString("url");
            }
            if (getArguments().containsKey("title")) {
                String title = getArguments().getString("title");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_govt_job, container, false);
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Covers the case where the fragment becomes visible after it has already resumed. onResume
     * returns early while the fragment is hidden, so the page loads on whichever of the two events
     * comes last.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint()) {
            return;
        }
        // Each visible resume installs a fresh client and calls loadUrl again, so returning to
        // this fragment reloads the page from its start.
        binding.web.getSettings().setJavaScriptEnabled(true);

        if (url != null) {
            binding.web.setWebViewClient(new WebViewClient() {
                @SuppressLint("HandlerLeak")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    Handler handler = null;
                    try {
                        // The no-argument Handler binds to the looper of the thread calling
                        // shouldOverrideUrlLoading. If construction throws, handler stays null,
                        // the anchor branch below sends nothing and the tap opens nothing.
                        handler = new Handler() {
                            @Override
                            public void handleMessage(Message message) {
                                String title = "";
                                if (url != null && url.contains("www.studyportal.example")) {
                                    int start_index = url.lastIndexOf('/');
                                    if (start_index >= 0 && url.length() > start_index + 1) {
                                        // requestFocusNodeHref fills the message data with the
                                        // anchor's "url", "title" and "src" entries; only "title"
                                        // is read here.
                                        if (message != null && message.getData() != null && message.getData().get("title") != null) {
                                            title = String.valueOf(message.getData().get("title"));
                                        }
                                        // Worked example: for a link ending in /ssc-jobs,
                                        // lastIndexOf points at that final slash. After the
                                        // increment, substring yields ssc-jobs, which becomes the
                                        // page parameter. A link ending in a slash fails the
                                        // length check above and is opened with ACTION_VIEW
                                        // instead.
                                        start_index++;
                                        Intent web_intent = new Intent(getActivity(), WebViewActivity.class);
                                        web_intent.putExtra("URL", "https://www.studyportal.example/page-data?page=" + url.substring(start_index));
                                        // An empty or missing anchor title falls back to the app
                                        // name.
                                        web_intent.putExtra("TITLE", title.length() > 0 ? title : getResources().getString(R.string.app_name));
                                        startActivity(web_intent);
                                    } else {
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(i);
                                    }
                                } else {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse((url != null) ? url : title));
                                    startActivity(i);
                                }
                            }
                        };
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only anchor links are resolved; the handler receives the link's title
                    if (view != null && view.getHitTestResult() != null && view.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        if (handler != null) {
                            // The handler receives the message after this method has returned, so
                            // any navigation happens asynchronously.
                            view.requestFocusNodeHref(handler.obtainMessage());
                        }
                    }
                    // A request with no tap behind it, such as a server redirect, loads in place.
                    if (view == null || view.getHitTestResult() == null || view.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                        return false;
                    }
                    // Returning true for every tapped url means the WebView never follows a link
                    // on its own.
                    return true;
                }
            });
            binding.web.loadUrl(url);
        }
    }
}

/*
 * Shows a list of educators fetched for the user's group and opens a tapped educator's profile
 * link in another app. onCreate attaches this view to the presenter, builds an adapter over
 * listEducator, and requests data using the stored user group id. The presenter answers through
 * onSuccess, which refills that same list in place and tells the adapter to redraw. Taps reach
 * onEducatorClick through the adapter callback, and any problem there is reported with
 * showSnackBarDetail.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.TopEducatorAdapter;
import com.tornevel.onlinestudy.ui.model.TopEducator;
import com.tornevel.onlinestudy.ui.presenter.TopTeacherPresenter;
import com.tornevel.onlinestudy.ui.view.ITopTeacherView;
import com.tornevel.onlinetest.databinding.ActivityTopEducatorBinding;

import java.util.ArrayList;

public class TopEducatorActivity extends BaseActivity implements ITopTeacherView, TopEducatorAdapter.OnItemClickListener {
    ActivityTopEducatorBinding binding;
    TopTeacherPresenter presenter;
    /**
     * The adapter shares this list, which is created once and never replaced. onSuccess only
     * clears and refills it, so the adapter always sees the current rows.
     */
    ArrayList<TopEducator.Data> listEducator;
    TopEducatorAdapter adapter;
    LinearLayoutManager dataLayoutManager;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_educator);
        presenter = new TopTeacherPresenter();
        // The view is attached before the request at the end of onCreate, so the presenter's
        // callback has somewhere to deliver results.
        presenter.setView(this);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mToolbar.title.setText(2131886831);
        listEducator = new ArrayList<>();
        // The adapter receives listEducator by reference, and clicks come back through the
        // onEducatorClick method reference.
        adapter = new TopEducatorAdapter(this, listEducator, this::onEducatorClick);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        // The load starts last, after the RecyclerView and adapter are set up, so onSuccess always
        // notifies an adapter that already exists.
        presenter.getTopTeacherVideo(this, AppPreferenceManager.getUserGroupId(this));
    }

    @Override
    public void onSuccess(TopEducator results) {
        // Clearing happens before the status check. A response with any status other than 1
        // therefore empties the list, and only the status 1 path calls notifyDataSetChanged.
        if (listEducator != null && listEducator.size() > 0) {
            listEducator.clear();
        }
        // Status 1 marks success. The returned items are appended to the emptied list, so a
        // response with three educators gives three rows.
        if (results.getStatus() == 1) {
            listEducator.addAll(results.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEducatorClick(View v, int position, TopEducator.Data item) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows "Profile not
        // updated" instead of trying to open a link.
        if (!TextUtils.isEmpty(item.getProfile())) {
            String url = item.getProfile();
            // The implicit ACTION_VIEW intent lets any app that handles the URI open it. When no
            // app can, startActivity throws ActivityNotFoundException, and the catch turns that
            // into a message.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showSnackBarDetail("Unable to open profile", null, null);
            }
        }else{
            showSnackBarDetail("Profile not updated", null, null);
        }
    }

    /**
     * Shows a long snackbar with white text in the coordinator layout. A yellow action button is
     * added only when a listener is passed, so both callers here get a plain message.
     */
    public void showSnackBarDetail(String message, String buttonText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(buttonText, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreate, so each return to the screen is logged again
        // with the app tracker and Firebase Analytics.
        TorneVelApp.getInstance().trackScreenView(TopEducatorActivity.class.getSimpleName());
        TorneVelApp.mFirebaseAnalytics.setCurrentScreen(this, TopEducatorActivity.class.getSimpleName(), TopEducatorActivity.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, TopEducatorActivity.class.getSimpleName());
        TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}

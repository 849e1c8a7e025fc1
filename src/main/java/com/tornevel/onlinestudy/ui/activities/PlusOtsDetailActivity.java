/*
 * Lists the tests that belong to one OtsItem and sends a tap on a test to the matching screen.
 * onCreate binds the OtsItem from the intent, sets up the list around the shared listItem and
 * calls getData. getData asks PlusOtsDetailPresenter for the tests when online, or shows a retry
 * snackbar when offline. The presenter reports back through onSuccess or onFailure, and onFailure
 * offers the same retry. onItemClick chooses the next screen from the test's type code and closes
 * this screen after navigating.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.PlusOtsDetailAdapter;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.model.PlusOtsItem;
import com.tornevel.onlinestudy.ui.presenter.PlusOtsDetailPresenter;
import com.tornevel.onlinestudy.ui.view.IPlusOtsDetailView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityPlusOtsDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class PlusOtsDetailActivity extends BaseActivity implements IPlusOtsDetailView, PlusOtsDetailAdapter.OnItemClickListener<PlusOtsItem> {

    List<PlusOtsItem> listItem;
    PlusOtsDetailAdapter mAdapter;
    LinearLayoutManager dataLayoutManager;
    ActivityPlusOtsDetailBinding binding;
    /**
     * Set only from the object extra. getData and the test-launch path read it without checks, so
     * the screen expects that extra to be present.
     */
    OtsItem mOtsObject;
    PlusOtsDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plus_ots_detail);
        binding.setActivity(this);
        presenter = new PlusOtsDetailPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("object")) {
                mOtsObject = (OtsItem) getIntent().getParcelableExtra("object");
                binding.setItem(mOtsObject);
            }

        }

        listItem = new ArrayList<>();
        // The same listItem object is handed to the adapter, and onSuccess refills it in place
        // instead of assigning a new list.
        mAdapter = new PlusOtsDetailAdapter(this, (ArrayList<PlusOtsItem>) listItem, this);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(dataLayoutManager);
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerList.setAdapter(mAdapter);

        getData();

    }

    /**
     * Reached through the binding set by setActivity; only the back view is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onItemClick(View v, int position, PlusOtsItem plusOtsItem) {
        switch (v.getId()) {
            case R.id.card_view:
                // Type codes: 2 and 3 start the test through the instruction screen when online, 1
                // opens the result screen, 4 only shows a message, and any other code does
                // nothing.
                switch (plusOtsItem.getDlbTestType()) {
                    case 3:
                    case 2:
                        if (NetworkAlertUtility.isConnectingToInternet(PlusOtsDetailActivity.this)) {
                            Intent intent = new Intent(PlusOtsDetailActivity.this, TestInstructionActivity.class);
                            intent.putExtra("TestId", plusOtsItem.getDlbTeId());
                            intent.putExtra("TestName", plusOtsItem.getDlbTeName());
                            // The type is sent as a string, so 3 becomes "3", whereas teType is
                            // passed exactly as the item returns it.
                            intent.putExtra("testType", plusOtsItem.getDlbTestType() + "");
                            intent.putExtra("teType", plusOtsItem.getDlbTeType());
                            intent.putExtra("total_time", plusOtsItem.getDlbTeDuration());
                            intent.putExtra("total_ques", plusOtsItem.getDlbTeNumberofquestion());
                            intent.putExtra("total_qmarks", plusOtsItem.getDlbTeMarks());
                            intent.putExtra("pkgId", mOtsObject.getDlbPkgId());
                            startActivity(intent);
                            // finish() takes this list off the back stack, so leaving the next
                            // screen does not return here.
                            finish();
                        } else {
                            showSnackBar(getResources().getString(2131886564),
                                    null, null);
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(PlusOtsDetailActivity.this, TestResultActivity.class);
                        intent.putExtra("fromScreen", "");
                        intent.putExtra("testId", plusOtsItem.getDlbTeId());
                        intent.putExtra("title", plusOtsItem.getDlbTeName());
                        intent.putExtra("category_id", "");
                        // The result screen receives the test id and name, with empty origin and
                        // category extras.
                        intent.putExtra("testType", 1 + "");
                        startActivity(intent);
                        finish();
                        break;
                    case 4:
                        showSnackBar(getResources().getString(2131886808),
                                null, null);
                        break;
                }
                break;
        }
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            binding.text.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);
            // Besides the fixed access token, the request carries the stored user id and the
            // item's content id, package id and active status.
            presenter.getPlusOtsDetailList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                    mOtsObject.getDlbCntId(), mOtsObject.getDlbPkgId(), mOtsObject.getActivstatus());
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.recyclerList.setVisibility(View.GONE);
            // The retry action calls getData again, which checks the connection again before
            // loading, so each tap either loads the tests or shows the snackbar once more.
            showSnackBar(getResources().getString(2131886564),
                    getResources().getString(2131886711), v -> getData());
        }
    }

    public void showSnackBar(String msg, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        // The action is attached only when a listener is given. With a null listener the message
        // appears without a button, which is how plain notices elsewhere in this class use it.
        if(listener != null){
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }

        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSuccess(List<PlusOtsItem> list, String currentDate) {
        // Clearing before addAll means each response replaces the previous tests rather than
        // adding to them, and an empty response leaves the list empty.
        if(listItem != null && listItem.size() > 0)
            listItem.clear();
        listItem.addAll(list);
        // Only the date is passed to the adapter here; the items reach it through the shared
        // listItem object.
        mAdapter.setCurrentDate(currentDate);
    }

    @Override
    public void onFailure(String msg) {
        showSnackBar(msg, getResources().getString(2131886711), v -> getData());
    }
}

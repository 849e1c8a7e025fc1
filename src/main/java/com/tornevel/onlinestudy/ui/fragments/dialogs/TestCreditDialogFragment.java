/*
 * Shows a list of credits for one test inside a frameless AlertDialog. onCreate reads the testId
 * and testCredits arguments, and onCreateDialog inflates the layout. onActivityCreated, which runs
 * after the dialog exists, builds the presenter, list and adapter, and requests the credits only
 * when the device is online. The presenter answers through onCreditsSuccess, which shows either
 * the filled list or a no-data text. onStart sizes the window.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.adapter.TestCreditAdapter;
import com.tornevel.onlinestudy.ui.model.ArticleTeacherData;
import com.tornevel.onlinestudy.ui.model.TestCreditData;
import com.tornevel.onlinestudy.ui.model.TestCreditItem;
import com.tornevel.onlinestudy.ui.presenter.TestCreditPresenter;
import com.tornevel.onlinestudy.ui.view.ITestCreditView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentTestCreditBinding;

import java.util.ArrayList;
import java.util.List;

public class TestCreditDialogFragment extends BaseDialogFragment implements ITestCreditView, TestCreditAdapter.OnItemClickListener<ArticleTeacherData> {

    DialogFragmentTestCreditBinding binding;
    /**
     * Shared with the adapter and filled only by onCreditsSuccess.
     */
    List<TestCreditItem> list;
    TestCreditPresenter presenter;
    /**
     * Either value stays null when its argument key is missing, and is passed to the presenter as
     * it is.
     */
    String testId,testCredits;
    TestCreditAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("testId"))
                testId = getArguments().getString("testId");

            if (getArguments().containsKey("testCredits"))
                testCredits = getArguments().getString("testCredits");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_test_credit, null, false);
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        // The window size is not set here; onStart applies it once the dialog is starting.
        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set up here because the binding only exists after onCreateDialog, which runs earlier in
        // the fragment lifecycle.
        presenter = new TestCreditPresenter();
        presenter.setView(this);
        list = new ArrayList<>();

        adapter = new TestCreditAdapter(getActivity(), list, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        binding.recylerView.setLayoutManager(layoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        // When offline, only a toast is shown and no request is made, so the list stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getCreditsName(getActivity(), testId, testCredits);

        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Any bound click hides the keyboard, but only the close control dismisses the dialog.
     */
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        if (v.getId() == R.id.dialog_close) {
            dismiss();
        }
    }

    @Override
    public void onCreditsSuccess(TestCreditData data) {

        // A response with at least one credit shows the list. Null data, null credits or an empty
        // list show the no-data text instead, and the progress bar is hidden in both cases. addAll
        // appends, so a second success would add its rows after the first.
        if (data!=null && data.getTestCredits()!=null && data.getTestCredits().size()>0) {
            binding.recylerView.setVisibility(View.VISIBLE);
            binding.noText.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            list.addAll(data.getTestCredits());
            adapter.notifyDataSetChanged();
        }else{
            binding.progressBar.setVisibility(View.GONE);
            binding.recylerView.setVisibility(View.GONE);
            binding.noText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(View view, int position, TestCreditItem item) {
        switch (view.getId()) {


        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // The width is the display width in pixels minus 70; for example, a 1080-pixel display
            // gives a 1010-pixel dialog centred on screen.
            int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // copyFrom keeps the window's current attributes, so only the width, gravity and dim
            // amount change; 0.6 dims what lies behind the dialog to 60 percent.
            params.copyFrom(getDialog().getWindow().getAttributes());
            params.width = width - 70;
            params.gravity = Gravity.CENTER;
            params.dimAmount = 0.6f;

            // A transparent window background leaves only the inflated layout's own background
            // visible around the content.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(params);

        }


    }
}

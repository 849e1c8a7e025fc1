/*
 * Shows one tab's list of package items taken from parcelled OtsDetailData, and turns a tap on an
 * item's take button into a result screen, a test instruction screen, a PDF viewer or a purchase
 * prompt. newInstance packs the data, tab name, active status and package id into arguments, and
 * onCreate reads them back into fields. onActivityCreated builds the adapter over the listData
 * list, then onDataSuccess refills that same list with the entries for the selected tab and
 * switches between the list and an empty message. The adapter calls back into onItemClick, which
 * picks a branch from the tab name and the item's test, paper and sp type values.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.ui.activities.ConceptOTSActivity;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.onlinestudy.ui.activities.TestResultActivity;
import com.tornevel.onlinestudy.ui.adapter.OTSDetailDataAdapter;
import com.tornevel.onlinestudy.ui.model.OtsDetailData;
import com.tornevel.onlinestudy.ui.model.OtsPackageItem;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.databinding.FragmentOtsDataBinding;

import java.util.ArrayList;

public class OtsDataFragment extends BaseFragment implements OTSDetailDataAdapter.OnItemClickListener<OtsPackageItem> {
    FragmentOtsDataBinding binding;
    OtsDetailData otsData;
    OTSDetailDataAdapter adapter;
    ArrayList<OtsPackageItem> listData;
    LinearLayoutManager layoutManager;
    String dlbPkgId;
    int activeStatus;
    String selectedTab;



    /**
     * The keys written here must match the ones onCreate checks, or the matching field keeps its
     * default.
     */
    public static OtsDataFragment newInstance(OtsDetailData otsData, String selectedTab, int activeStatus, String dlbPkgId) {
        OtsDataFragment fragment = new OtsDataFragment();
        Bundle args = new Bundle();
        args.putParcelable("questionData", otsData);
        args.putString("selectedTab", selectedTab);
        args.putString("dlbPkgId", dlbPkgId);
        args.putInt("KeyActiveStatus", activeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is checked on its own, so a missing key leaves that field null, or 0 for
        // activeStatus, while the others still load.
        if (getArguments() != null) {
            if (getArguments().containsKey("questionData")) {
                otsData = getArguments().getParcelable("questionData");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus =getArguments().getInt("KeyActiveStatus");
            }
            if (getArguments().containsKey("dlbPkgId")) {
                dlbPkgId =getArguments().getString("dlbPkgId");
            }

            if (getArguments().containsKey("selectedTab")) {
                selectedTab =getArguments().getString("selectedTab");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ots_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listData = new ArrayList<>();
        // The adapter keeps this list instance, which onDataSuccess clears and refills in place so
        // the adapter sees the new rows after notifyDataSetChanged.
        adapter = new OTSDetailDataAdapter(getActivity(),listData, this,selectedTab,activeStatus);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        // With no parcelled data, onDataSuccess is skipped and the empty message is shown
        // directly; binding must already exist from onCreateView.
        if (otsData!=null) {
            onDataSuccess(otsData);
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.emptyTextView.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(getResources().getString(R.string.data_not_available));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs onResume again when the tab becomes visible after the fragment has already resumed,
        // since onResume returns early while the hint is false.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
    }

    /**
     * Returns null when hosted by any other activity, so each caller checks for null first.
     */
    public OtsDetailActivity getParentActivity() {
        if (getActivity() instanceof OtsDetailActivity)
            return (OtsDetailActivity) getActivity();
        return null;
    }

    public void onDataSuccess(OtsDetailData otsData) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.clear();

        // Every package detail whose tab equals selectedTab contributes its items, in order; with
        // tabs "Mock test", "PDF", "Mock test" and selectedTab "Mock test", the first and third
        // lists are joined. This match is case sensitive, unlike the ignore-case checks in
        // onItemClick.
        if (otsData.getPackageDetails() != null && otsData.getPackageDetails().size() > 0) {
            for (int i = 0; i < otsData.getPackageDetails().size(); i++) {

                if (otsData.getPackageDetails().get(i).getTab().equals(selectedTab)) {
                    listData.addAll(otsData.getPackageDetails().get(i).getList());

                }
            }
        }

        if (listData != null && listData.size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.emptyTextView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.emptyTextView.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(getResources().getString(R.string.data_not_available));
        }

    }

    @Override
    public void onItemClick(View v, int obj, OtsPackageItem model) {
        // Only the take button is handled; clicks on other views fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.btnTake:

                // A null test type skips this branch even on a test tab, so such items go through
                // the paper and sp type checks below.
                if ((selectedTab.equalsIgnoreCase("Mock test") || selectedTab.equalsIgnoreCase("Sectional Test")) && model.getDlbTestType() != null) {
                    switch (model.getDlbTestType()) {
                        // Type 1 opens the result screen with empty fromScreen and category_id
                        // extras, and finishes the host activity so Back does not return to this
                        // list.
                        case 1:
                            Intent intent = new Intent(getActivity(), TestResultActivity.class);
                            intent.putExtra("fromScreen", "");
                            intent.putExtra("testId", model.getDlbTeId());
                            intent.putExtra("title", model.getDlbTeName());
                            intent.putExtra("category_id", "");
                            intent.putExtra("testType", "1");
                            getActivity().startActivity(intent);
                            getActivity().finish();
                            break;
                        case 2:
                        case 3:
                            // Types 2 and 3 need a connection; the test type is sent as text, so 3
                            // becomes "3", and pkgId comes from the fragment arguments.
                            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                                Intent intent1 = new Intent(getActivity(), TestInstructionActivity.class);
                                intent1.putExtra("TestId", model.getDlbTeId());
                                intent1.putExtra("TestName", model.getDlbTeName());
                                intent1.putExtra("testType", model.getDlbTestType() + "");
                                intent1.putExtra("teType", model.getDlbTeType());
                                intent1.putExtra("total_time", model.getDlbTeDuration());
                                intent1.putExtra("total_ques", model.getDlbTeNumberofquestion());
                                intent1.putExtra("total_qmarks", model.getDlbTeMarks());
                                intent1.putExtra("pkgId", dlbPkgId);
                                getActivity().startActivity(intent1);
                                getActivity().finish();
                            } else
                                showSnackBar(getResources().getString(R.string.err_msg_connection), null, null);

                            break;
                        // Type 4 shows the purchase prompt only when the host is
                        // OtsDetailActivity; in any other host nothing happens.
                        case 4:

                            if (getParentActivity() != null) {
                                if (getParentActivity().isFromPrep()) {
                                    toast("Please Buy this Package");
                                } else
                                    toast("Please Buy this Package");
                            }

                            break;
                        default:
                            break;
                    }
                } else {
                    // && binds tighter than ||, so the PDF opens if either paper type is 0 or sp
                    // type is 0; the null checks guard the unboxing. With paper type 1 and sp type
                    // 0, the PDF still opens.
                    if (model.getDlbPaperType() != null && model.getDlbPaperType() == 0 || model.getDlbSpType() != null && model.getDlbSpType() == 0) {
                        Intent pdfIntent = new Intent(getActivity(), ConceptOTSActivity.class);
                        // TextUtils.isEmpty is true for null as well as "", so each URL extra is
                        // never null and holds "" when no file is given.
                        pdfIntent.putExtra("pdfUrlE", !TextUtils.isEmpty(model.getDlbPypPdfE()) ? model.getDlbPypPdfE() : "");
                        pdfIntent.putExtra("pdfUrlH", !TextUtils.isEmpty(model.getDlbPypPdfH()) ? model.getDlbPypPdfH() : "");
                        pdfIntent.putExtra("pdfTitle", model.getDlbPypTitle());
                        // Unlike the test branches, the host activity stays open, so Back returns
                        // here from the PDF.
                        getActivity().startActivity(pdfIntent);
                    } else {
                        // Items that are neither free papers nor handled test types get the
                        // purchase prompt, again only inside OtsDetailActivity.
                        if (getParentActivity() != null) {
                            if (getParentActivity().isFromPrep()) {
                                toast("Please Buy this Package");
                            } else
                                toast("Please Buy this Package");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses binding.coordinator as its anchor, so it only works after onCreateView; the action is
     * added only when clickListener is non-null, and actionText is used only then.
     */
    public void showSnackBar(String message, String actionText, View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // snackbar_text is the Material library's id for the message view, recoloured white; an
        // action, when present, is shown in yellow.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(actionText, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}

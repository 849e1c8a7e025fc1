/*
 * Lists the user's purchased packages and opens the matching detail screen for each one. The list
 * comes from a JSON copy cached in preferences when there is one, otherwise from
 * MyPackagePresenter, and both paths render through onMyPackageSuccess, which fills the adapter
 * and rewrites the cache. Pull-to-refresh goes to the server whenever a connection exists, so
 * within this class it is the only way past a non-empty cache. A tapped package is turned into an
 * OtsItem, PreparationItem or VideoPreparationItem according to its preparation type before the
 * target activity starts.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PendrivePurchasePackage;
import com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity;
import com.tornevel.onlinestudy.ui.adapter.MyPackageAdapter;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.model.PackageData;
import com.tornevel.onlinestudy.ui.model.PackageItem;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.MyPackagePresenter;
import com.tornevel.onlinestudy.ui.view.IMyPackageView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentMyPackageBinding;

import java.util.ArrayList;

public class MyPackageFragment extends BaseFragment implements IMyPackageView, MyPackageAdapter.OnItemClickListener<PackageItem>, SwipeRefreshLayout.OnRefreshListener {

    FragmentMyPackageBinding binding;
    MyPackagePresenter presenter;
    MyPackageAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each result so
     * the adapter keeps the same reference.
     */
    ArrayList<PackageItem> listPack;


    @Override
    public void onResume() {
        super.onResume();
        // A screen view is reported on every resume, including returns from the detail screens.
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_package, container, false);
        binding.setFragment(this);
        binding.back.setImageResource(R.drawable.ic_back_arrow);
        binding.networkLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes through getData, so a cache written in the meantime is used without a
                // network call.
                getData();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new MyPackagePresenter();
        presenter.setView(this);
        listPack = new ArrayList<>();
        adapter = new MyPackageAdapter(getActivity(), listPack, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);

        // Must run after presenter, listPack and adapter exist, because the cached path calls
        // onMyPackageSuccess at once and fills them.
        getData();

        // Requires the host to be an OtherActivity, since getParentActivity returns null for any
        // other host.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (getActivity() != null) getActivity().finish();
                break;
        }
    }

    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return ((OtherActivity) getActivity());
        }
        return null;
    }

    public void getData() {
        // Cached JSON takes precedence over the network; this class writes it only after a
        // non-empty package list, so a cached value renders data without a request.
        if (!TextUtils.isEmpty(AppPreferenceManager.getUserPackages(getActivity()))) {
            Gson gson = new Gson();
            PackageData value = gson.fromJson(AppPreferenceManager.getUserPackages(getActivity()), PackageData.class);
            onMyPackageSuccess(value);
        } else if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getMyPackageData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()));
        } else {
            // Offline with no cache: the retry layout replaces the empty-state layout and a
            // snackbar gives the reason.
            binding.networkLayout.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.message_network), null, null);
        }
    }

    /**
     * The snackbar is anchored to the coordinator layout; an action button is added only when a
     * listener is passed, so a null listener gives a plain message whatever actionText is.
     */
    public void showSnackBar(String message, String actionText, View.OnClickListener list) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (list != null) {
            snackbar.setAction(actionText, list);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Refresh skips the cache and fetches directly; the result replaces the list in
        // onMyPackageSuccess.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getMyPackageData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()));
        } else if (listPack == null || listPack.size() == 0) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.networkLayout.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isCancelable, String title) {
        // The blocking loading bar is suppressed while the swipe spinner is already showing
        // progress, so a refresh shows one indicator, not two.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, isCancelable, title);
    }

    @Override
    public void onItemClick(View view, int position, PackageItem obj, String baseColor) {
        // The preparation type picks the destination: 0 opens the OTS detail, 1 the preparation
        // detail, 2 the pendrive purchase screen with a preparation model and a video item, 3 the
        // paid combo view in OtherActivity; any other value does nothing.
        switch (obj.getPreparation()) {
            case 0:
                Intent intent = new Intent(getActivity(), OtsDetailActivity.class);
                intent.putExtra("fromScreen","MyPackage");

                intent.putExtra("color", baseColor);
                intent.putExtra("model", modelOTS(obj));
                // KeyActiveStatus comes from modelOTS, which sets it to 1 for every package.
                intent.putExtra("KeyActiveStatus", modelOTS(obj).getActivstatus());
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getActivity(), PreparationDetailActivity.class);
                intent.putExtra("model", modelPrepration(obj));
                intent.putExtra("color", baseColor);
                getActivity().startActivity(intent);
                break;
            case 2:

                intent = new Intent(getActivity(), PendrivePurchasePackage.class);
                intent.putExtra("PrepItem",modelPrepration(obj));
                intent.putExtra("color", baseColor);

                // The video item carries only the category id and the slug taken from the package.
                VideoPreparationItem item = new VideoPreparationItem();
                item.setDlbCId(obj.getCatId());
                item.setDlbCSlug(obj.getXmSlug());
                intent.putExtra("VideoItem",item);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("model", modelOTS(obj));
                // The combo screen gets the package's group id as "xm_id" and its end date, with
                // the active status fixed at 1.
                intent.putExtra("xm_id", obj.getDlb_grp_id());
                intent.putExtra("KeyendDate", obj.getEndDate());
                intent.putExtra("Screen", "paidCombo");
                intent.putExtra("KeyActiveStatus", 1);
                startActivity(intent);
                break;

        }
    }

    /**
     * Builds a PreparationItem from a purchased package: offer price and list price both get the
     * paid amount, the status is fixed at 1 and the viewed percentage at 0, and the numeric
     * pattern is stored as its string form.
     */
    PreparationItem modelPrepration(PackageItem obj) {
        PreparationItem item = new PreparationItem();
        item.setDlbPkgId(obj.getPackId());
        item.setEndDate(obj.getEndDate());
        item.setActiveDate(obj.getActiveDate());
        item.setActivstatus(1);
        item.setCurrentDate(obj.getCurrentDate());
        item.setDlbPkgMembership("");
        item.setDlbPkgOfferprice(obj.getAmount());
        item.setDlbPkgPrice(obj.getAmount());
        item.setDlbPkgTitle(obj.getPackName());
        item.setDlbXmId(obj.getXmId());
        item.setDlbXmSlug(obj.getXmSlug());
        item.setGroupConcept(obj.getCon());
        item.setGroupId(obj.getDlb_grp_id());
        item.setGroupLogo(obj.getDlbXmImage());
        item.setGroupTest(obj.getTot());
        item.setGroupVideo(obj.getVid());
        item.setGroupSlug(obj.getXmSlug());
        item.setGroupName(obj.getXmName());
        item.setPattern(String.valueOf(obj.getPattern()));
        item.setPercentageView(0);
        return item;
    }

    /**
     * Builds the OtsItem version with the same fixed status, prices and zero percentage, plus the
     * mock and sectional test counts and the content id; the group id field is filled from the
     * package's xm id.
     */
    OtsItem modelOTS(PackageItem obj) {
        OtsItem item = new OtsItem();
        item.setDlbPkgId(obj.getPackId());
        item.setEndDate(obj.getEndDate());
        item.setActiveDate(obj.getActiveDate());
        item.setActivstatus(1);
        item.setCurrentDate(obj.getCurrentDate());
        item.setDlbPkgMembership("");
        item.setDlbPkgOfferprice(obj.getAmount());
        item.setDlbPkgPrice(obj.getAmount());
        item.setDlbPkgTitle(obj.getPackName());
        item.setDlbXmId(obj.getXmId());
        item.setDlbXmSlug(obj.getXmSlug());
        item.setDlbGrpId(obj.getXmId());
        item.setDlbXmImage(obj.getDlbXmImage());
        item.setDlbPkgMocktest(obj.getDlb_pkg_mocktest());
        item.setDlbPkgSectionaltest(obj.getDlb_pkg_sectionaltest());
        item.setDlbXmSlug(obj.getXmSlug());
        item.setDlbXmName(obj.getXmName());
        item.setPercentage(0);
        item.setDlbCntId(obj.getDlbCntId());
        return item;
    }


    @Override
    public void onMyPackageSuccess(PackageData listData) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Clearing before the size check means an empty result also empties the visible list
        // before the empty state is shown.
        listPack.clear();
        if (listData.getMypackage() != null && listData.getMypackage().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listPack.addAll(listData.getMypackage());
            adapter.notifyDataSetChanged();
            // The cache is rewritten only for non-empty lists, so an empty response leaves any
            // earlier cached packages in preferences; on the cached path this writes back the same
            // data.
            AppPreferenceManager.setUserPackages(getActivity(), new Gson().toJson(listData));
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.emptyData.description.setText(getResources().getString(R.string.empty_default));
        }
    }

}

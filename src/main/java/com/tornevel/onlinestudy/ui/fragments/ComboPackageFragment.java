/*
 * Shows the combo items of one package in a swipe-to-refresh list and opens a detail screen for an
 * item. onCreate reads the arguments, and onActivityCreated wires the presenter, adapter, retry
 * button and host hooks before the first getData call. The presenter answers through
 * onComboPackage, which refills listCombo in place; the adapter holds that same list. The host
 * must be an OtherActivity, since its swipe colours, buy button and expiry date are used without
 * null checks. enableLoadingBar is overridden so a pull-to-refresh never also opens the progress
 * dialog.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ComboOtsActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.WebViewActivity;
import com.tornevel.onlinestudy.ui.adapter.ComboPackageAdapter;
import com.tornevel.onlinestudy.ui.model.ComboList;
import com.tornevel.onlinestudy.ui.model.ComboPackageModel;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.presenter.ComboPackagePresenter;
import com.tornevel.onlinestudy.ui.view.IComboPackageView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentComboPackageBinding;

import java.util.ArrayList;
import java.util.List;

public class ComboPackageFragment extends BaseFragment implements IComboPackageView, ComboPackageAdapter.OnItemClickListener<ComboList>, SwipeRefreshLayout.OnRefreshListener
{

    FragmentComboPackageBinding binding;
    ComboPackageAdapter adapter;
    /**
     * Same list instance given to the adapter, so it is cleared and filled in place and followed
     * by notifyDataSetChanged.
     */
    List<ComboList> listCombo;
    ComboPackagePresenter presenter;
    String catId;
    OtsItem otsItem;
    String fromScreen="";
    String endDate;
    /**
     * Defaults to 0 and may come from "KeyActiveStatus"; onActivityCreated forces it to 1 unless
     * the source screen is "OTSFragment".
     */
    int activeStatus=0;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Each value is read only when its key is present, so a missing key keeps the field
        // default, e.g. fromScreen stays "" rather than null.
        if (getArguments() != null)
        {

            if (getArguments().containsKey("catID"))
                catId = getArguments().getString("catID");
            if (getArguments().containsKey("model"))
                otsItem = getArguments().getParcelable("model");
            if (getArguments().containsKey("KeyendDate"))
                endDate=getArguments().getString("KeyendDate");
            if (getArguments().containsKey("KeyActiveStatus"))
                activeStatus=getArguments().getInt("KeyActiveStatus",0);
            if (getArguments().containsKey("fromScreen"))
                fromScreen=getArguments().getString("fromScreen");
            if (getArguments().containsKey("color"))
                getArguments().getString("color");
        }

        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_combo_package, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView, because getData and the presenter callbacks write to
        // binding.
        presenter = new ComboPackagePresenter();
        presenter.setView(this);
        listCombo = new ArrayList<>();
        adapter = new ComboPackageAdapter(getActivity(), listCombo, this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(linearLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                getData();
            }
        });
        // getParentActivity returns null for any other host, and this line and the buy button
        // setup assume an OtherActivity.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Example: fromScreen "OTSFragment" with status 0 keeps 0; any other value, including the
        // default "", sets 1.
        if (!fromScreen.equals("OTSFragment"))
        {
            activeStatus =1;

        }
        getData();
        getParentActivity().getBuyButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toast("Please Buy this Package");
            }
        });
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {

        }
    }

    public void getData()
    {
        // Online: shows the data area, hides the network and empty layouts, and asks the presenter
        // using "" for a missing category or package. Offline: stops the refresh spinner, shows
        // the retry layout and a snackbar.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
        {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

            presenter.getComboData(getActivity(), catId == null ? "" : catId, AppPreferenceManager.getUserId(getActivity()),  otsItem != null ? otsItem.getDlbPkgId() : "");
        } else
        {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.internet_error), null, null);
        }
    }

    /**
     * The action button is attached only when a listener is given; getData passes null, so the
     * offline snackbar has no action.
     */
    public void showSnackBar(String msg, String btnText, View.OnClickListener onClickListener)
    {
        final Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        @SuppressLint("WrongViewCast") TextView txtMsg = snackbar.getView().findViewById(R.id.snackbar_text);
        txtMsg.setTextColor(Color.WHITE);
        if (onClickListener != null)
        {
            snackbar.setAction(btnText, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    public OtherActivity getParentActivity()
    {
        if (getActivity() instanceof OtherActivity)
        {
            return (OtherActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onComboPackage(ComboPackageModel comboPackageModel)
    {
        // The list is emptied and the adapter notified first, so old rows vanish even when the
        // response has no list.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listCombo ==null)
        {
            listCombo =new ArrayList<>();
        }
        listCombo.clear();;
        adapter.notifyDataSetChanged();
        if (comboPackageModel!=null&&comboPackageModel.getList()!=null)
        {
            // The response's end date goes to the host only when no endDate argument was passed
            // and the response has one.
            if (TextUtils.isEmpty(endDate)&&!TextUtils.isEmpty(comboPackageModel.getEndDate()))
            {
                getParentActivity().setExpiryDate(comboPackageModel.getEndDate());
            }
            this.listCombo.addAll(comboPackageModel.getList());
            adapter.notifyDataSetChanged();
        }
        else
        {
            // Reached for a null model or null list; a non-null but empty list instead leaves the
            // data area visible with no rows.
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(@NonNull View v, int position, ComboList model, int color)
    {
        // Only btnViewDetail clicks act: an item with a non-empty content id opens
        // ComboOtsActivity with its extras, and any other item shows the "coming" info popup.
        if (v.getId()==R.id.btnViewDetail)
        {
            if (model.getDlbCntId()!=null&&model.getDlbCntId().length()>0)
            {
                Intent intent= new Intent(getActivity(), ComboOtsActivity.class);
                intent.putExtra("model",model);
                intent.putExtra("ots",otsItem);
                intent.putExtra("color",color);
                intent.putExtra("KeyActiveStatus",activeStatus);
                intent.putExtra("fromScreen",fromScreen);
                intent.putExtra("endDate",endDate);
                startActivity(intent);
            }
            else
            {
                    if (isAdded())
                        onInfo(getResources().getString(R.string.comming));
            }
        }

    }

    @Override
    public void onRefresh()
    {
        // Setting refreshing before getData makes the enableLoadingBar override skip the progress
        // dialog for this load.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context ctx, boolean loading, String msg)
    {
        // While the swipe spinner is showing, the progress dialog is not shown, so only one
        // loading indicator is visible.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(ctx, loading, msg);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {

        // Of the items set here, only the refund policy entry stays visible; features, live OTS
        // and course are hidden.
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.mnu_refund_policy).setTitle(R.string.refund_policy);
        menu.findItem(R.id.mnu_features).setTitle("Features");
        menu.findItem(R.id.mnu_features).setVisible(false);
        menu.findItem(R.id.mnu_live_ots).setVisible(false);
        menu.findItem(R.id.mnu_course).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        if (itemId == R.id.mnu_refund_policy)
        {

            Intent in = new Intent(getActivity(), WebViewActivity.class);
            // Picks the night-styled policy page when the stored theme equals "night", ignoring
            // case; otherwise the default page.
            in.putExtra("URL", AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")?"file:///android_asset/Refund-Policy-night.html":"file:///android_asset/Refund-Policy.html");
            in.putExtra("TITLE", getResources().getString(R.string.refund_policy));
            startActivity(in);

        }
        // Returns the superclass result for every item, including after the refund policy screen
        // has been started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

}

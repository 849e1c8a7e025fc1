/*
 * Lists the doubt categories for one preparation item, which arrives in the arguments under
 * KeyPreparation, and opens a chat for a tapped category. AskDoubtPresenter is created with this
 * fragment as its view before getData runs. getData checks connectivity, shows a shimmer and asks
 * the presenter for the list, and the result comes back through onAskCategorySuccess. The data,
 * empty and network layouts are toggled so that only one is visible at a time. activeStatus from
 * the last response is forwarded to DoubtChatActivity along with the category and the preparation
 * item.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.DoubtChatActivity;
import com.tornevel.onlinestudy.ui.adapter.DobutAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtCategory;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.presenter.AskDoubtPresenter;
import com.tornevel.onlinestudy.ui.view.IAskDoubtView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentDoubtBinding;

import java.util.ArrayList;

public class DoubtFragment extends BaseFragment implements IAskDoubtView,DobutAdapter.OnItemClickListener<DoubtCategory.CategoryList>,SwipeRefreshLayout.OnRefreshListener {

    FragmentDoubtBinding binding;
    DobutAdapter adapter;
    /**
     * The adapter's backing list; onAskCategorySuccess refills it in place.
     */
    ArrayList<DoubtCategory.CategoryList> listFeed;
    AskDoubtPresenter presenter;
    /**
     * Stays null when the arguments lack KeyPreparation.
     */
    private PreparationItem preparationItem;
    /**
     * Starts at 0 and is overwritten by each non-null response, falling back to 0 when that
     * response carries no status.
     */
    int activeStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_doubt,container,false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new AskDoubtPresenter();
        // Attached before any request, so the presenter has a view to report back to.
        presenter.setView(this);

        if(getArguments() != null && getArguments().containsKey("KeyPreparation")){
            preparationItem = getArguments().getParcelable("KeyPreparation");
        }

        listFeed = new ArrayList<>();
        adapter = new DobutAdapter(getActivity(),listFeed,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        // Retry calls getData directly instead of going through onRefresh, so the pull spinner is
        // not switched on.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        ((BaseActivity)getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // listFeed was created just above, so this always requests data when the activity is
        // created.
        if(listFeed == null || listFeed.size() == 0){
            getData();
        }

    }

    /**
     * Left empty; progress is shown by the shimmer that getData starts instead of by a loading
     * bar.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    @Override
    public void onAskCategorySuccess(DoubtCategory doubtCategory) {

        // A null response changes no views, so the previous items stay on screen.
        if(doubtCategory == null){return;}

        // Cleared before either branch, so the result replaces the previous items rather than
        // extending them.
        listFeed.clear();

        // A response without a status gives activeStatus 0.
        activeStatus = (doubtCategory != null && doubtCategory.getActivestatus() != null) ? doubtCategory.getActivestatus() : 0;
        
        binding.swipeRefreshLayout.setRefreshing(false);
        // Both loading indicators are stopped before either outcome is shown.
        binding.recyclerOnlineTest.hideShimmerAdapter();

        // Only a non-empty category list shows the data view; a null or empty list shows the empty
        // layout, and the network layout is hidden in both cases.
        if(doubtCategory != null && doubtCategory.getCategoryList() != null && doubtCategory.getCategoryList().size() > 0){
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listFeed.addAll(doubtCategory.getCategoryList());
            adapter.notifyDataSetChanged();
        }
        else{
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    public void getData()
    {
        if(NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            // The group id comes from the preparation item and the user id from preferences.
            presenter.getDoubtSubjectList(getActivity(),preparationItem.getGroupId(), AppPreferenceManager.getUserId(getActivity()));
        }
        else {
            // No request is sent while offline, so the spinner is stopped here; online,
            // onAskCategorySuccess stops it.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // Passed no action text and no listener, so this snackbar shows text only.
            showSnackBar(getResources().getString(R.string.network_error), null, null);
        }
    }

    public void showSnackBar(String msg, String actionMsg, View.OnClickListener listener){
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        // Looks up the Material snackbar's text view so the message can be recoloured white.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // An action is added only when a listener is given; without one, actionMsg is ignored.
        if (listener != null) {
            snackbar.setAction(actionMsg, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }
    @Override
    public void onItemClick(View view, int position, DoubtCategory.CategoryList item) {
        switch (view.getId()) {
            case R.id.inner_outer:
                // Only taps on the inner_outer view open the chat.
                Intent askDoubtActivity = new Intent(getActivity(), DoubtChatActivity.class);
                askDoubtActivity.putExtra("model",item);
                askDoubtActivity.putExtra("KeyPreparation",preparationItem);
                askDoubtActivity.putExtra("keyActiveStatus",activeStatus);
                // Started for a result under request code 300.
                startActivityForResult(askDoubtActivity, 300);
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Switched on here so the spinner shows during the request; getData stops it when offline,
        // and onAskCategorySuccess stops it once data arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

}

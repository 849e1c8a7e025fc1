/*
 * Shows the same two-column subject grid as the community screen, but inside DoubtListActivity,
 * where it is used to switch to another subject. The subjects come from group JSON stored in
 * preferences, filtered by the user's group id. They are loaded into listSubject, the list the
 * adapter holds, on a visible resume when the list is empty, or on refresh. The adapter also
 * receives the host's currently selected subject id. Tapping a subject hands it to the host's
 * restart and then finishes the host, while the bound click closes the host's drawers.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.extra.AnimationItem;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DoubtListActivity;
import com.tornevel.onlinestudy.ui.adapter.DoubtSubjectAdapter;
import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.recyclerview.GridSpaceItemDecoration;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentDoubtSubjectBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoubtSubjcetFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DoubtSubjectAdapter.OnItemClickListener<GroupSubject> {

    FragmentDoubtSubjectBinding binding;
    List<GroupSubject> listSubject;
    DoubtSubjectAdapter doubtSubjectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_doubt_subject,container,false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Any view wired to this handler closes every drawer of the host activity.
     */
    public void onClick(View view) {
        getParentActivity().getDrawer().closeDrawers();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        listSubject = new ArrayList<>();
        // Unlike the community grid, this adapter is given the host's selected subject id.
        doubtSubjectAdapter = new DoubtSubjectAdapter(getActivity(), listSubject, this,getParentActivity().getSelectedDoubtSubjectID());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerOnlineTest.setLayoutManager(gridLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.addItemDecoration(new GridSpaceItemDecoration(2,40,false));

        binding.recyclerOnlineTest.setAdapter(doubtSubjectAdapter);

        // Retry rereads the stored data through onRefresh; there is no network request.
        binding.layoutNetwork.btnRetry.setOnClickListener(view -> {
            onRefresh();
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        // Set after the adapter exists, so a pull cannot reach getSubject early.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }



    /**
     * Empties listSubject and refills it with the subjects of every group whose id matches the
     * user's group id; the list is mutated rather than reassigned because the adapter holds it.
     */
    private void getSubject() {
        try {
            if(listSubject != null && listSubject.size() > 0)
            {
                listSubject.clear();
                doubtSubjectAdapter.notifyDataSetChanged();
            }

            // With no stored data the grid is left empty.
            if(!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity())))
            {

                Gson gson = new Gson();
                // The generic type is captured so that Gson returns GroupList elements.
                Type type = new TypeToken<List<GroupList>>() {}.getType();
                // Stays empty if both parses throw, so the loop below adds nothing in that case.
                List<GroupList> groupList = new ArrayList<>();

                try {
                    groupList = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                }
                catch (Exception ex)
                {
                    try {
                        // retry as an untyped list
                        groupList = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), TypeToken.get(new ArrayList<>().getClass()).getType());
                    }
                    catch(Exception ee) {
                        ee.printStackTrace();
                    }
                }
                finally {
                    // Reached after a successful parse or after both parse failures; the check
                    // also skips a null result from Gson.
                    if(groupList != null){
                        for (int i = 0; i < groupList.size(); i++) {
                            // Subjects from all matching groups are appended; matching groups with
                            // 4 and 1 subjects give 5 cells.
                            if (groupList.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                                listSubject.addAll(groupList.get(i).getSub());
                            }
                        }
                    }

                    // Notifies the adapter even when no group matched.
                    doubtSubjectAdapter.notifyDataSetChanged();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Replays onResume when a pager makes an already resumed page visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracked before the visibility check, so every resume is counted.
        TorneVelApp.getInstance().trackScreenView("Doubt community Screen");

        // Invisible pages skip loading, the animation and the analytics event.
        if(!getUserVisibleHint())
            return;

        if (isAdded()) {
            // Only an empty list is reloaded; refresh rereads the stored data on demand.
            if (listSubject == null || listSubject.size() == 0) {
                getSubject();
            }

            if (doubtSubjectAdapter != null) {

                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), animationItem.getResourceId());
                // The animation is set, the adapter notified and the animation scheduled in this
                // order, so the grid items animate in on each visible resume.
                binding.recyclerOnlineTest.setLayoutAnimation(controller);
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }

        if (getActivity() != null) {
            TorneVelApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), DoubtSubjcetFragment.class.getSimpleName(), DoubtSubjcetFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DoubtSubjcetFragment.class.getSimpleName());
            TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    /**
     * Returns null when the fragment is hosted by any other activity.
     */
    public DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity)
            return (DoubtListActivity) getActivity();
        else
            return null;
    }

    @Override
    public void onRefresh() {

        getSubject();
        // getSubject finishes synchronously, so the spinner is stopped right away.
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onItemClick(View view, int position, GroupSubject item) {
        switch (view.getId()){
            case R.id.outer:
                // The host receives the chosen subject before finish is called on it.
                getParentActivity().restart(item);
                getActivity().finish();
                break;
        }
    }

}

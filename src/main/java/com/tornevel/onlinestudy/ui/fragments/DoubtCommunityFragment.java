/*
 * Shows the subjects of the user's group as a two-column grid. The grid is built from group JSON
 * stored in preferences, not fetched over the network. onActivityCreated creates listSubject and
 * hands that same list to DoubtSubjectAdapter, so every later load must clear and refill it in
 * place. getSubject runs from onResume when the list is empty and the page is visible, and also
 * from swipe-to-refresh or the retry button. Tapping a subject opens DoubtListActivity with that
 * subject and the user's group id; the practice button opens MyExerciseListActivity and the info
 * button shows the guidelines dialog.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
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
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity;
import com.tornevel.onlinestudy.ui.adapter.DoubtSubjectAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines;
import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.recyclerview.GridSpaceItemDecoration;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentDoubtCommunityBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoubtCommunityFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DoubtSubjectAdapter.OnItemClickListener<GroupSubject> {

    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before the view is inflated.
     */
    FragmentDoubtCommunityBinding binding;
    /**
     * Null until onActivityCreated, which is why onResume tests it for null before checking its
     * size.
     */
    List<GroupSubject> listSubject;
    DoubtSubjectAdapter doubtSubjectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_doubt_community,container,false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Dispatches by view id; clicks from any view other than info or practice do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.info:
                onInfoClick();
                break;
            case R.id.practice:
                // Plays the press animation on the tapped button, then launches the exercise list
                // for the group id stored in preferences.
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_clicked_anim));
                Intent practiceActivity = new Intent(getActivity(), MyExerciseListActivity.class);
                practiceActivity.putExtra("groupId",AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(practiceActivity);
                // Must come after startActivity so that the custom enter and exit animations apply
                // to this transition.
                getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        listSubject = new ArrayList<>();
        doubtSubjectAdapter = new DoubtSubjectAdapter(getActivity(), listSubject, this,"");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerOnlineTest.setLayoutManager(gridLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.addItemDecoration(new GridSpaceItemDecoration(2,40,false));

        binding.recyclerOnlineTest.setAdapter(doubtSubjectAdapter);

        // Retry only rereads the stored group JSON through onRefresh; no request is made.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        // Registered after the adapter exists, so a pull can never reach getSubject before
        // doubtSubjectAdapter is set.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void onInfoClick() {
        DoubtGuidelines doubtGuidelines = new DoubtGuidelines();
        doubtGuidelines.show(getActivity().getSupportFragmentManager(), "DoubtGuidelinesDialogFragment");
    }

    /**
     * Rebuilds listSubject in place. The adapter holds this same list object, so it is cleared and
     * refilled rather than replaced. When the stored string is empty, the list is left empty and
     * the adapter is notified only of the clear.
     */
    private void getSubject() {
        try {
            if(listSubject != null && listSubject.size() > 0)
            {
                listSubject.clear();
                doubtSubjectAdapter.notifyDataSetChanged();
            }

            // When no group data is stored, nothing is parsed and the grid stays empty.
            if(!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity())))
            {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // GroupList objects instead of maps.
                Type type = new TypeToken<List<GroupList>>() {}.getType();
                // Starts as an empty list so that, if both parse attempts throw, the finally block
                // finds an empty list and adds nothing.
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
                    // Runs after a successful parse and after both parses fail; the null check
                    // covers Gson returning null, as it does for a JSON literal null.
                    if(groupList != null){
                        for (int i = 0; i < groupList.size(); i++) {
                            // Every group whose id equals the user's group id contributes its
                            // subjects; two matching groups with 3 and 2 subjects give a grid of
                            // 5.
                            if (groupList.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                                listSubject.addAll(groupList.get(i).getSub());
                            }
                        }
                    }

                    // Notified even when nothing was added, so the adapter reflects the cleared
                    // state.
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
        // A pager page can receive its visibility hint after it is already resumed, so onResume is
        // replayed here to load and animate the page once it becomes visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, before the visibility check, so hidden pages are tracked too.
        TorneVelApp.getInstance().trackScreenView("Doubt community Screen");

        // A hidden page stops here and skips loading, the animation and the analytics event.
        if(!getUserVisibleHint())
            return;

        if (isAdded()) {
            // Loads only when the list is empty, so returning to the page keeps the existing
            // subjects; refresh is the way to reread them.
            if (listSubject == null || listSubject.size() == 0) {
                getSubject();
            }

            if (doubtSubjectAdapter != null) {

                // Always uses the first animation item from StringUtility.
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), animationItem.getResourceId());
                binding.recyclerOnlineTest.setLayoutAnimation(controller);
                // The animation is set, the adapter notified and the animation scheduled in this
                // order, so the items replay their entry animation on each visible resume.
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }

        if (getActivity() != null) {
            // Reports the screen by class name and logs a view_item event with the category
            // "screen".
            TorneVelApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), DoubtCommunityFragment.class.getSimpleName(), DoubtCommunityFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DoubtCommunityFragment.class.getSimpleName());
            TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    /**
     * Returns null when the host is not a HomeActivity.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity)
            return (HomeActivity) getActivity();
        else
            return null;
    }

    @Override
    public void onRefresh() {

        getSubject();
        // getSubject is synchronous, so the spinner can be stopped right after it returns.
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onItemClick(View view, int position, GroupSubject item) {
        // Only taps on the item's outer view open the list; other ids are ignored.
        switch (view.getId()){
            case R.id.outer:
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_clicked_anim));
                Intent intent = new Intent(getActivity(), DoubtListActivity.class);
                // For this putExtra call to compile, GroupSubject must be Parcelable or
                // Serializable.
                intent.putExtra("object",item);
                intent.putExtra("groupId",AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                break;
        }
    }

}

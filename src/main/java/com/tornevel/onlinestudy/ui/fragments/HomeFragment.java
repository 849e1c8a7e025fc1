/*
 * Shows the exam group's feed through HomePresenter. A refresh, or a scroll near the end, calls
 * loadPage. The presenter answers through onArticleSuccess, or onDateDataSuccess for a picked day,
 * and the answer is converted to Feed objects, stored in DatabaseHandler and filtered into the
 * shown list. allFeeds holds everything loaded, while listFeed, the adapter's list, holds only
 * what applyFilter lets through for the chosen subject chip. page, loading and lastPageReached tie
 * each answer to the request that made it, and they stop paging while a request is out or after an
 * empty page. Every feed answer and every update poll made from onResume ends in applyConfig.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.clicklistener.ItemClickSupport;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.HomeDetailActivity;
import com.tornevel.onlinestudy.ui.activities.HomeSearchActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinestudy.ui.adapter.ExamSelectAdapter;
import com.tornevel.onlinestudy.ui.adapter.GroupSubjectAdapter;
import com.tornevel.onlinestudy.ui.adapter.QuizListAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.NotificationDialogFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.model.ConfigData;
import com.tornevel.onlinestudy.ui.model.GroupExam;
import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.ui.presenter.HomePresenter;
import com.tornevel.onlinestudy.ui.view.IHomeView;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentHomeBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The daily feed of the user's exam group (wifiapp/group-home-vqc): videos, capsules and quizzes,
 * newest first, paged as the list scrolls and kept in the local database for offline use. Subject
 * chips filter the list, the exam sheet narrows it to one exam of the group, the calendar shows one
 * day, and the search icon opens the feed search. It also applies the server's config (forced or
 * soft update, deactivation, offer popup) and polls wifiapp/check-newupdates for new posts and
 * live tests.
 */
public class HomeFragment extends BaseFragment implements IHomeView,
        QuizListAdapter.OnItemClickListener<Feed>, GroupSubjectAdapter.OnItemClickListener<GroupSubject>,
        SwipeRefreshLayout.OnRefreshListener {

    /** Request code of the feed detail screen. */
    public static final int REQUEST_FEED_DETAIL = 321;
    /** The offer popup's links, answered through onActivityResult. */
    public static final int REQUEST_OFFER_LIVE = 100;
    /**
     * Offer result that opens the series tab.
     */
    public static final int REQUEST_OFFER_PLUS = 200;
    /**
     * Offer result that opens the menu tab.
     */
    public static final int REQUEST_OFFER_SETTING = 300;
    /** check_user_data: include the user's own state (bookmarks, attempts) in the feed. */
    private static final String CHECK_USER_DATA = "1";

    FragmentHomeBinding binding;
    HomePresenter presenter;
    /**
     * Local copy of the feed. Each first page rewrites it, and it is read when offline.
     */
    DatabaseHandler databaseHandler;

    /** Every feed loaded so far; the list shows the ones passing the subject filter. */
    private final ArrayList<Feed> allFeeds = new ArrayList<>();
    /**
     * The adapter's list, rebuilt from allFeeds by applyFilter after every change.
     */
    private final ArrayList<Feed> listFeed = new ArrayList<>();
    /**
     * Filled by showGroup from the user's group, like listExam below.
     */
    private final List<GroupSubject> listSubject = new ArrayList<>();
    private final List<GroupExam> listExam = new ArrayList<>();
    private QuizListAdapter quizAdapter;
    private GroupSubjectAdapter subjectAdapter;
    private ExamSelectAdapter examAdapter;
    /**
     * Null when the sheet's parent is not a CoordinatorLayout; every use checks for that.
     */
    private BottomSheetBehavior<View> examSheet;

    /**
     * Server date from the latest feed answer, used to decide which posts may open; it is "" until
     * the first answer.
     */
    private String currentDate = "";
    /** "yyyy-MM-dd" of the day shown, "" for the running feed. */
    private String selectedDate = "";
    /**
     * Page of the request in flight or last answered; onArticleSuccess reads it to tell a first
     * page from a later one.
     */
    private int page = 0;
    /**
     * True while a feed request is out; every answer, failure and error callback clears it.
     */
    private boolean loading = false;
    /**
     * Set by an empty page or by a day view; it stops scroll paging until refresh clears it.
     */
    private boolean lastPageReached = false;
    /**
     * False until the first resume has started a full load.
     */
    private boolean loadedOnce = false;

    private TextView tvGroupName;
    private TextView tvDate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setFragment(this);
        presenter = new HomePresenter();
        presenter.setView(this);
        databaseHandler = new DatabaseHandler(getActivity());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Every clickable view of the toolbar, date bar, retry button and exam sheet goes through
        // onClick.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment.this.onClick(v);
            }
        };
        // Toolbar: group name, search, calendar and exam filter.
        View toolbar = binding.homeToolbar.getRoot();
        tvGroupName = toolbar.findViewById(R.id.tv_group_name);
        setClick(toolbar, R.id.tv_group_name, clicks);
        setClick(toolbar, R.id.img_search, clicks);
        setClick(toolbar, R.id.img_calendar, clicks);
        setClick(toolbar, R.id.img_exam, clicks);
        setClick(toolbar, R.id.img_menu, clicks);
        // Bar shown while one day is picked.
        View dateBar = binding.homeSearchToolbar.getRoot();
        tvDate = dateBar.findViewById(R.id.tv_date);
        setClick(dateBar, R.id.img_close, clicks);
        dateBar.setVisibility(View.GONE);
        binding.network.btnRetry.setOnClickListener(clicks);

        // currentDate is still "" here; onArticleSuccess later passes the server date through
        // setCurrentDate.
        quizAdapter = new QuizListAdapter(getActivity(), listFeed, this, currentDate, false, true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setAdapter(quizAdapter);
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Pages only the running feed, only when no request is out, and only before the
                // end is reached. It fires with two rows left: with 20 items and last visible
                // position 18, it loads page + 1.
                if (dy > 0 && !loading && !lastPageReached && TextUtils.isEmpty(selectedDate)
                        && layoutManager.findLastVisibleItemPosition() >= quizAdapter.getItemCount() - 2) {
                    loadPage(page + 1);
                }
            }
        });

        subjectAdapter = new GroupSubjectAdapter(getActivity(), listSubject, this);
        binding.recyclerSubject.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSubject.setAdapter(subjectAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        }

        // The bubble follows the list, and a tap on it reloads from page 0. It stays hidden until
        // checkNewUpdate reports new posts.
        binding.popupBubble.setRecyclerView(binding.recyclerData);
        binding.popupBubble.setPopupBubbleListener(new com.webianks.library.PopupBubble.PopupBubbleClickListener() {
            @Override
            public void bubbleClicked(Context context) {
                refresh();
            }
        });
        binding.popupBubble.activate();
        binding.popupBubble.hide();

        // Exam filter sheet at the bottom of the screen.
        View sheet = binding.bottmSheet.getRoot();
        // The behaviour can be attached only through CoordinatorLayout params; elsewhere the sheet
        // keeps its plain layout and examSheet stays null.
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            examSheet = new BottomSheetBehavior<>();
            examSheet.setHideable(true);
            ((CoordinatorLayout.LayoutParams) params).setBehavior(examSheet);
            examSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // The sheet is drawn over the feed wherever the layout puts it.
        sheet.bringToFront();
        // 16 dp converted to pixels: at density 2.0 the elevation is 32 px.
        ViewCompat.setElevation(sheet, 16 * getResources().getDisplayMetrics().density);
        RecyclerView recyclerExam = sheet.findViewById(R.id.recycler_exam);
        examAdapter = new ExamSelectAdapter(getActivity(), listExam);
        recyclerExam.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerExam.setAdapter(examAdapter);
        ItemClickSupport.addTo(recyclerExam).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                onExamSelected(examAdapter.getItem(position));
            }
        });
        setClick(sheet, R.id.img_close_sheet, clicks);
    }

    /**
     * A view missing from a layout is skipped rather than causing a failure.
     */
    private static void setClick(View parent, int id, View.OnClickListener listener) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("Home Screen");
        if (tvGroupName != null) {
            tvGroupName.setText(AppPreferenceManager.getUserGroupName(getActivity()));
        }
        // Group data is read again on every resume, so a group changed on another screen shows its
        // subjects and exams on return.
        loadGroupData();
        // The first resume, or a stored need-to-refresh flag, reloads everything. Later resumes
        // only poll for updates, and offline they do nothing more.
        if (!loadedOnce || AppPreferenceManager.getNeedToRefresh(getActivity())) {
            loadedOnce = true;
            refresh();
        } else if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            checkForUpdate();
        }
    }

    // ---------------------------------------------------------------- clicks

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_search) {
            startActivity(new Intent(getActivity(), HomeSearchActivity.class));
        } else if (id == R.id.img_calendar) {
            showDatePicker();
        } else if (id == R.id.img_exam) {
            toggleExamSheet();
        } else if (id == R.id.img_menu) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).openSideMenu();
            }
        } else if (id == R.id.img_close_sheet) {
            if (examSheet != null) {
                examSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (id == R.id.img_close) {
            // Leaving day view: with selectedDate cleared, loadPage asks for the running feed
            // again.
            selectedDate = "";
            binding.homeSearchToolbar.getRoot().setVisibility(View.GONE);
            refresh();
        } else if (id == R.id.tv_group_name) {
            Intent intent = new Intent(getActivity(), SelectGroupActivity.class);
            intent.putExtra("KeyFrom", "Setting");
            startActivity(intent);
        } else if (v == binding.network.btnRetry) {
            refresh();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /** Reloads from the first page (or the picked day). Offline the stored feed is shown. */
    private void refresh() {
        binding.popupBubble.hide();
        // A reload may page again even after an earlier empty page.
        lastPageReached = false;
        if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.swipeRefreshLayout.setRefreshing(false);
            // Offline the stored feed stands in, and the snackbar's retry runs this check again.
            showOfflineFeed();
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showSnackBarHome(getString(R.string.no_internet_error),
                        getString(R.string.text_retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refresh();
                            }
                        });
            }
            return;
        }
        binding.network.layoutNetwork.setVisibility(View.GONE);
        loadPage(0);
    }

    private void loadPage(int pageNo) {
        // Both are set before the call, so the answer is tied to this page and scrolling cannot
        // ask again in the meantime.
        loading = true;
        page = pageNo;
        // selectedDate "" asks for the running feed and a date asks for that day; the stored exam
        // id narrows the feed to one exam, and "" means all exams.
        presenter.getQuizData(getActivity(), pageNo, AppPreferenceManager.getUserGroupId(getActivity()),
                AppPreferenceManager.getUserId(getActivity()), CHECK_USER_DATA, selectedDate,
                AppPreferenceManager.getSelectedExam(getActivity()));
    }

    private void showOfflineFeed() {
        ArrayList<Feed> stored = databaseHandler.getFeeds();
        allFeeds.clear();
        allFeeds.addAll(stored);
        applyFilter();
        // The no-network view shows only when the database holds no feed either.
        binding.network.layoutNetwork.setVisibility(stored.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, hence month + 1: month 0 and day 5 give "-01-05"
                // after the year. Locale.ENGLISH keeps the digits ASCII whatever the device
                // language.
                selectedDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                binding.homeSearchToolbar.getRoot().setVisibility(View.VISIBLE);
                if (tvDate != null) {
                    tvDate.setText(DateUtility.getFormattedDateWithText(selectedDate));
                }
                refresh();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void toggleExamSheet() {
        if (examSheet == null) {
            return;
        }
        if (examSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            // Redraws the exam rows before opening, so their selection marks match the stored
            // exam.
            examAdapter.notifyDataSetChanged();
            examSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            examSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /** One exam of the group narrows the feed; tapping the chosen exam again shows all exams. */
    private void onExamSelected(GroupExam exam) {
        // Compared with the stored exam id, ignoring case; a null id never counts as the chosen
        // exam.
        boolean wasSelected = exam.getDlbXmId() != null
                && exam.getDlbXmId().equalsIgnoreCase(AppPreferenceManager.getSelectedExam(getActivity()));
        examAdapter.removeAllSelected();
        if (wasSelected) {
            // An empty stored exam makes loadPage send no single exam, so all exams of the group
            // show.
            AppPreferenceManager.setSelectedExam(getActivity(), "");
        } else {
            exam.setSelected(true);
            AppPreferenceManager.setSelectedExam(getActivity(), exam.getDlbXmId());
        }
        examAdapter.notifyDataSetChanged();
        if (examSheet != null) {
            examSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // The feed reloads from page 0 with the new exam filter.
        refresh();
    }

    // ---------------------------------------------------------------- groups and subjects

    /** Subjects and exams of the user's group, from the cached group list. */
    private void loadGroupData() {
        String raw = AppPreferenceManager.getRawGroupData(getActivity());
        // With no cached group list, getGroups is asked for one when online; onGroupListSuccess
        // caches it and shows the group.
        if (TextUtils.isEmpty(raw)) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getGroups();
            }
            return;
        }
        try {
            Type type = new TypeToken<List<GroupList>>() {
            }.getType();
            List<GroupList> groups = new Gson().fromJson(raw, type);
            showGroup(groups);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGroup(List<GroupList> groups) {
        if (groups == null) {
            return;
        }
        String groupId = AppPreferenceManager.getUserGroupId(getActivity());
        for (GroupList group : groups) {
            if (group.getDlbGrpId() != null && group.getDlbGrpId().equals(groupId)) {
                // Selected subjects are saved before the list is replaced and marked again
                // afterwards, so a chosen chip survives the reload.
                List<GroupSubject> selected = subjectAdapter.getSelectedItems();
                listSubject.clear();
                listSubject.addAll(group.getSub());
                for (GroupSubject subject : selected) {
                    subjectAdapter.setSelectedItem(subject);
                }
                subjectAdapter.notifyDataSetChanged();
                binding.recyclerSubject.setVisibility(listSubject.isEmpty() ? View.GONE : View.VISIBLE);
                listExam.clear();
                listExam.addAll(group.getExams());
                examAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, GroupSubject item) {
        // Single choice: tapping the chosen chip clears it, and tapping another moves the choice
        // there. The feed is filtered at once, without a server call.
        boolean select = !item.isSelected();
        subjectAdapter.removeAllSelected();
        item.setSelected(select);
        subjectAdapter.notifyDataSetChanged();
        applyFilter();
    }

    /** Shows the loaded feeds of the chosen subject (all when none is chosen). */
    private void applyFilter() {
        List<GroupSubject> selected = subjectAdapter.getSelectedItems();
        listFeed.clear();
        if (selected.isEmpty()) {
            listFeed.addAll(allFeeds);
        } else {
            // Only the first selected subject filters. A feed matches by category id or, ignoring
            // case, by category name.
            GroupSubject subject = selected.get(0);
            for (Feed feed : allFeeds) {
                if ((subject.getId() != null && subject.getId().equals(feed.getCategoryId()))
                        || (subject.getName() != null && subject.getName().equalsIgnoreCase(feed.getCategoryName()))) {
                    listFeed.add(feed);
                }
            }
        }
        quizAdapter.setIsCategorySelected(!selected.isEmpty());
        quizAdapter.notifyDataSetChanged();
        // The empty text shows whenever the filter leaves nothing, even when feeds are loaded.
        binding.noDescription.setVisibility(listFeed.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- feed items

    @Override
    public void onQuizClick(View view, int position, Feed feed) {
        if (feed == null) {
            return;
        }
        // Posts open once their time has come; a video opens up to 30 minutes early.
        if ((!TextUtils.isEmpty(feed.getVideoId()) && feed.getCountTime(currentDate) - 1800000L <= 0)
                || (!feed.isCountNeed(currentDate) && feed.getCountTime(currentDate) <= 0)) {
            Intent intent = new Intent(getActivity(), HomeDetailActivity.class);
            intent.putExtra("object", feed);
            intent.putExtra("index", position);
            intent.putExtra("currentDate", currentDate);
            intent.putExtra("fromScreen", HomeFragment.class.getSimpleName());
            startActivityForResult(intent, REQUEST_FEED_DETAIL);
        } else if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showSnackBarHome(getString(R.string.msgOFFLINE) + " " + feed.getPostedTime(), null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The tab switches need HomeActivity; under any other host they are skipped.
        HomeActivity home = getActivity() instanceof HomeActivity ? (HomeActivity) getActivity() : null;
        switch (requestCode) {
            case REQUEST_FEED_DETAIL:
                if (data == null) {
                    return;
                }
                // changeTab from the detail screen moves to the live tab.
                if (data.getBooleanExtra("changeTab", false) && home != null) {
                    home.switchTab(HomeActivity.TAB_LIVE);
                }
                if (data.hasExtra("pos") && data.hasExtra("object")) {
                    Feed feed = data.getParcelableExtra("object");
                    int pos = data.getIntExtra("pos", -1);
                    // pos indexes listFeed. The same feed is found in allFeeds with indexOf, so by
                    // Feed.equals, and the new copy is also written to the database.
                    if (feed != null && pos >= 0 && pos < listFeed.size()) {
                        Feed old = listFeed.get(pos);
                        listFeed.set(pos, feed);
                        int all = allFeeds.indexOf(old);
                        if (all >= 0) {
                            allFeeds.set(all, feed);
                        }
                        databaseHandler.addFeed(feed);
                        quizAdapter.notifyItemChanged(pos);
                    }
                }
                break;
            case REQUEST_OFFER_LIVE:
                if (home != null) {
                    home.switchTab(HomeActivity.TAB_LIVE);
                }
                break;
            case REQUEST_OFFER_PLUS:
                if (home != null) {
                    home.switchTab(HomeActivity.TAB_SERIES);
                }
                break;
            case REQUEST_OFFER_SETTING:
                if (home != null) {
                    home.switchTab(HomeActivity.TAB_MENU);
                }
                break;
        }
    }

    // ---------------------------------------------------------------- IHomeView

    @Override
    public void enableLoadingBar(Context context, boolean isEnable, String loadingTxt) {
        // The swipe spinner is this screen's loading indicator instead of the base loading bar.
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(isEnable);
        }
    }

    @Override
    public void onArticleSuccess(List<Article> articles, ConfigData configData, String date) {
        // Cleared before the attach check, so an answer that arrives after detaching does not
        // leave paging blocked.
        loading = false;
        if (!isAdded()) {
            return;
        }
        if (!TextUtils.isEmpty(date)) {
            currentDate = date;
            quizAdapter.setCurrentDate(date);
        }
        List<Feed> feeds = toFeeds(articles);
        // A first page replaces both the loaded feed and the stored copy, and clears the
        // need-to-refresh flag that onResume reads.
        if (page == 0) {
            allFeeds.clear();
            databaseHandler.deleteFeedRecords();
            AppPreferenceManager.setNeedToRefresh(getActivity(), false);
        }
        // An empty page ends paging: if page 3 returns nothing, lastPageReached stops the scroll
        // listener until refresh clears it. A non-empty page is saved as the home page number.
        if (feeds.isEmpty()) {
            lastPageReached = true;
        } else {
            AppPreferenceManager.setHomePageNumber(getActivity(), page);
        }
        allFeeds.addAll(feeds);
        // Each page is stored as it arrives, so the offline feed holds every page loaded since the
        // last first page.
        databaseHandler.addFeeds(feeds);
        applyFilter();
        applyConfig(configData);
    }

    @Override
    public void onDateDataSuccess(List<Article> body, ConfigData configData) {
        loading = false;
        if (!isAdded()) {
            return;
        }
        // A day arrives in one answer, so paging stops. It is not written to the database, which
        // keeps the running feed for offline use.
        lastPageReached = true;
        allFeeds.clear();
        allFeeds.addAll(toFeeds(body));
        applyFilter();
        applyConfig(configData);
    }

    @Override
    public void onLoadFailed() {
        loading = false;
        // Only a failed first load with nothing on screen falls back to the stored feed; a failed
        // later page keeps what is shown.
        if (isAdded() && page == 0 && allFeeds.isEmpty()) {
            showOfflineFeed();
        }
    }

    @Override
    public void onError(String message) {
        // Cleared so the next scroll can retry.
        loading = false;
        super.onError(message);
    }

    @Override
    public void onGroupListSuccess(List<GroupList> body) {
        if (body == null || !isAdded()) {
            return;
        }
        // Cached as JSON for loadGroupData to parse on later resumes.
        AppPreferenceManager.setRawGroupData(getActivity(), new Gson().toJson(body));
        showGroup(body);
    }

    /**
     * Answer of wifiapp/check-newupdates. The arguments carry, in order: home_flag (new posts),
     * live_flag (new live tests), live_popup (show the current live test), current_date,
     * configData, text_formar (the text for the new-posts bubble) and select_group (the group list
     * changed).
     */
    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String serverDate, ConfigData configData,
                               String text, int groupChanged) {
        if (!isAdded()) {
            return;
        }
        if (homeFlag == 1) {
            // Without server text, the bubble shows the stock new-posts text.
            binding.popupBubble.updateText(TextUtils.isEmpty(text) ? getString(R.string.new_posts) : text);
            binding.popupBubble.show();
        }
        if (liveFlag == 1 && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).badgeShowRemove(getString(R.string.badge_new));
        }
        if (livePopup == 1 && getFragmentManager() != null) {
            OtherLiveTestDialogFragment dialog = new OtherLiveTestDialogFragment();
            Bundle args = new Bundle();
            // The dialog gets the server date, or the last feed date when the poll sent none.
            args.putString("CurrentDate", TextUtils.isEmpty(serverDate) ? currentDate : serverDate);
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "OtherLiveTest");
        }
        // A changed group list is fetched again, and onGroupListSuccess caches and shows it.
        if (groupChanged == 1) {
            presenter.getGroups();
        }
        applyConfig(configData);
    }

    private void checkForUpdate() {
        String userId = AppPreferenceManager.getUserId(getActivity());
        // Before any feed answer currentDate is "", so today's date from SystemUtility is sent
        // instead.
        String date = TextUtils.isEmpty(currentDate) ? SystemUtility.getDate(System.currentTimeMillis()) : currentDate;
        // HomePresenter sends (classId, userId, accessToken, versionName) as groupid, home_date,
        // live_date and userId, so the values go in that order.
        presenter.checkForUpdate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), date, date, userId);
    }

    /**
     * Null lists and null articles are skipped, so the result is never null.
     */
    private static List<Feed> toFeeds(List<Article> articles) {
        List<Feed> feeds = new ArrayList<>();
        if (articles != null) {
            for (Article article : articles) {
                if (article != null) {
                    feeds.add(article.toFeed());
                }
            }
        }
        return feeds;
    }

    /**
     * The server's config: a deactivated account or device ends the session, a forced update
     * blocks the app, a soft update is offered once per launch, and the offer popup shows once
     * per launch.
     */
    private void applyConfig(ConfigData config) {
        if (config == null || !isAdded()) {
            return;
        }
        // The checks run in order, and each of the first four ends the method: user status "1",
        // then "2", then forced update with logout, then forced update. Only when none of them
        // applies can the soft update and the offer popup both show.
        if ("1".equals(config.getUserStatus())) {
            onUserDeactivate();
            return;
        }
        if ("2".equals(config.getUserStatus())) {
            onDeviceDeactivate();
            return;
        }
        if (Boolean.TRUE.equals(config.getForceUpdateWithLogout())) {
            onForceUpdate(true);
            return;
        }
        if (Boolean.TRUE.equals(config.getForceUpdate())) {
            onForceUpdate(false);
            return;
        }
        // Offered only while AppPreferenceManager.getSoftUpdate is true; setShowSoftUpdate(false)
        // is stored before the dialog opens.
        if (Boolean.TRUE.equals(config.getSoftUpdate()) && AppPreferenceManager.getSoftUpdate(getActivity())) {
            AppPreferenceManager.setShowSoftUpdate(getActivity(), false);
            onSoftUpdate();
        }
        // TorneVelApp.Offer_show is a static flag set before showing, so later answers in the same
        // process skip the popup while it stays true.
        if ("1".equals(config.getOffer_status()) && !TorneVelApp.Offer_show && getFragmentManager() != null) {
            TorneVelApp.Offer_show = true;
            Bundle args = new Bundle();
            args.putString("offer_heading", config.getOffer_heading());
            args.putString("offer_msg", config.getOffer_msg());
            args.putString("offer_button", config.getOffer_button());
            args.putString("offer_img", config.getOffer_img());
            // A missing link is passed as "".
            args.putString("offer_link", config.getOffer_link() == null ? "" : config.getOffer_link());
            NotificationDialogFragment dialog = new NotificationDialogFragment();
            dialog.setArguments(args);
            // The dialog targets this fragment, so its results can be delivered here.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "OfferDialog");
        }
    }
}

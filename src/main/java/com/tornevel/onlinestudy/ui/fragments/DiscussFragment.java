/*
 * Shows a paged community feed in a RecyclerView, fetching each page through DiscussPresenter,
 * which reports back through the IDiscussView callbacks here. The loading flag acts as a gate:
 * true means no fetch is pending, getData sets it false, and each completion or offline path sets
 * it true again. CURRENT_PAGE starts at 1, moves forward only when a page returns items, and goes
 * back to 1 on retry and pull-to-refresh. Page 1 results clear the list and are cached as JSON for
 * offline use. Taps on items lead to voting, poll answers, an options popup with a report dialog,
 * or DiscussDetailActivity, whose result replaces the item at the returned index.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DiscussDetailActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.adapter.DiscussAdapter;
import com.tornevel.onlinestudy.ui.model.AttemptResponse;
import com.tornevel.onlinestudy.ui.model.CommentData;
import com.tornevel.onlinestudy.ui.model.CommunityData;
import com.tornevel.onlinestudy.ui.model.CommunityDetailData;
import com.tornevel.onlinestudy.ui.model.CommunityItem;
import com.tornevel.onlinestudy.ui.model.LikeData;
import com.tornevel.onlinestudy.ui.presenter.DiscussPresenter;
import com.tornevel.onlinestudy.ui.view.IDiscussView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.databinding.FragmentDiscussBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the presenter's view, the adapter's click listener and the swipe layout's
 * refresh listener, so all three route into this one object.
 */
public class DiscussFragment extends BaseFragment implements IDiscussView, DiscussAdapter.OnItemClickListener<CommunityItem>, SwipeRefreshLayout.OnRefreshListener {

    FragmentDiscussBinding binding;
    DiscussPresenter presenter;
    LinearLayoutManager dataLayoutManager;
    DiscussAdapter adapter;
    /**
     * Passed to the adapter when it is created; every change made here is followed by an adapter
     * notify call or a footer change.
     */
    List<CommunityItem> listCommunity;
    /**
     * Next page number to request, 1-based.
     */
    int CURRENT_PAGE = 1;
    /**
     * True means idle, so a new fetch may start; getData clears it until onListSuccess or an
     * offline branch sets it back.
     */
    boolean loading = true;
    /**
     * Report reason code "1" to "3", empty until a radio button is chosen.
     */
    String reasonReport = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((HomeActivity) getActivity()).setAppTheme();
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discuss, container, false);
        // Lets the layout's binding expressions refer to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter, list and adapter are built here, after onCreateView, so
        // binding.recyclerData already exists when the adapter is set.
        presenter = new DiscussPresenter();
        presenter.setView(this);
        listCommunity = new ArrayList<>();
        adapter = new DiscussAdapter(getActivity(), listCommunity, this);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView v, int dx, int dy) {
                // Paging runs only on downward scrolls with the gate open. Example: 5 visible
                // children, first visible position 5 and 10 items gives 5 + 5 >= 10, so the next
                // page is requested.
                if (dy > 0) { //check for scroll down
                    if (loading && (dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount())) {
                        getData();
                    }
                }
            }
        });
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry starts again from page 1, so getData shows the full-screen loading state
                // and the response replaces the list.
                CURRENT_PAGE = 1;
                getData();
            }
        });
        // Colours the pull-to-refresh spinner with the host activity's scheme.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Builds a popup from menu_feed anchored on the tapped view, with share and bookmark hidden.
     * Every use of position is first checked against -1 and the list size.
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View v, final int position) {
        MenuBuilder menuBuilder = new MenuBuilder(getActivity());
        MenuInflater inflater = new MenuInflater(getActivity());
        inflater.inflate(R.menu.menu_feed, menuBuilder);
        // The theme wrapper applies the MenuPopup style to this popup only.
        Context wrapper = new ContextThemeWrapper(getActivity(), R.style.MenuPopup);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, v);
        // Shows item icons next to their titles.
        optionsMenu.setForceShowIcon(true);
        MenuItem menuItem_bookmark = menuBuilder.findItem(R.id.action_bookmark);
        menuBuilder.findItem(R.id.action_share).setVisible(false);
        menuItem_bookmark.setVisible(false);
        // The title is "bookmark" when the flag is null or 0, otherwise "remove bookmark" with the
        // save icon. The bookmark case below reads this title back to pick its action.
        if (listCommunity != null && position != -1 && listCommunity.size() > position && (listCommunity.get(position).getBookmarked() == null || listCommunity.get(position).getBookmarked() == 0)) {
            menuItem_bookmark.setTitle(getResources().getString(R.string.bookmark));
        } else {
            menuItem_bookmark.setTitle(getResources().getString(R.string.remove_bookmark));
            menuItem_bookmark.setIcon(R.drawable.ic_knowledge_save);
        }
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_report:
                        reportFeed(position);
                        return true;
                    case R.id.action_bookmark:
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            if (listCommunity != null && position != -1 && listCommunity.size() > position) {
                                // Sends action "1" when the title matches the bookmark string
                                // (case-insensitive), else "2"; position is passed so
                                // onBookmarkSuccess updates the same item.
                                presenter.bookmarkCommunityData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(), "" + listCommunity.get(position).getType(), item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.bookmark)) ? "1" : "2", position);
                            }
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                        return true;
                    case R.id.action_share:
                        if (listCommunity != null && position != -1 && position < listCommunity.size()) {
                            // Shares the item's copy link as plain text through the system
                            // chooser, with the link also appended to the subject.
                            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getActivity());
                            builder.setType("text/plain");
                            builder.setText(listCommunity.get(position).getCopyLink() + "");
                            builder.setSubject(getResources().getString(R.string.link_msg) + listCommunity.get(position).getCopyLink());
                            builder.setChooserTitle(getResources().getString(R.string.app_name));
                            builder.startChooser();
                        }
                        return true;
                }
                // Unhandled ids return false so the menu framework can deal with them.
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }

    /**
     * Opens a reason dialog for the item at pos. OK sends the report with the chosen code and any
     * typed text.
     */
    private void reportFeed(final int pos) {
        // Cleared so a reason picked in an earlier dialog does not carry over.
        reasonReport = "";
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_complientpopup);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes, then overrides size and gravity: full width,
        // height fitted to content, centred horizontally.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView btn_close = dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        // Tapping the title also closes the dialog, the same as the close button.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        RadioGroup rgOption = dialog.findViewById(R.id.rg_report);
        rgOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to its code; any other id keeps the previous value.
                switch (checkedId) {
                    case R.id.rb_1:
                        reasonReport = "1";
                        break;
                    case R.id.rb_2:
                        reasonReport = "2";
                        break;
                    case R.id.rb_3:
                        reasonReport = "3";
                        break;
                }
            }
        });
        final EditText edt_textArea = dialog.findViewById(R.id.edt_textArea);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so with no reason chosen the user sees a
                // toast and must open the dialog again.
                dialog.cancel();
                if (!TextUtils.isEmpty(reasonReport)) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        if (listCommunity != null && pos != -1 && pos < listCommunity.size()) {
                            // Typed text is trimmed, and an empty box sends an empty string.
                            presenter.reportCommunityData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),
                                    listCommunity.get(pos).getId(), "" + listCommunity.get(pos).getType(), reasonReport, edt_textArea.getText().length() > 0 ? edt_textArea.getText().toString().trim() : "");
                        }
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                } else {
                    // isAdded guards getResources, which needs the fragment to be attached.
                    if (isAdded()) {
                        toast(getResources().getString(R.string.please_selet_reason));
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page becomes visible while already resumed, onResume is called by hand so the
        // first load can run.
        super.setUserVisibleHint(isVisibleToUser);
        // The screen view is recorded only when the page becomes visible.
        if (isVisibleToUser) {
            TorneVelApp.getInstance().trackScreenView("Community Screen");
        }
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages that are not visible return early and do not fetch.
        if (!this.getUserVisibleHint()) {
            return;
        }
        // Loads only when nothing is shown yet, so returning to a filled page keeps its items and
        // position.
        if (listCommunity == null || listCommunity.size() == 0) {
            getData();
        }
    }

    /**
     * Returns the host only when it is a HomeActivity, otherwise null.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return ((HomeActivity) getActivity());
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // If a request is already in flight, the refresh is dropped and the spinner is cleared so
        // that request keeps its own page number.
        if (!loading) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Restarting at page 1 makes onListSuccess clear the list and re-cache before adding the
        // fresh items.
        CURRENT_PAGE = 1;
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String classname) {

    }

    /**
     * Does nothing while a fetch is pending. Otherwise it closes the gate, adds a footer row, then
     * either calls the presenter or, offline, falls back to the page 1 cache.
     */
    public void getData() {
        if (loading) {
            loading = false;
            // The footer is added before the network check; each branch that ends without a
            // response removes it again.
            adapter.addFooter();
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                // For the first page, the error and empty layouts are hidden and a shimmer
                // placeholder stands in until onListSuccess hides it.
                if (CURRENT_PAGE == 1) {
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    binding.recyclerData.showShimmerAdapter();
                }
                // Sends the user id, page number and user group id; the response arrives in
                // onListSuccess.
                presenter.getCommunityData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), CURRENT_PAGE, AppPreferenceManager.getUserGroupId(getActivity()));
            } else {
                if (CURRENT_PAGE == 1) {
                    // Offline fallback works for page 1 only. The cached page goes through
                    // onListSuccess like a fresh response, so it is saved again and CURRENT_PAGE
                    // moves to 2. Offline requests for later pages only remove the footer again.
                    if (!TextUtils.isEmpty(AppPreferenceManager.getCommunityData(getActivity()))) {
                        CommunityData communityData = new Gson().fromJson(AppPreferenceManager.getCommunityData(getActivity()), CommunityData.class);
                        onListSuccess(communityData);
                    } else {
                        // With no cache, the gate reopens and the network-error layout with its
                        // retry button replaces the list.
                        loading = true;
                        adapter.removeFooter();
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                        binding.dataOuter.setVisibility(View.GONE);
                        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    }
                } else {
                    loading = true;
                    adapter.removeFooter();
                }
            }
        }
    }

    /**
     * Handles both network responses and the cached page 1 from getData.
     */
    @Override
    public void onListSuccess(CommunityData data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Reopening the gate first lets the scroll listener ask for the next page once this one is
        // shown.
        loading = true;
        adapter.removeFooter();
        // Page 1 replaces the list and stores the whole response as JSON, which getData reads when
        // offline.
        if (CURRENT_PAGE == 1) {
            binding.recyclerData.hideShimmerAdapter();
            listCommunity.clear();
            Gson gson = new Gson();
            String json = gson.toJson(data);
            AppPreferenceManager.setCommunityData(getActivity(), json);
        }
        // Example: page 1 with 10 items gives a list of 10 and CURRENT_PAGE 2. An empty later page
        // leaves both unchanged, so the next scroll to the end asks for the same page again.
        if (data != null && data.getHomedata() != null && data.getHomedata().size() > 0) {
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            listCommunity.addAll(data.getHomedata());
            adapter.notifyDataSetChanged();
            CURRENT_PAGE++;
        } else {
            // Only an empty first page shows the empty-state layout; an empty later page changes
            // no layout.
            if (CURRENT_PAGE == 1) {
                binding.dataOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDetailSuccess(CommunityDetailData data) {

    }

    @Override
    public void onCommentSuccess(CommentData data) {

    }

    /**
     * pos is the index captured when the menu opened. A "Unbookmarked" reply (case-insensitive)
     * sets the flag to 0, any other reply sets it to 1, and the row is not redrawn here.
     */
    @Override
    public void onBookmarkSuccess(String msg, int pos) {
        if (isAdded()) {
            if (msg.equalsIgnoreCase("Unbookmarked")) {
                toast(getResources().getString(R.string.remove_bookmark_msg));
                listCommunity.get(pos).setBookmarked(0);
            } else {
                toast(getResources().getString(R.string.bookmark_msg));
                listCommunity.get(pos).setBookmarked(1);
            }
        }
    }

    @Override
    public void onReportSuccess(String msg) {
        // The server message is not shown; a fixed success string is used.
        if (isAdded()) {
            toast(getResources().getString(R.string.report_msg));
        }
    }

    @Override
    public void onLikeSuccess(LikeData data, int pos) {
        if (data != null && isAdded()) {
            toast(data.getMsg());
            // The total is stored as a string and the user's own vote (1, -1 or 0) from the reply,
            // then only that row is redrawn.
            listCommunity.get(pos).setTotalLike("" + data.getTotalLike());
            listCommunity.get(pos).setMyLke(data.getMyLike());
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onCommentLikeSuccess(LikeData data, int pos) {

    }

    @Override
    public void onCommentPostSuccess(CommentData data) {

    }

    @Override
    public void onReplyPostSuccess(String msg) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse data, int pos, String ansOpt) {
        // Stores the option percentages and the chosen answer. A non-empty answer then blocks
        // further poll taps in onItemClick.
        if (data != null && isAdded()) {
            toast(data.getMsg());
            listCommunity.get(pos).getData().setOptPer(data.getOptPer());
            listCommunity.get(pos).getData().setMcqAttemptedAns(ansOpt);
            adapter.notifyItemChanged(pos);
        }
    }

    /**
     * Dispatches on the id of the tapped child view; the adapter passes the item and its position.
     */
    @Override
    public void onItemClick(View view, int position, CommunityItem data) {
        switch (view.getId()) {
            case R.id.btn_unknownA:
                // Poll answers are sent only when the item has poll data and no answer is recorded
                // yet. Tapping option A sends the option_a string.
                if (data.getData() != null && TextUtils.isEmpty(data.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.unknown), position);
                }
                break;
            case R.id.layout_options_A:
                if (data.getData() != null && TextUtils.isEmpty(data.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_a), position);
                }
                break;
            case R.id.layout_options_B:
                if (data.getData() != null && TextUtils.isEmpty(data.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_b), position);
                }
                break;
            case R.id.layout_options_C:
                if (data.getData() != null && TextUtils.isEmpty(data.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_c), position);
                }
                break;
            case R.id.layout_options_D:
                if (data.getData() != null && TextUtils.isEmpty(data.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_d), position);
                }
                break;
            case R.id.action_liked:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // Toggles an up-vote. It sends 1 when the current value is null or not 1,
                    // and 0 to clear an existing 1.
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), data.getId(), "" + data.getType(), data.getMyLke() == null || data.getMyLke() != 1 ? 1 : 0, position);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
            case R.id.action_like:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // Toggles a down-vote the same way, using -1 in place of 1.
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), data.getId(), "" + data.getType(), data.getMyLke() == null || data.getMyLke() != -1 ? -1 : 0, position);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
            case R.id.action_more_option:
                showMenuOption(view, position);
                break;
            case R.id.btn_comment:
                Intent intent = new Intent(getActivity(), DiscussDetailActivity.class);
                intent.putExtra("object", data);
                intent.putExtra("index", position);
                intent.putExtra("isComment", true);
                // Comment, content and banner taps all open the detail screen with request code
                // 100, read back in onActivityResult; only the comment tap sets isComment.
                startActivityForResult(intent, 100);
                break;
            case R.id.content:
                Intent intentDetails = new Intent(getActivity(), DiscussDetailActivity.class);
                intentDetails.putExtra("object", data);
                intentDetails.putExtra("index", position);
                startActivityForResult(intentDetails, 100);
                break;
            case R.id.bannarImg:
                Intent intentVideo = new Intent(getActivity(), DiscussDetailActivity.class);
                intentVideo.putExtra("object", data);
                intentVideo.putExtra("index", position);
                startActivityForResult(intentVideo, 100);
                break;
        }
    }

    /**
     * Sends the answer text with the item's id. The position comes back in onAttemptSuccess so the
     * same row is updated.
     */
    public void setPollAnswer(String ans, int position) {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.answerCommunityPoll(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(), ans, position);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for request code 100 are applied.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            try {
                // The index defaults to 0 when the extra is missing; -1 skips the update. The item
                // object returned by the detail screen replaces the one at that index.
                if (listCommunity != null && data.getIntExtra("index", 0) != -1) {
                    listCommunity.set(data.getIntExtra("index", 0), (CommunityItem) data.getParcelableExtra("object"));
                    if (adapter != null) {
                        adapter.notifyItemChanged(data.getIntExtra("index", 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Shows one community post with its poll options, like and dislike counts, a bookmark, report and
 * share menu, a paged comment list and a comment composer that can attach a cropped image.
 * onCreate reads the post, its list index, an open-composer flag and an optional post id from the
 * intent. With a post id, the presenter first fetches the post and onDetailSuccess builds the
 * screen; without one, setView builds it at once from the passed post. Each user action goes to
 * DiscussPresenter, and its IDiscussView callbacks update communityItem, the comment list and the
 * binding. On back, the post, possibly changed, goes back to the caller with its index.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.CommentAdapter;
import com.tornevel.onlinestudy.ui.model.AttemptResponse;
import com.tornevel.onlinestudy.ui.model.CommentData;
import com.tornevel.onlinestudy.ui.model.CommentItem;
import com.tornevel.onlinestudy.ui.model.CommunityData;
import com.tornevel.onlinestudy.ui.model.CommunityDetailData;
import com.tornevel.onlinestudy.ui.model.CommunityItem;
import com.tornevel.onlinestudy.ui.model.LikeData;
import com.tornevel.onlinestudy.ui.presenter.DiscussPresenter;
import com.tornevel.onlinestudy.ui.view.IDiscussView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.imageparser.URLImageParser;
import com.tornevel.onlinetest.databinding.ActivityDiscussDetailBinding;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bluecabin.textoo.LinksHandler;
import org.bluecabin.textoo.Textoo;

/**
 * Serves as the view that DiscussPresenter reports to and as the row click listener for
 * CommentAdapter. Any handler that reads communityItem runs only after the post has been set from
 * the intent or from onDetailSuccess.
 */
public class DiscussDetailActivity extends BaseActivity implements IDiscussView, CommentAdapter.OnItemClickListener<CommentItem> {

    /**
     * Generated binding for the detail layout. It holds the toolbar, post content, poll rows,
     * composer, comment list and the web view used for type 6 posts.
     */
    ActivityDiscussDetailBinding binding;
    DiscussPresenter presenter;
    CommentAdapter adapter;
    /**
     * The same list instance is handed to CommentAdapter in setView, so adding to or clearing it
     * here, followed by a notify call, changes what the list shows. It stays null until setView
     * runs, which is why the reply result handler checks it.
     */
    List<CommentItem> listComments;
    LinearLayoutManager dataLayoutManager;
    /**
     * Index of the next comment page to request. It starts at 0 and goes up only when a page
     * returns at least one comment, so a value of 0 also means nothing has been shown yet.
     */
    int CURRENT_PAGE = 0;
    boolean loading = true;
    /**
     * Cropped image chosen for the next comment. It is sent with addComment, used again to build
     * the local copy of the posted comment, and cleared only after a post succeeds.
     */
    private Uri selectedMediaUri;

    /**
     * The post on screen. It comes from the intent extra or is replaced by onDetailSuccess, the
     * like, bookmark and poll callbacks change it in place, and onBackPressed returns it to the
     * caller.
     */
    CommunityItem communityItem;
    /**
     * Position of this post in the caller's list, or -1 when the intent has none. It goes
     * unchanged through the presenter calls and back in the result, so the caller can update the
     * matching row.
     */
    int index = -1;

    private String post_id;

    /**
     * Report reason chosen in the dialog's radio group: "1", "2" or "3". An empty value means
     * nothing is chosen yet, and reportFeed resets it each time the dialog opens.
     */
    String reasonReport = "";
    /**
     * When true, setView opens the composer right after building the screen, as if the add-comment
     * control had been tapped.
     */
    boolean openComment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the views inflated from the layout pick
        // it up.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discuss_detail);
        // Gives the layout's bindings a reference to this activity, together with the post bound
        // through setItem.
        binding.setActivity(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("object")) {
                communityItem = getIntent().getParcelableExtra("object");
                binding.setItem(communityItem);
            }
            if (getIntent().hasExtra("index")) {
                index = getIntent().getIntExtra("index", -1);
            }
            if (getIntent().hasExtra("isComment")) {
                openComment = getIntent().getBooleanExtra("isComment", false);
            }
            if (getIntent().hasExtra("post_id")) {
                post_id = getIntent().getStringExtra("post_id");
            }
        }

        presenter = new DiscussPresenter();
        presenter.setView(this);

        // A post id takes priority over the passed object. In that case setView is deferred until
        // onDetailSuccess, and if the detail arrives with null data the screen is never built.
        if (post_id != null)
            presenter.getCommunityDetail(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), post_id);
        else
            setView();
    }

    /**
     * Wires up the toolbar, fills the post content, creates the comment list and adapter, and
     * attaches the composer text watcher. It then loads the first comment page for a logged-in
     * user, or shows the logged-out message instead. Each call replaces the list and adapter with
     * new ones.
     */
    private void setView() {
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        // The title is the poster's name, or the app name when there is no post or no name,
        // followed by the posts string.
        binding.mToolbar.title.setText((communityItem != null && communityItem.getUserName() != null ? communityItem.getUserName() : getResources().getString(R.string.app_name)) + getResources().getString(R.string.posts));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuOption(binding.mToolbar.overflow);
            }
        });
        setData();

        listComments = new ArrayList<>();
        adapter = new CommentAdapter(this, listComments, this);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recylerView.setLayoutManager(dataLayoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send icon follows the raw text length, so whitespace alone shows it. The
                // add-comment handler checks the trimmed text instead, and the send handler
                // rejects text that is empty once trimmed.
                if (editable.length() > 0) {
                    binding.imgSend.setVisibility(View.VISIBLE);
                } else binding.imgSend.setVisibility(View.GONE);
            }
        });

        // Comments are only requested when the user is marked logged in and has a non-empty user
        // id. The same test gates every action in onClick.
        if (AppPreferenceManager.getIsUserLoggedIn(this) && !TextUtils.isEmpty(AppPreferenceManager.getUserId(this)))
            getData();
        else {
            binding.recylerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getResources().getString(R.string.login_out_msg));
        }

        // Runs the add-comment control's click path, so the composer opens and the keyboard shows
        // just as they would after a user tap.
        if (openComment) binding.addComment.performClick();
    }

    /**
     * Renders the post body and poll rows from communityItem, and does nothing when it is null.
     * onAttemptSuccess calls it again so the poll rows pick up fresh percentages and the chosen
     * answer.
     */
    private void setData() {
        if (communityItem != null) {
            // Posts of type 6 load their page into the web view, and the text and image views are
            // hidden. The text is still set below, but it stays hidden.
            if (communityItem.getType()!= null && communityItem.getType() == 6) {
                initWebView("https://www.learnhub.example/post/"+communityItem.getId());
                binding.content.setVisibility(View.GONE);
                binding.contentImg.setVisibility(View.GONE);

            }
            // The body is the data content if present, else the title, else an empty string. It is
            // formatted and trimmed, then the first "<p>" is removed, every "15.0" is dropped and
            // empty non-breaking-space paragraphs are deleted. For example,
            // "<p>Hi</p><p>&nbsp;</p>" becomes "Hi</p>". Html.fromHtml then renders the result,
            // with URLImageParser supplying inline images.
            binding.content.setText(Html.fromHtml(URLImageParser.trims(StringUtility.getFromattedText((communityItem.getData() != null && !TextUtils.isEmpty(communityItem.getData().getContent())) ? communityItem.getData().getContent() : !TextUtils.isEmpty(communityItem.getTitle()) ? communityItem.getTitle() : ""))
                            .replaceFirst("<p>", "").replace("15.0", "").replace("<p>&nbsp;</p>", ""),
                    new URLImageParser(binding.content, this), null));


            if (communityItem.getData() != null && communityItem.getData().getOptions() != null) {
                // Options arrive either as a String, which shows no poll, or as a list of option
                // texts.
                if (communityItem.getData().getOptions() instanceof String) {
                    binding.optionOuter.setVisibility(View.GONE);
                } else {
                    List<String> options = (List<String>) communityItem.getData().getOptions();

                    if (!options.isEmpty()) {
                        binding.optionOuter.setVisibility(View.VISIBLE);

                        // Slot n gets option n, and every later slot gets an empty string, which
                        // setData(int, …) treats as hidden. A list longer than five matches none
                        // of the branches, so the slots keep their previous state.
                        if (options.size() == 1) {

                            setData(0, options.get(0), communityItem, binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");
                            setData(1, "", communityItem, binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");
                            setData(2, "", communityItem, binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");
                            setData(3, "", communityItem, binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");
                            setData(4, "", communityItem, binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (options.size() == 2) {

                            setData(0, options.get(0), communityItem, binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");
                            setData(1, options.get(1), communityItem, binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");
                            setData(2, "", communityItem, binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");
                            setData(3, "", communityItem, binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");
                            setData(4, "", communityItem, binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (options.size() == 3) {
                            setData(0, options.get(0), communityItem, binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");
                            setData(1, options.get(1), communityItem, binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");
                            setData(2, options.get(2), communityItem, binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");
                            setData(3, "", communityItem, binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");
                            setData(4, "", communityItem, binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (options.size() == 4) {
                            setData(0, options.get(0), communityItem, binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");
                            setData(1, options.get(1), communityItem, binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");
                            setData(2, options.get(2), communityItem, binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");
                            setData(3, options.get(3), communityItem, binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");
                            setData(4, "", communityItem, binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        } else if (options.size() == 5) {
                            setData(0, options.get(0), communityItem, binding.llOption1, binding.ivOption1, binding.tvOption1, binding.tvOption1Per, binding.view1, binding.progress1, "A");
                            setData(1, options.get(1), communityItem, binding.llOption2, binding.ivOption2, binding.tvOption2, binding.tvOption2Per, binding.view2, binding.progress2, "B");
                            setData(2, options.get(2), communityItem, binding.llOption3, binding.ivOption3, binding.tvOption3, binding.tvOption3Per, binding.view3, binding.progress3, "C");
                            setData(3, options.get(3), communityItem, binding.llOption4, binding.ivOption4, binding.tvOption4, binding.tvOption4Per, binding.view4, binding.progress4, "D");
                            setData(4, options.get(4), communityItem, binding.llOption5, binding.ivOption5, binding.tvOption5, binding.tvOption5Per, binding.view5, binding.progress5, "E");

                        }
                    } else {
                        binding.optionOuter.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.optionOuter.setVisibility(View.GONE);
            }

            // Links in the body open in WebViewActivity inside the app, titled with the poster's
            // name and the posts string when there is a name. Returning true marks the tap as
            // handled.
            Textoo.config(binding.content).addLinksHandler(new LinksHandler() {
                @Override
                public boolean onClick(View view, String link) {

                    Intent myIntent = new Intent(DiscussDetailActivity.this, WebViewActivity.class);
                    myIntent.putExtra("URL", link);
                    myIntent.putExtra("TITLE", !TextUtils.isEmpty(communityItem.getUserName()) ? communityItem.getUserName() + getResources().getString(R.string.posts) : "");
                    startActivity(myIntent);
                    return true;
                }
            }).apply();
        }
    }

    public void getData() {
        // The loading flag guards against a second page request while one is in flight. It is
        // cleared here and set back in onCommentSuccess, or at once when there is no connection.
        if (loading) {
            loading = false;
            binding.loadMore.setVisibility(View.GONE);
            // A footer row shows progress only for later pages. The first page relies on the empty
            // state instead.
            if (CURRENT_PAGE > 0) adapter.addFooter();
            if (NetworkAlertUtility.isConnectingToInternet(this)) {

                // The type goes to the server as text. String concatenation turns an Integer 6
                // into "6", and a null type into "null".
                presenter.getCommentsList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), communityItem.getId(), communityItem.getType() + "", CURRENT_PAGE);

            } else {
                loading = true;
                if (CURRENT_PAGE > 0) adapter.removeFooter();
                binding.recylerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(getResources().getString(R.string.no_internet));
            }
        }
    }

    /**
     * Click handler for the controls in the layout. When the user is not logged in, every tap just
     * shows the logged-out toast.
     */
    public void onClick(View view) {

        if (AppPreferenceManager.getIsUserLoggedIn(this) && !TextUtils.isEmpty(AppPreferenceManager.getUserId(this))) {
            switch (view.getId()) {
                case R.id.addComment:
                    binding.commentOuter.setVisibility(View.VISIBLE);
                    binding. etComment.requestFocus();
                    if (binding.etComment.getText().toString().trim().length() > 0) {
                        binding.imgSend.setVisibility(View.VISIBLE);
                    } else binding.imgSend.setVisibility(View.GONE);

                    // Asks the input method to show the keyboard for the composer, which has just
                    // received focus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInputFromWindow(binding.etComment.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                    break;
                case R.id.imgSend:
                    SystemUtility.hideVirtualKeyboard(this);
                    // A comment on a post whose data type is "2" is refused while optPer is
                    // missing, empty or has an empty first entry. Otherwise the comment text must
                    // be non-empty after trimming.
                    if (communityItem.getData() != null && communityItem.getData().getType()!= null && communityItem.getData().getType().equals("2") && (communityItem.getData().getOptPer() == null || communityItem.getData().getOptPer().size() == 0 || TextUtils.isEmpty(communityItem.getData().getOptPer().get(0)))) {
                        toast(this, getResources().getString(R.string.poll_attempt_validation));
                    } else if (TextUtils.isEmpty(binding.etComment.getText().toString().trim()))
                        toast(this, getResources().getString(R.string.comment_text_empty_error));
                    else {
                        if (NetworkAlertUtility.isConnectingToInternet(this)) {
                            // The image icon and composer are reset straight away, but the comment
                            // text and selectedMediaUri are left in place. onCommentPostSuccess
                            // reads both to build the local copy of the new comment.
                            presenter.addComment(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), communityItem.getId(), communityItem.getType() + "", binding.etComment.getText().toString().trim(), selectedMediaUri);

                            binding.imgCam.setImageResource(R.drawable.ic_gallery);
                            binding.imgCam.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
                            binding.commentOuter.setVisibility(View.GONE);
                            SystemUtility.hideVirtualKeyboard(this);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(this);
                        }
                    }
                    break;
                case R.id.img_cam:
                    SystemUtility.hideVirtualKeyboard(this);
                    getImage();
                    break;
                case R.id.btnLoadMore:
                    getData();
                    break;
                case R.id.likeOuter:
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        // The post's like state is -1, 0 or 1 (or null). Like sends 1 unless the
                        // state is already 1, in which case it sends 0 to clear it.
                        presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), communityItem.getId(), communityItem.getType() + "", (communityItem.getMyLke() == null || communityItem.getMyLke() != 1) ? 1 : 0, index);
                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    break;
                case R.id.disLikeOuter:
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        // Dislike mirrors like: it sends -1 unless the state is already -1, in
                        // which case it sends 0. A null state sends -1.
                        presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), communityItem.getId(), communityItem.getType() + "", (communityItem.getMyLke() == null || communityItem.getMyLke() != -1) ? -1 : 0, index);
                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    break;
                // Each poll row sends its own string resource as the answer. setPollAnswer ignores
                // the tap once an answer is recorded.
                case R.id.ll_option_1:
                    setPollAnswer(getString(R.string.opt1), index);
                    break;
                case R.id.ll_option_2:
                    setPollAnswer(getString(R.string.opt2), index);
                    break;
                case R.id.ll_option_3:
                    setPollAnswer(getString(R.string.opt3), index);
                    break;
                case R.id.ll_option_4:
                    setPollAnswer(getString(R.string.opt4), index);
                    break;
                case R.id.ll_option_5:
                    setPollAnswer(getString(R.string.opt5), index);
                    break;
                // Opens the post's file in the zoom screen.
                case R.id.ivImage:
                    Intent myIntent = new Intent(this, ZoomActivity.class);
                    myIntent.putExtra("IMAGE", communityItem.getFile());
                    startActivity(myIntent);
                    break;
            }
        } else
            toast(this, getResources().getString(R.string.login_out_msg));
    }


    /**
     * Sends a poll answer only while the post has data and no recorded answer, so a post can be
     * answered once from this screen. The index argument is passed through to the callback and is
     * not used here.
     */
    public void setPollAnswer(String answer, int index) {
        if (communityItem.getData() != null && TextUtils.isEmpty(communityItem.getData().getMcqAttemptedAns())) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.answerCommunityPoll(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), communityItem.getId(), answer, index);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted library classes, hence the lint suppression.
     * They let the popup anchor to the overflow icon and show item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View optionImage) {

        Context wrapper = new ContextThemeWrapper(this, R.style.MyMenuPopupall);
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.dynamic, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, optionImage);
        optionsMenu.setForceShowIcon(true);
        MenuItem menuItem = menuBuilder.findItem(R.id.action_three);
        // The bookmark item is hidden right after it is looked up. Its title is still set below,
        // and the bookmark case reads that title.
        menuBuilder.findItem(R.id.action_three).setVisible(false);
        menuBuilder.findItem(R.id.action_share).setVisible(true);

        // Any non-zero bookmark value counts as bookmarked, and 0 or null as not bookmarked.
        // onBookmarkSuccess writes 0 or 1, so the next time the menu opens it shows the opposite
        // action.
        if (communityItem.getBookmarked() != null && communityItem.getBookmarked() != 0) {
            menuItem.setTitle(getResources().getString(R.string.removeBookmark));
            menuItem.setIcon(R.drawable.auth_bg);
        } else {
            menuItem.setTitle(getResources().getString(R.string.bookmarkNews));
        }

        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                int itemId = item.getItemId();
                switch (itemId) {
                    case R.id.action_three:
                        if (AppPreferenceManager.getIsUserLoggedIn(DiscussDetailActivity.this) && !TextUtils.isEmpty(AppPreferenceManager.getUserId(DiscussDetailActivity.this))) {
                            if (NetworkAlertUtility.isConnectingToInternet(DiscussDetailActivity.this)) {
                                // The request sends "1" when the item's title is the bookmark
                                // string and "2" otherwise. Because the title was set from the
                                // current state, this toggles it.
                                presenter.bookmarkCommunityData(DiscussDetailActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(DiscussDetailActivity.this), communityItem.getId(), communityItem.getType() + "", item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.bookmarkNews)) ? "1" : "2", index);
                            } else
                                NetworkAlertUtility.showNetworkFailureAlert(DiscussDetailActivity.this);
                        } else {
                            toast(DiscussDetailActivity.this, getResources().getString(R.string.login_out_msg));
                        }
                        return true;
                    case R.id.action_one:
                        if (AppPreferenceManager.getIsUserLoggedIn(DiscussDetailActivity.this) && !TextUtils.isEmpty(AppPreferenceManager.getUserId(DiscussDetailActivity.this))) {
                            reportFeed();
                        } else {
                            toast(DiscussDetailActivity.this, getResources().getString(R.string.login_out_msg));
                        }
                        return true;
                    case R.id.action_share:
                        // The whole post is serialized with Gson and stored in the link metadata
                        // under "object". The canonical id joins the user's group id and the post
                        // id, for example "12-345".
                        Gson gson = new Gson();
                        String item1 = gson.toJson(communityItem);
                        BranchUniversalObject buo = new BranchUniversalObject()
                                .setCanonicalIdentifier(AppPreferenceManager.getUserGroupId(DiscussDetailActivity.this) + "-" + communityItem.getId())
                                .setTitle(AppPreferenceManager.getUserGroupName(DiscussDetailActivity.this))
                                .setContentDescription(communityItem.getTitle())
                                .setContentImageUrl(!TextUtils.isEmpty(communityItem.getFile()) ? communityItem.getFile() : "https://www.learnhub.example/assets/frontend/images/logo.png")
                                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

                        ContentMetadata cn = new ContentMetadata().addCustomMetadata("object", item1);
                        buo.setContentMetadata(cn);

                        LinkProperties lp = new LinkProperties()
                                .setChannel(getResources().getString(R.string.app_name))
                                .setFeature("sharing")
                                .setCampaign("alerts")
                                .addControlParameter("$desktop_url", "https://www.learnhub.example/");

                        buo.generateShortUrl(DiscussDetailActivity.this, lp, new Branch.BranchLinkCreateListener() {
                            @Override
                            public void onLinkCreate(String url, BranchError error) {
                                // A created link goes into a plain-text share chooser after the
                                // check-this-out text. A Branch error is only logged, so the user
                                // sees nothing.
                                if (error == null) {
                                    ShareCompat.IntentBuilder.from(DiscussDetailActivity.this)
                                            .setType("text/plain")
                                            .setText(getResources().getString(R.string.check_this_out) + "\n" + url)
                                            .setSubject("")
                                            .setChooserTitle(getResources().getString(R.string.app_name))
                                            .startChooser();

                                } else {
                                    Log.e("BRANCH SDK", "oops error: " + error.getMessage());
                                }
                            }
                        });
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }

    /**
     * Builds and shows the report dialog. The request is sent only when a reason is chosen; the
     * free text is optional and is sent trimmed.
     */
    private void reportFeed() {
        reasonReport = "";

        final Dialog report;
        report = new Dialog(this);
        report.setCancelable(true);
        report.requestWindowFeature(Window.FEATURE_NO_TITLE);
        report.setContentView(R.layout.report_feed_dialog);

        // The dialog fills the screen width, wraps its height and has a transparent window
        // background, so only the layout's own background shows.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(report.getWindow().getAttributes());
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        report.getWindow().setAttributes(lp);
        report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView btnclose;
        btnclose = report.findViewById(R.id.imClose);
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.cancel();
            }
        });

        TextView cancel_txtView = report.findViewById(R.id.cancel_txtView);
        cancel_txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.cancel();
            }
        });

        RadioGroup rg = report.findViewById(R.id.selectInfoType);
        // Maps each radio button to the reason code sent to the server. Any other id leaves the
        // current value unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioQues:
                        reasonReport = "1";
                        break;

                    case R.id.radioCorr:
                        reasonReport = "2";
                        break;

                    case R.id.radioNews:
                        reasonReport = "3";
                        break;
                }
            }
        });

        EditText edt_textArea = report.findViewById(R.id.edt_textArea);
        TextView btnReport = report.findViewById(R.id.btnReport);
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.cancel();
                // The dialog closes before validation, so the "select one" toast appears on the
                // detail screen.
                if (TextUtils.isEmpty(reasonReport)) {
                    toast(DiscussDetailActivity.this, getResources().getString(R.string.select_one_report));
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(DiscussDetailActivity.this)) {
                        presenter.reportCommunityData(DiscussDetailActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(DiscussDetailActivity.this), communityItem.getId(), communityItem.getType() + "", reasonReport, edt_textArea.getText().toString().trim());
                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(DiscussDetailActivity.this);
                }
            }
        });
        report.show();
    }


    /**
     * The list callback has nothing to do on a single-post screen.
     */
    @Override
    public void onListSuccess(CommunityData data) {

    }

    /**
     * Only a message equal to "Unbookmarked", ignoring case, counts as removal. Any other message
     * marks the post bookmarked.
     */
    @Override
    public void onBookmarkSuccess(String message, int index) {
        if (message.equalsIgnoreCase("Unbookmarked")) {
            toast(this, getResources().getString(R.string.unBookMark));
            communityItem.setBookmarked(0);
        } else {
            toast(this, getResources().getString(R.string.bookMark));
            communityItem.setBookmarked(1);
        }
    }

    @Override
    public void onReportSuccess(String message) {
        toast(this, getResources().getString(R.string.reportSuccess));
    }

    /**
     * Stores the server's total and this user's like state on the post, then notifyChange
     * refreshes every bound expression so the counts and icons update. The total is kept as text.
     */
    @Override
    public void onLikeSuccess(LikeData data, int index) {
        if (data != null) {
            toast(this, data.getMsg());
            communityItem.setTotalLike(data.getTotalLike() + "");
            communityItem.setMyLke(data.getMyLike());
            binding.notifyChange();
        }
    }

    /**
     * Saves the returned percentages and the chosen option, then reruns setData to redraw the
     * whole post with the results.
     */
    @Override
    public void onAttemptSuccess(AttemptResponse data, int index, String opt) {
        if (data != null) {
            toast(this, data.getMsg());
            communityItem.getData().setOptPer(data.getOptPer());
            communityItem.getData().setMcqAttemptedAns(opt);
            setData();
        }
    }

    /**
     * Clears the page flag and footer, then appends the page. For example, a first page of 10
     * comments clears the list, adds 10, moves CURRENT_PAGE to 1 and shows load more. A later
     * empty page hides load more and keeps what is shown. A first page that is empty or null shows
     * the no-comments text.
     */
    @Override
    public void onCommentSuccess(CommentData data) {
        loading = true;
        adapter.removeFooter();
        if (CURRENT_PAGE == 0)
            listComments.clear();
        if (data != null && data.getComments() != null && data.getComments().size() > 0) {
            CURRENT_PAGE++;
            binding.recylerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            binding.loadMore.setVisibility(View.VISIBLE);
            listComments.addAll(data.getComments());
            adapter.notifyDataSetChanged();
        } else {
            binding.loadMore.setVisibility(View.GONE);
            if (CURRENT_PAGE == 0) {
                binding.recylerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(getResources().getString(R.string.no_comments));
            }
        }
    }

    /**
     * The index is the adapter position passed as pos in likeComment. It picks the row to update,
     * on the assumption that the list has not shifted while the request ran.
     */
    @Override
    public void onCommentLikeSuccess(LikeData data, int index) {
        if (data != null) {
            toast(this, data.getMsg());
            listComments.get(index).setCommentLikeCount(data.getTotalLike());
            listComments.get(index).setMyLike(data.getMyLike());
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * The server returns only the new total, so the comment is built locally from the composer
     * text, the stored user name and thumbnail, and the chosen image, then put at the top. It has
     * no comment id, so the like, dislike and reply handlers ignore it.
     */
    @Override
    public void onCommentPostSuccess(CommentData data) {
        if (data != null && data.getTotalComment() != null) {
            communityItem.setTotalComment(data.getTotalComment() + "");
            CommentItem commentItem = new CommentItem();
            commentItem.setMyLike(0);
            commentItem.setCommentLikeCount(0);
            commentItem.setComment(binding.etComment.getText().toString().trim());
            commentItem.setCommenterImage(AppPreferenceManager.getUserThumb(this));
            commentItem.setCommenterName(AppPreferenceManager.getUserName(this));
            commentItem.setCommentFile(selectedMediaUri != null ? selectedMediaUri.toString() : "");
            listComments.add(0, commentItem);

            binding.recylerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // The composer text and image are cleared only here, after the local copy has been
            // built from them.
            binding.etComment.setText("");
            selectedMediaUri = null;
        }
    }

    @Override
    public void onReplyPostSuccess(String reply) {

    }

    /**
     * The first back press only closes an open composer. The next one returns the post and its
     * index as RESULT_OK and finishes.
     */
    @Override
    public void onBackPressed() {
        SystemUtility.hideVirtualKeyboard(DiscussDetailActivity.this);
        if (binding.commentOuter.getVisibility() == View.VISIBLE)
            binding.commentOuter.setVisibility(View.GONE);
        else {
            Intent i = new Intent();
            i.putExtra("index", index);
            i.putExtra("object", communityItem);
            setResult(RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    /**
     * Handles taps inside comment rows. Comment likes use type "5" and the same toggle as post
     * likes: 1 or -1 unless already set to that value, in which case 0. A row with no comment id
     * is ignored.
     */
    @Override
    public void onItemClick(View view, int pos, CommentItem commentItem) {
        switch (view.getId()) {
            case R.id.mLike:
                if (commentItem.getCommentId() != null) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), commentItem.getCommentId(), "5", (commentItem.getMyLike() == null || commentItem.getMyLike() != 1) ? 1 : 0, pos);
                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                }

                break;
            case R.id.mDislike:
                if (commentItem.getCommentId() != null) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), commentItem.getCommentId(), "5", (commentItem.getMyLike() == null || commentItem.getMyLike() != -1) ? -1 : 0, pos);
                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                }

                break;
            case R.id.ivImage:
                Intent myIntent = new Intent(this, ZoomActivity.class);
                myIntent.putExtra("IMAGE", commentItem.getCommentFile());
                startActivity(myIntent);
                break;
            case R.id.llReply:
                // Replies to a post whose data type is "2" are blocked only while optPer is null
                // or empty. An empty first entry does not block them here.
                if (communityItem.getData() != null && communityItem.getData().getType()!= null && communityItem.getData().getType().equals("2") && (communityItem.getData().getOptPer() == null || communityItem.getData().getOptPer().size() == 0)) {
                    toast(DiscussDetailActivity.this, getResources().getString(R.string.poll_attempt_validation));
                } else {
                    if (commentItem.getCommentId() != null) {
                        Intent intent = new Intent(this, ReplyCommentActivity.class);
                        intent.putExtra("index", pos);
                        intent.putExtra("object", commentItem);
                        // The reply screen gets the comment and its position. Request code 200 is
                        // handled in onActivityResult, which puts the returned comment back at
                        // that position.
                        startActivityForResult(intent, 200);
                    }
                }

                break;

        }
    }

    /**
     * Shows a bottom sheet with camera and gallery choices. Each choice dismisses the sheet and
     * hands off to the matching pick method, whose result arrives in onActivityResult.
     */
    public void getImage() {
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setCancelable(true);
        sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheetDialog.setContentView(R.layout.filter_bottom_sheet);

        TextView txtCamera = sheetDialog.findViewById(R.id.txtCamera);
        TextView txtGallery = sheetDialog.findViewById(R.id.txtGallery);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sheetDialog.getWindow().getAttributes());
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        sheetDialog.getWindow().setAttributes(lp);
        sheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
                pickImageFromGallery();
            }
        });

        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
                pickImageFromCamera();
            }
        });

        sheetDialog.show();
        // The cancel listener is attached after show and only dismisses the sheet.
        sheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The pick is retried only when every permission was granted. An empty results array also
     * leaves permissionGranted true, since the loop then has nothing to check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionGranted = true;
        for (int granted : grantResults) {
            if (granted != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
                break;
            }
        }


        if (permissionGranted) {

            // 1001: camera capture, 1002: gallery pick
            if (requestCode == 1001) {
                pickImageFromCamera();
            } else if (requestCode == 1002) {
                pickImageFromGallery();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(DiscussDetailActivity.this, getResources().getString(R.string.permission_denied));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {

        super.onActivityResult(requestCode, resultCode, result);

        // Only RESULT_OK results are handled, so a cancelled pick, crop or reply leaves everything
        // as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The camera writes to captureMediaFile, so the crop starts from that, not
                    // from the result intent.
                    startCropImage(captureMediaFile);

                    break;

                case 1002:
                    if (result != null) {


                        startCropImage(result.getData());

                    }
                    break;

                // crop result
                case 203:
                    final CropImage.ActivityResult cropResult = CropImage.getActivityResult(result);

                    // The cropped image becomes the attachment for the next comment.
                    updateImage(cropResult.getUri());
                    break;

                case 200:
                    if (listComments != null) {

                        // Replaces the comment at the returned position with the updated one from
                        // the reply screen. A missing index falls back to 0.
                        listComments.set(result.getIntExtra("index", 0), result.getParcelableExtra("object"));
                        if (adapter != null)
                            adapter.notifyItemChanged(result.getIntExtra("index", 0));
                    }

                    break;
            }
        }

    }


    /**
     * Stores the cropped image and shows it in place of the gallery icon. The accent tint is
     * swapped for transparent so the preview shows in its real colors, and the send handler
     * restores both after sending.
     */
    private void updateImage(Uri result) {

        selectedMediaUri = result;
        binding.imgCam.setImageURI(selectedMediaUri);
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Fills one poll row. An empty text hides the row. The last argument is the row's letter, and
     * it is matched against the recorded answer, ignoring case, to highlight the chosen row.
     */
    @SuppressLint("SetTextI18n")
    private void setData(int index, String text, CommunityItem data, RelativeLayout llOption, ImageView ivSelect, TextView tvName, TextView tvPercent, View viewLine, ProgressBar progressBar, String i) {
        if (!TextUtils.isEmpty(text)) {
            llOption.setVisibility(View.VISIBLE);
            tvName.setText(text);
            tvName.setVisibility(View.VISIBLE);
            // optPer is read at the option's own index; a list too short for it counts as having
            // no entry. Each entry is a number string; for example, "40" shows "40%" and a
            // progress of 40, and "40.5" a progress of 40.
            if (data.getData().getOptPer() != null && data.getData().getOptPer().size() > index && !TextUtils.isEmpty(data.getData().getOptPer().get(index))) {
                viewLine.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.VISIBLE);
                tvPercent.setVisibility(View.VISIBLE);
                tvPercent.setText(data.getData().getOptPer().get(index) + "%");
                progressBar.setProgress((int) Float.parseFloat(data.getData().getOptPer().get(index)));
                if (!TextUtils.isEmpty(data.getData().getMcqAttemptedAns()) && data.getData().getMcqAttemptedAns().equalsIgnoreCase(i)) {
                    // The chosen row gets an accent-colored bar, and the other rows get grey, each
                    // over the same translucent grey track.
                    SystemUtility.setProgressColor(progressBar, viewLine, getString(R.color.colorAccent), "#66B6B6B6");
                    ivSelect.setImageResource(R.drawable.ic_radio_button_checked);
                } else {
                    SystemUtility.setProgressColor(progressBar, viewLine, "#FFB6B6B6", "#66B6B6B6");
                    ivSelect.setImageResource(R.drawable.ic_radio_button_unchecked);
                }
            } else {
                // Without results the row shows only a grey round marker, with no percentage, bar
                // or line.
                viewLine.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
                tvPercent.setVisibility(View.GONE);
                ivSelect.setImageResource(R.drawable.round_bg_grey);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            llOption.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the web view and loads the post's page in it. Each tapped link is routed either to
     * WebViewActivity or to an external viewer, instead of opening inside this view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        binding.webview.setVisibility(View.VISIBLE);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setAppCacheEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setPluginState(WebSettings.PluginState.OFF);
        binding.webview.getSettings().setAllowFileAccess(true);
        // Lets media on the page start playing without a tap.
        if (Build.VERSION.SDK_INT > 16)
            binding.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        WebSettings mUserAgent = binding.webview.getSettings();
        mUserAgent.setJavaScriptEnabled(true);
        mUserAgent.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT > 7) {
            mUserAgent.setPluginState(WebSettings.PluginState.ON);
        }

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("HandlerLeak")
            public boolean shouldOverrideUrlLoading(WebView webView, final String requestUrl) {
                Handler titleHandler = null;
                try {
                    final Intent myIntent = new Intent(getApplicationContext(), WebViewActivity.class);

                    // Receives the tapped link's title from requestFocusNodeHref before opening it
                    titleHandler = new Handler() {
                        @Override
                        public void handleMessage(Message message) {
                            if (requestUrl != null) {
                                // Links on the same site as the type 6 post page are rewritten to
                                // a page-data URL built from the text after the last slash. The
                                // link title from the message becomes the screen title, with
                                // "Learnhub Post" when it is empty.
                                if (requestUrl.contains("www.learnhub.example")) {
                                    String pageUrl;
                                    String str1 = new File(requestUrl).getAbsolutePath();
                                    int i = str1.lastIndexOf('/');
                                    if ((i >= 0) && (requestUrl.length() > 3) && (message != null) && (message.getData() != null)) {
                                        pageUrl = "https://www.learnhub.example/page-data?page=" + requestUrl.substring(i + 1);
                                        myIntent.putExtra("URL", pageUrl);
                                        str1 = (String) message.getData().get("title");
                                        myIntent.putExtra("TITLE", str1.length() <= 0 ? "Learnhub Post" : str1);
                                        startActivity(myIntent);
                                    }
                                } else {
                                    // A link to any other site goes to ACTION_VIEW, so an external
                                    // app handles it.
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                                    startActivity(i);
                                }
                            }
                        }
                    };
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The WebView never follows a tapped link itself; this method returns true for it.
                // A tapped link opens only when the hit-test type matches this value and the
                // handler exists. requestFocusNodeHref then delivers the link's title to the
                // handler in the message bundle under "title", and the handler decides where the
                // link goes.
                if ((webView.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) && (titleHandler != null))
                    webView.requestFocusNodeHref(titleHandler.obtainMessage());
                // A request with no tap behind it, such as a server redirect, loads in place.
                if (webView.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;
                return true;
            }
        });
        binding.webview.loadUrl(url);
    }

    /**
     * Used when the screen was opened with a post id. It replaces the post, rebinds it and only
     * then builds the screen through setView.
     */
    @Override
    public void onDetailSuccess(CommunityDetailData data) {
        if (data != null) {
            communityItem = data.getData();
            binding.setItem(communityItem);
            setView();
        }
    }
}

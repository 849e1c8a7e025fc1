/*
 * Loads one doubt and its answers through DoubtAnsPresenter and keeps the answers list, shared
 * with DobutAnswerAdapter, in step with the server. Posting, deleting or marking an answer, and
 * returning from an edit, is followed by a reload through getDoubtAnsList, whose onsuccess
 * rebuilds the list and the controls. Votes, the verdict and the bookmark are instead applied
 * locally in their callbacks. dtsFlag carries the doubt's state to the adapter and decides which
 * controls updateControls shows, while the changed flag collects whether anything happened that
 * onBackPressed must report.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.tornevel.onlinestudy.ui.model.DoubtAnsItem;
import com.tornevel.onlinestudy.ui.model.DoubtAnsRawData;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.presenter.DoubtAnsPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtAns;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDoubtDetailAnswerBinding;
import com.tornevel.onlinetest.databinding.DoubtAnsListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One doubt with its answers.
 * <p>
 * Opened from the doubt lists with "DoubtItem", "index" (String) and "baseImageUrl", or from a
 * notification with "notification_id", "doubt_id" and "notification_type" (the doubt then comes
 * with the answers). Everyone may answer once (text and/or a cropped image), vote on others'
 * answers, comment and report; the asker alone may mark the best answer while the doubt waits
 * for a verdict (flag "2"), say whether it is solved, and edit or delete the question; the author
 * of an answer may edit or delete it.
 * <p>
 * Back returns RESULT_OK to a list only when something changed here, with "index", "status" (the
 * doubt's answer flag: "0" unanswered, "2" answered, "1" solved) and "item"; after a delete,
 * "itemDeleted" is true and "status" is "-1".
 */
public class DoubtDetailAnswer extends BaseActivity implements IDoubtAns, DobutAnswerAdapter.OnItemClickListener<DoubtAnsItem> {

    /**
     * Request codes for screens started here; onActivityResult also handles 1001, 1002 and the
     * crop code in the same switch, so these must stay different from those.
     */
    private static final int REQUEST_COMMENTS = 102;
    private static final int REQUEST_EDIT_ANSWER = 103;
    private static final int REQUEST_EDIT_QUESTION = 104;

    ActivityDoubtDetailAnswerBinding binding;
    DoubtAnsPresenter presenter;
    DobutAnswerAdapter adapter;
    /**
     * Shared by reference with the adapter; onsuccess clears and refills it, while vote and
     * comment results change single entries in place.
     */
    final List<DoubtAnsItem> answers = new ArrayList<>();

    DoubtItem doubtItem;
    /**
     * The row's position in the calling list, kept as a string; it is returned unchanged and
     * parsed by indexAsInt for the presenter, giving -1 when missing or not a number.
     */
    String index;
    /**
     * Prefixed to every image path; a non-empty value from the intent or from a load replaces it.
     */
    String baseImageUrl = "";
    /**
     * Taken from doubtItem when that was passed; otherwise it comes from the notification extras.
     */
    String doubtId;
    String notificationId;
    String notificationType;
    /** The doubt's answer flag: "0" unanswered, "2" answered and waiting for the asker, "1" solved. */
    String dtsFlag = "0";
    boolean bookmarked;
    /** Something the lists show changed (answer added or removed, verdict, best answer, edit). */
    boolean changed;
    /** The verdict last sent: 1 solved, 0 not solved. */
    int pendingVerdict;
    /** Cropped image to send with the answer, or null. */
    Uri answerImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_detail_answer);

        Intent intent = getIntent();
        // From a list the whole doubt is passed; from a notification only its id is.
        if (intent.hasExtra("DoubtItem")) {
            doubtItem = intent.getParcelableExtra("DoubtItem");
        }
        index = intent.getStringExtra("index");
        if (!TextUtils.isEmpty(intent.getStringExtra("baseImageUrl"))) {
            baseImageUrl = intent.getStringExtra("baseImageUrl");
        }
        doubtId = intent.getStringExtra("doubt_id");
        notificationId = intent.getStringExtra("notification_id");
        notificationType = intent.getStringExtra("notification_type");

        presenter = new DoubtAnsPresenter();
        presenter.setView(this);

        binding.doubtAnsswerList.setLayoutManager(new LinearLayoutManager(this));
        binding.doubtAnsswerList.setItemAnimator(new DefaultItemAnimator());
        binding.doubtAnsswerList.setNestedScrollingEnabled(false);

        // The back view is looked up by id and wired only when the layout has it.
        View back = binding.getRoot().findViewById(R.id.doubt_ques_edit);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        binding.bookmark.setOnClickListener(v -> toggleBookmark());
        binding.imgQuesDetail.setOnClickListener(v -> zoom(doubtItem != null ? doubtItem.getDlbDtsImage() : null));
        binding.imgQuesOptions.setOnClickListener(this::showQuestionOptions);
        binding.ivCamera.setOnClickListener(v -> chooseImage());
        binding.rlSend.setOnClickListener(v -> postAnswer());
        binding.ansAcceptYes.setOnClickListener(v -> sendVerdict(1));
        binding.acceptAnsNo.setOnClickListener(v -> sendVerdict(0));
        binding.whyTxt.setOnClickListener(v -> showInfo(getString(R.string.doubt_verdict_info)));
        binding.ansEdit.setOnClickListener(v -> editMyAnswer());
        binding.ansDelete.setOnClickListener(v -> deleteMyAnswer());

        // With the doubt in hand it is shown at once and only the answers are fetched; with only
        // an id, getDoubtDetails fetches both and onsuccess shows them. With neither there is
        // nothing to show, so the screen closes before the bookmark check.
        if (doubtItem != null) {
            doubtId = doubtItem.getDlbDtsId();
            dtsFlag = doubtItem.getDlbDtsFlag();
            showDoubt();
            presenter.getDoubtAnsList(this, doubtId);
        } else if (!TextUtils.isEmpty(doubtId)) {
            presenter.getDoubtDetails(this, notificationId, notificationType, doubtId);
        } else {
            finish();
            return;
        }
        // The bookmark state arrives in a callback and only recolours the icon; it does not set
        // changed.
        presenter.checkBookmark(this, doubtId, state -> {
            bookmarked = state;
            showBookmark();
        });
    }

    // ------------------------------------------------------------------ showing

    private void showDoubt() {
        binding.setItem(doubtItem);
        // An adapter is made only when none exists, and onsuccess drops the old one first so the
        // new one gets the current base URL; the flag is pushed to it on every call.
        if (adapter == null) {
            adapter = new DobutAnswerAdapter(this, answers, this, baseImageUrl, doubtItem);
            binding.doubtAnsswerList.setAdapter(adapter);
        }
        adapter.setFlag(dtsFlag);
        if (!TextUtils.isEmpty(doubtItem.getDlbDtsImage())) {
            binding.imgQuesDetail.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.imgQuesDetail, baseImageUrl + doubtItem.getDlbDtsImage());
        } else {
            binding.imgQuesDetail.setVisibility(View.GONE);
        }
        updateControls();
    }

    /**
     * Shows each control to the users the rules allow it for.
     */
    private void updateControls() {
        // The options menu is for the asker only; the verdict row needs the asker, flag "2" and at
        // least one answer; the edit and delete row appears when one of the answers is the user's
        // own. The count text is rebuilt from the list size each time.
        boolean isAsker = isMine(doubtItem.getDlbUId());
        DoubtAnsItem myAnswer = myAnswer();
        binding.doubtCount.setText(answers.size() + " " + getString(R.string.answer));
        binding.imgQuesOptions.setVisibility(isAsker ? View.VISIBLE : View.GONE);
        binding.acceptAnsLayout.setVisibility(isAsker && "2".equals(dtsFlag) && !answers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.ansEditDeleteLayout.setVisibility(myAnswer != null ? View.VISIBLE : View.GONE);
        showBookmark();
    }

    private void showBookmark() {
        binding.bookmark.setColorFilter(ContextCompat.getColor(this, bookmarked ? R.color.colorAccent : R.color.graycolor));
    }

    private boolean isMine(String userId) {
        // User ids compare without regard to case, and a null id is never the user's.
        return userId != null && userId.equalsIgnoreCase(AppPreferenceManager.getUserId(this));
    }

    /** The user's own answer to this doubt, or null. */
    private DoubtAnsItem myAnswer() {
        // Returns the first match in list order.
        for (DoubtAnsItem answer : answers) {
            if (isMine(answer.getDlbUId())) {
                return answer;
            }
        }
        return null;
    }

    private void reload() {
        presenter.getDoubtAnsList(this, doubtId);
    }

    @Override
    public void onsuccess(DoubtAnsRawData data) {
        // Empty parts of the response keep what is already known: the base URL, the doubt passed
        // in, and the flag the doubt carries. With no doubt at all, the response message goes to
        // onError.
        if (!TextUtils.isEmpty(data.getImageBaseUrl())) {
            baseImageUrl = data.getImageBaseUrl();
        }
        if (data.getDoubt() != null) {
            doubtItem = data.getDoubt();
        }
        if (doubtItem == null) {
            onError(data.getMsg());
            return;
        }
        dtsFlag = !TextUtils.isEmpty(data.getDtsFlag()) ? data.getDtsFlag() : doubtItem.getDlbDtsFlag();
        // The flag and answer count are written back into doubtItem because that object is what
        // onBackPressed and the delete result hand to the list.
        doubtItem.setDlbDtsFlag(dtsFlag);
        answers.clear();
        if (data.getList() != null) {
            answers.addAll(data.getList());
        }
        doubtItem.setDlbDtsAnsCount(String.valueOf(answers.size()));
        if (adapter != null) {
            // The adapter keeps the image base URL it was made with.
            adapter = null;
        }
        // showDoubt makes a new adapter here, so adapter is not null when notified.
        showDoubt();
        adapter.notifyDataSetChanged();
    }

    // ------------------------------------------------------------------ the user's answer

    private void chooseImage() {
        String[] items = {getString(R.string.doubt_camera), getString(R.string.doubt_gallery)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_image)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        pickImageFromCamera();
                    } else {
                        pickImageFromGallery();
                    }
                })
                .show();
    }

    private void postAnswer() {
        SystemUtility.hideVirtualKeyboard(this);
        if (myAnswer() != null) {
            // One answer per user: point at the one already given.
            if (adapter != null) {
                adapter.shakeView();
            }
            toast(this, getString(R.string.doubt_already_answered));
            return;
        }
        String text = binding.edtComment.getText() != null ? binding.edtComment.getText().toString().trim() : "";
        // Text or an image is required; trimmed whitespace counts as empty.
        if (TextUtils.isEmpty(text) && answerImageUri == null) {
            toast(this, getString(R.string.blank_message));
            return;
        }
        // A null getDlbXmId is sent as an empty string; the draft stays in place until
        // onDoubtAnsPostsuccess clears it.
        presenter.postAnswer(this, text, doubtId, groupId(), doubtItem.getDlbXmId() != null ? doubtItem.getDlbXmId() : "", answerImageUri);
    }

    private String groupId() {
        // The doubt's own group is preferred over the user's saved group.
        return !TextUtils.isEmpty(doubtItem.getDlbGrpId()) ? doubtItem.getDlbGrpId() : AppPreferenceManager.getUserGroupId(this);
    }

    @Override
    public void onDoubtAnsPostsuccess(SendChatData sendChatData) {
        // Clears the draft and image, marks the screen as changed, shows the server's message if
        // any, and reloads so the new answer and count come from the server.
        binding.edtComment.setText("");
        answerImageUri = null;
        binding.ivCamera.setImageResource(R.drawable.cam_ico);
        changed = true;
        if (!TextUtils.isEmpty(sendChatData.getMeg())) {
            toast(this, sendChatData.getMeg());
        }
        reload();
    }

    private void editMyAnswer() {
        DoubtAnsItem mine = myAnswer();
        if (mine == null) {
            return;
        }
        // The edit screen receives the answer, the doubt and the base URL; its RESULT_OK leads to
        // a reload in onActivityResult.
        Intent intent = new Intent(this, AnswerEditActivity.class);
        intent.putExtra("answer", mine);
        intent.putExtra("DoubtItem", doubtItem);
        intent.putExtra("baseImageUrl", baseImageUrl);
        startActivityForResult(intent, REQUEST_EDIT_ANSWER);
    }

    private void deleteMyAnswer() {
        final DoubtAnsItem mine = myAnswer();
        if (mine == null) {
            return;
        }
        // The last argument is the current answer count minus one, for example 2 when three
        // answers are shown.
        confirm(getString(R.string.doubt_delete_answer_confirm),
                (dialog, which) -> presenter.deleteAnswer(this, mine.getDtsAnsId(), doubtId, answers.size() - 1));
    }

    @Override
    public void onDoubtAnsPostDelete(SendChatData response) {
        // The list is not edited locally; the reload removes the answer and recounts.
        changed = true;
        if (!TextUtils.isEmpty(response.getMeg())) {
            toast(this, response.getMeg());
        }
        reload();
    }

    // ------------------------------------------------------------------ the asker's controls

    private void sendVerdict(int solved) {
        // Only the asker may send a verdict, and only while the flag is "2"; updateControls hides
        // the buttons in every other case too.
        if (!isMine(doubtItem.getDlbUId()) || !"2".equals(dtsFlag)) {
            return;
        }
        // Kept because the callback does not say which verdict was sent.
        pendingVerdict = solved;
        presenter.doubtSolved(this, solved, doubtId, indexAsInt());
    }

    @Override
    public void onDoubtAnsPostYesNo(SendChatData sendChatData, int position) {
        // A yes moves the flag to "1" and a no to "0"; both hide the verdict row and stop
        // markBest, since those need "2". The change is applied locally without a reload.
        dtsFlag = pendingVerdict == 1 ? "1" : "0";
        doubtItem.setDlbDtsFlag(dtsFlag);
        changed = true;
        if (!TextUtils.isEmpty(sendChatData.getMeg())) {
            toast(this, sendChatData.getMeg());
        }
        adapter.setFlag(dtsFlag);
        adapter.notifyDataSetChanged();
        updateControls();
    }

    private void showQuestionOptions(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        // Item id 1 is edit; any other id, here only 2, asks before deleting the question.
        popup.getMenu().add(0, 1, 0, R.string.doubt_edit);
        popup.getMenu().add(0, 2, 1, R.string.doubt_delete);
        popup.setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == 1) {
                editQuestion();
            } else {
                confirm(getString(R.string.doubt_delete_question_confirm),
                        (dialog, which) -> presenter.deleteQuestion(this, doubtId));
            }
            return true;
        });
        popup.show();
    }

    private void editQuestion() {
        // The menu is shown only to the asker, and this repeats that check.
        if (!isMine(doubtItem.getDlbUId())) {
            return;
        }
        Intent intent = new Intent(this, DoubtPostActivity.class);
        intent.putExtra("DoubtItem", doubtItem);
        intent.putExtra("baseImageUrl", baseImageUrl);
        // The subject is attached only when it is found in the saved group data.
        GroupSubject subject = findSubject(doubtItem.getDlbCId());
        if (subject != null) {
            intent.putExtra("object", subject);
        }
        startActivityForResult(intent, REQUEST_EDIT_QUESTION);
    }

    /** The subject with this id in the user's group, from the group data kept in the preferences. */
    private GroupSubject findSubject(String subjectId) {
        // Any parse failure or missing part, such as a group without a subject list, ends in null,
        // and the edit screen then opens without a subject.
        try {
            List<GroupList> groups = new Gson().fromJson(AppPreferenceManager.getRawGroupData(this),
                    new TypeToken<List<GroupList>>() {
                    }.getType());
            if (groups == null) {
                return null;
            }
            for (GroupList group : groups) {
                // Only the group saved as the user's own is searched, not the doubt's group.
                if (group.getDlbGrpId() != null && group.getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(this))) {
                    for (GroupSubject subject : group.getSub()) {
                        if (subject.getId() != null && subject.getId().equals(subjectId)) {
                            return subject;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onQuestionDeleteSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            toast(this, message);
        }
        // The list gets itemDeleted, status "-1" and the index, or "-1" when there was none, and
        // the screen closes at once without going through onBackPressed.
        Intent data = new Intent();
        data.putExtra("itemDeleted", true);
        data.putExtra("index", index != null ? index : "-1");
        data.putExtra("status", "-1");
        data.putExtra("item", doubtItem);
        setResult(RESULT_OK, data);
        finish();
    }

    // ------------------------------------------------------------------ answer rows

    @Override
    public void onItemClick(View view, int position, DoubtAnsItem item) {
        // The tapped view is matched against the row's binding to tell which control it was; a
        // view without a binding or a null item is ignored.
        DoubtAnsListItemBinding row = DataBindingUtil.findBinding(view);
        if (row == null || item == null) {
            return;
        }
        if (view == row.doubtAnsComments) {
            Intent intent = new Intent(this, DoubtCommentOnAnswer.class);
            intent.putExtra("doubtAnsItem", item);
            intent.putExtra("index", position);
            intent.putExtra("baseImageUrl", baseImageUrl);
            intent.putExtra("dtsFlag", dtsFlag);
            // The comments screen gets the position as index and hands it back, so its result can
            // replace that answer in place.
            startActivityForResult(intent, REQUEST_COMMENTS);
        } else if (view == row.doubtAnsReport) {
            // Reporting one's own answer does nothing; otherwise the answer id goes out as
            // posted_id with reportType "0".
            if (isMine(item.getDlbUId())) {
                return;
            }
            DoubtReportDialogFragment dialog = new DoubtReportDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("posted_id", item.getDtsAnsId());
            bundle.putString("reportType", "0");
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "DoubtReportDialogFragment");
        } else if (view == row.imgAns) {
            zoom(item.getDtsAnsImage());
        } else if (view == row.markedBestLayout) {
            markBest(item, position);
        } else if (view == row.verifiedAnsInfo) {
            showInfo(getString(R.string.doubt_best_answer_info));
        } else if (view == row.upvote) {
            // Vote "1" is up and "2" is down.
            vote(item, position, "1");
        } else if (view == row.downvote) {
            vote(item, position, "2");
        }
    }

    /** Only the asker, only while the doubt waits for a verdict, only on an answer not yet marked. */
    private void markBest(final DoubtAnsItem item, final int position) {
        if (!isMine(doubtItem.getDlbUId()) || !"2".equals(dtsFlag) || "1".equals(item.getDtsAnsMarked())) {
            return;
        }
        // Confirmed first; the result leads to a full reload, so the marked answer and the new
        // flag come from the server.
        confirm(getString(R.string.doubt_mark_best_confirm),
                (dialog, which) -> presenter.markBestAnswer(this, doubtId, item.getDtsAnsId(), 1, position));
    }

    @Override
    public void onDoubtAnsMarkedBest(SendChatData response, int position) {
        changed = true;
        if (!TextUtils.isEmpty(response.getMeg())) {
            toast(this, response.getMeg());
        }
        reload();
    }

    /** No second vote the same way. */
    private void vote(DoubtAnsItem item, int position, String vote) {
        if (vote.equals(item.getLike())) {
            return;
        }
        // Both the new vote and the earlier one are sent, with the position the callback uses to
        // update the row.
        presenter.upVoteDownVote(this, vote, item.getLike(), position, item.getDtsAnsId(), doubtId);
    }

    /**
     * Counts the new vote and takes back the user's earlier opposite vote, if any.
     */
    @Override
    public void upVoteDownVote(SendChatData sendChatData, int position, String operation) {
        // A position outside the current list is ignored.
        if (position < 0 || position >= answers.size()) {
            return;
        }
        DoubtAnsItem item = answers.get(position);
        String before = item.getLike();
        // Counts that fail to parse start from 0. Example: up 4, down 2, earlier vote "2",
        // operation "1" gives up 5 and down 1; a take-back never goes below 0. The row then
        // records the new vote, so vote ignores the same button next time.
        int up = parse(item.getDtsAnsUpvote());
        int down = parse(item.getDtsAnsDownvote());
        if ("1".equals(operation)) {
            up++;
            if ("2".equals(before)) {
                down = Math.max(0, down - 1);
            }
        } else {
            down++;
            if ("1".equals(before)) {
                up = Math.max(0, up - 1);
            }
        }
        item.setDtsAnsUpvote(String.valueOf(up));
        item.setDtsAnsDownvote(String.valueOf(down));
        item.setLike(operation);
        adapter.notifyItemChanged(position);
    }

    /**
     * Null or non-numeric text reads as 0.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (Exception e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ bookmark

    private void toggleBookmark() {
        // Sends 0 to remove a bookmark and 1 to add one; the local state changes only in the
        // success callback.
        presenter.bookmarkDoubt(this, doubtId, bookmarked ? 0 : 1, indexAsInt());
    }

    @Override
    public void onBookmarkStatusSuccess(int position) {
        // Flips the local state, recolours the icon, plays the animation with any failure there
        // only logged, and toasts the new state.
        bookmarked = !bookmarked;
        showBookmark();
        try {
            binding.likeText.likeAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        toast(this, getString(bookmarked ? R.string.bookmark_msg : R.string.remove_bookmark_msg));
    }

    // ------------------------------------------------------------------ helpers

    private void zoom(String image) {
        // Paths are relative to baseImageUrl; an empty path does nothing.
        if (TextUtils.isEmpty(image)) {
            return;
        }
        Intent intent = new Intent(this, ZoomActivity.class);
        intent.putExtra("IMAGE", baseImageUrl + image);
        startActivity(intent);
    }

    private void showInfo(String message) {
        new AlertDialog.Builder(this).setMessage(message).setCancelable(true)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * The action runs only on yes; no just closes the dialog.
     */
    private void confirm(String message, DialogInterface.OnClickListener onYes) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.yes, onYes)
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * A missing or non-numeric index becomes -1.
     */
    private int indexAsInt() {
        try {
            return Integer.parseInt(index);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1001 and 1002 crop captureMediaFile or the picked Uri, and the crop result becomes
        // answerImageUri, previewed on the camera button.
        switch (requestCode) {
            case 1001:
                if (captureMediaFile != null) {
                    startCropImage(captureMediaFile);
                }
                break;
            case 1002:
                if (data != null && data.getData() != null) {
                    startCropImage(data.getData());
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (result != null) {
                    answerImageUri = result.getUri();
                    binding.ivCamera.setImageBitmap(android.graphics.BitmapFactory.decodeFile(answerImageUri.getPath()));
                }
                break;
            case REQUEST_COMMENTS:
                if (data != null) {
                    // The comments screen returns the answer as object with its index; the entry
                    // is replaced only when that index still fits the list.
                    int position = data.getIntExtra("index", -1);
                    DoubtAnsItem item = data.getParcelableExtra("object");
                    if (item != null && position >= 0 && position < answers.size()) {
                        answers.set(position, item);
                        adapter.notifyItemChanged(position);
                    }
                }
                break;
            case REQUEST_EDIT_ANSWER:
            case REQUEST_EDIT_QUESTION:
                // Edits happen on other screens, so the doubt and answers are reloaded and the
                // change is reported on back.
                changed = true;
                reload();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change, without an index or without a doubt, no result is set and the caller
        // sees RESULT_CANCELED.
        if (changed && index != null && doubtItem != null) {
            Intent data = new Intent();
            data.putExtra("index", index);
            data.putExtra("status", dtsFlag);
            data.putExtra("item", doubtItem);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}

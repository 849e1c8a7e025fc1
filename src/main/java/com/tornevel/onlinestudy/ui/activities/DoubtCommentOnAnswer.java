/*
 * Shows one answer to a doubt with its optional image and its comments, and lets the user comment,
 * vote, report the answer or a comment, and zoom the image. onCreate reads the answer item, its
 * list index, a base image URL and a flag from the intent, binds them, then asks the presenter for
 * the comments. The callbacks onCommnetSuccess, onCommnetPostSuccess and upVoteDownVote change the
 * shared doubtAnsItem and the comment list in place. Back and two of the click cases leave through
 * setResult, which hands the changed item and its index back with RESULT_OK.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem;
import com.tornevel.onlinestudy.ui.model.DoubtAnsItem;
import com.tornevel.onlinestudy.ui.model.DoubtRawComment;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.presenter.DoubtAnswerCommentPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtAnswerComment;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.databinding.ActivityDoubtCommentOnAnswerBinding;

import java.util.ArrayList;

public class DoubtCommentOnAnswer extends BaseActivity implements IDoubtAnswerComment, DobutAnsCommentAdapter.OnItemClickListener<DoubtAnsCommentItem> {

    ActivityDoubtCommentOnAnswerBinding binding;
    DoubtAnswerCommentPresenter presenter;

    /**
     * Shared answer item: the vote and comment callbacks edit this object and setResult hands the
     * same object back, so edits made here are what the caller receives.
     */
    DoubtAnsItem doubtAnsItem;
    /**
     * Position handed back with the result; it stays 0 when the intent has no "index" extra and is
     * -1 only when the extra exists but is not an int.
     */
    int index;
    String baseImageUrl;
    ArrayList<DoubtAnsCommentItem> arrayList;
    DobutAnsCommentAdapter adapter;
    String dtsFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, 2131558438);

        // onCreate needs the "doubtAnsItem" extra, since every step after the extras reads
        // doubtAnsItem.
        if (getIntent().hasExtra("doubtAnsItem"))
            doubtAnsItem = (DoubtAnsItem) getIntent().getParcelableExtra("doubtAnsItem");
        if (getIntent().hasExtra("index"))
            index = getIntent().getIntExtra("index", -1);

        if (getIntent().hasExtra("baseImageUrl"))
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");

        if (getIntent().hasExtra("dtsFlag"))
            dtsFlag = getIntent().getStringExtra("dtsFlag");

        binding.setItem(doubtAnsItem);
        binding.setDtsFlag(dtsFlag);
        // An empty user name leaves the initial blank.
        binding.sortname.setText(doubtAnsItem.getDlbUName().isEmpty() ? "" : doubtAnsItem.getDlbUName().substring(0, 1));

        // The image view is shown only for a non-empty image name, and the full URL is
        // baseImageUrl followed by that name, so a base of "base/" and an image of "a.png" load
        // "base/a.png".
        if (!TextUtils.isEmpty(doubtAnsItem.getDtsAnsImage())) {
            binding.imgAns.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.imgAns, baseImageUrl + doubtAnsItem.getDtsAnsImage());
        } else
            binding.imgAns.setVisibility(View.GONE);


        // Send button is shown only when the comment has more than 5 characters
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Length is counted after trim, so "  hello  " (5 letters) keeps the button hidden
                // while "hello!" shows it.
                if(s.toString().trim().length()>5){
                    binding.rlSend.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSend.setVisibility(View.GONE);
                }
            }
        });

        // onCommnetSuccess clears and refills this same list object before notifyDataSetChanged,
        // so the field is refilled, never reassigned.
        arrayList = new ArrayList<>();
        adapter = new DobutAnsCommentAdapter(getApplicationContext(), arrayList, DoubtCommentOnAnswer.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.doubtAnswerCommentList.setLayoutManager(mLayoutManager);
        binding.doubtAnswerCommentList.setItemAnimator(new DefaultItemAnimator());
        binding.doubtAnswerCommentList.setAdapter(adapter);

        // setView runs before the first request so the presenter has this activity as its view;
        // comments are requested by the answer's id.
        presenter = new DoubtAnswerCommentPresenter();
        presenter.setView(this);
        presenter.doubtComment(this, doubtAnsItem.getDtsAnsId());
    }

    /**
     * Dispatches on the clicked view's id: one case posts the typed comment, two send a vote, two
     * return the result, one opens the image in ZoomActivity, one opens the report dialog for the
     * answer and one shows a cancelable dialog with a fixed message; other ids do nothing.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case 2131362837:
                // Raw text must exceed 5 characters; unlike the watcher this count does not trim,
                // so surrounding spaces count here.
                if(binding.edtComment.getText().toString().length()>5)
                    presenter.doubtCommentPost(this, binding.edtComment.getText().toString(), doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                break;
            case 2131363213:
                // "1" and "2" are the same codes upVoteDownVote compares voteStatus and getLike
                // against; the current like value and the list index go along.
                presenter.upVoteDownVote(this, "1", doubtAnsItem.getLike(), index, doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                break;
            case 2131362191:
                presenter.upVoteDownVote(this, "2", doubtAnsItem.getLike(), index, doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                break;
            case 2131362183:

                setResult();

                break;
            case 2131362184:
                setResult();
                break;
            case 2131362429:

                Intent i = new Intent(this,ZoomActivity.class);
                i.putExtra("IMAGE",baseImageUrl + doubtAnsItem.getDtsAnsImage());
                startActivity(i);
                break;
            case 2131362173:
                // reportType "0" goes with the answer id, where onItemClick sends "1" with a
                // comment id.
                DoubtReportDialogFragment doubtDialogFragment = new DoubtReportDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("posted_id", doubtAnsItem.getDtsAnsId());
                bundle.putString("reportType", "0");
                doubtDialogFragment.setArguments(bundle);
                doubtDialogFragment.show(getSupportFragmentManager(), "DoubtReportDialogFragment");

                break;
            case 2131363222:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131951631);
                builder.setMessage(2131886310);
                builder.setCancelable(true);
                builder.create().show();
                break;
        }
    }

    /**
     * Replaces the shown comments with the full list received, so a refetch after posting never
     * doubles rows; for 3 comments the label reads "3 " plus the string resource. The item's
     * comment count is set from the list size and rebound so setResult carries it, and clearing
     * the input fires the text watcher, which hides the send view again.
     */
    @Override
    public void onCommnetSuccess(DoubtRawComment doubtRawComment) {
        SystemUtility.hideVirtualKeyboard(this);
        if (arrayList != null && arrayList.size() > 0)
            arrayList.clear();

        arrayList.addAll(doubtRawComment.getList());
        binding.commentCount.setText(arrayList.size() + " " +getString(2131886229));
        adapter.notifyDataSetChanged();

        doubtAnsItem.setDtsAnsCommentCount(String.valueOf(doubtRawComment.getList().size()));
        binding.setItem(doubtAnsItem);
        binding.edtComment.setText("");
    }

    @Override
    public void onCommnetPostSuccess(SendChatData sendChatData) {
        // After a successful post the whole list is fetched again instead of the new comment being
        // appended.
        presenter.doubtComment(this,doubtAnsItem.getDtsAnsId());
    }

    @Override
    public void onBackPressed() {
        // super is not called; setResult finishes the activity itself, so back always returns
        // RESULT_OK with the current item.
        setResult();
    }

    /**
     * Reports the tapped comment with reportType "1" and the comment's own id.
     */
    @Override
    public void onItemClick(View view, int viewType, DoubtAnsCommentItem item) {
        DoubtReportDialogFragment doubtDialogFragment = new DoubtReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reportType", "1");
        bundle.putString("posted_id", item.getAnsCmtId());
        doubtDialogFragment.setArguments(bundle);
        doubtDialogFragment.show(getSupportFragmentManager(), "DoubtReportDialogFragment");
    }

    @Override
    public void upVoteDownVote(SendChatData data, int position, String voteStatus) {
        // Vote counts are stored as decimal strings, so parseInt throws on non-numeric values.
        // Each vote raises one side and takes back the user's earlier opposite vote, never below
        // zero. For example, up "4" and down "3" with an earlier downvote and a new upvote become
        // up "5" and down "2"; with no earlier vote, down stays "3".
        if (voteStatus.equalsIgnoreCase("1")) {
            doubtAnsItem.setDtsAnsUpvote("" + (Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) + 1));
            doubtAnsItem.setDtsAnsDownvote("2".equals(doubtAnsItem.getLike()) && Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) > 0 ? "" + (Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) - 1) : doubtAnsItem.getDtsAnsDownvote());
            doubtAnsItem.setLike("1");
        } else {
            doubtAnsItem.setDtsAnsUpvote("1".equals(doubtAnsItem.getLike()) && Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) > 0 ? "" + (Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) - 1) : doubtAnsItem.getDtsAnsUpvote());
            doubtAnsItem.setDtsAnsDownvote("" + (Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) + 1));
            doubtAnsItem.setLike("2");
        }

        // Each label is its text resource followed by the count in brackets, e.g. the up label
        // then "(5)".
        binding.upvote.setText(getResources().getString((2131886863))+"(" +doubtAnsItem.getDtsAnsUpvote() +")");
        binding.downvote.setText(getResources().getString((2131886324))+"(" +doubtAnsItem.getDtsAnsDownvote() +")");
    }

    /**
     * Puts the item under "object" and the index under "index", sets RESULT_OK and finishes, so
     * every exit through here returns both even when nothing changed.
     */
    private void setResult() {

        Intent intent = new Intent();
        intent.putExtra("object", doubtAnsItem);
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        finish();

    }
}

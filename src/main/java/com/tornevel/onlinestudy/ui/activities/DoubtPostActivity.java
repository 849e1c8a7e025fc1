package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.SelectExamDialogFragment;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.presenter.DoubtPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDoubtPostBinding;

/**
 * Ask a doubt in a subject, or edit one's own.
 * <p>
 * Extras: "object" (GroupSubject, the subject; its exams and topics are offered) and, to edit,
 * "DoubtItem" with "baseImageUrl". The text is required; an image (camera or gallery, then
 * cropped) is optional. "Ask" opens SelectExamDialogFragment, which calls back getExamID and
 * getTopicID; the doubt is sent once the topic is known. Success returns RESULT_OK. A refusal
 * from the server shows DoubtPostErrorFragment, whose "try again" calls
 * getTextinImageTryAgainCall to send the same doubt once more.
 */
public class DoubtPostActivity extends BaseActivity implements IDoubtView {

    ActivityDoubtPostBinding binding;
    DoubtPresenter presenter;
    GroupSubject subject;
    /** The doubt being edited, or null when asking a new one. */
    DoubtItem editItem;
    String baseImageUrl = "";
    String examId = "";
    String examName = "";
    String topicId = "";
    /** Cropped image to send, or null. */
    Uri imageUri;
    /** True when the edited doubt's present image is to be dropped. */
    boolean imageDeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_post);
        binding.setActivity(this);

        Intent intent = getIntent();
        if (intent.hasExtra("object")) {
            subject = intent.getParcelableExtra("object");
        }
        if (intent.hasExtra("DoubtItem")) {
            editItem = intent.getParcelableExtra("DoubtItem");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("baseImageUrl"))) {
            baseImageUrl = intent.getStringExtra("baseImageUrl");
        }

        presenter = new DoubtPresenter();
        presenter.setView(this);

        binding.toolbar.back.setVisibility(View.VISIBLE);
        binding.toolbar.back.setOnClickListener(v -> onBackPressed());
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(editItem != null ? R.string.doubt_edit_title : R.string.doubt_ask_title);

        onClickOf(R.id.doubt_post_img_layout, v -> pickImageFromCamera());
        onClickOf(R.id.gallery, v -> pickImageFromGallery());
        onClickOf(R.id.close_imag_layout, v -> removeImage());
        binding.doubtAsk.setOnClickListener(v -> onAskClick());

        binding.imageLayout.setVisibility(View.GONE);
        if (editItem != null) {
            examId = editItem.getDlbXmId() != null ? editItem.getDlbXmId() : "";
            examName = editItem.getDlbXmName() != null ? editItem.getDlbXmName() : "";
            topicId = editItem.getDlbToId() != null ? editItem.getDlbToId() : "";
            if (!TextUtils.isEmpty(editItem.getDlbDtsText())) {
                binding.edtComment.setText(Html.fromHtml(editItem.getDlbDtsText()).toString());
            }
            if (!TextUtils.isEmpty(editItem.getDlbDtsImage())) {
                binding.imageLayout.setVisibility(View.VISIBLE);
                DataBindingAdapter.setSrcUrlDoubt(binding.doubtPostImg, baseImageUrl + editItem.getDlbDtsImage());
            }
        }
    }

    private void onClickOf(int id, View.OnClickListener listener) {
        View view = binding.getRoot().findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private String doubtText() {
        return binding.edtComment.getText() != null ? binding.edtComment.getText().toString().trim() : "";
    }

    /**
     * The text is required; then the exam and topic are chosen, and getTopicID sends the doubt.
     */
    private void onAskClick() {
        SystemUtility.hideVirtualKeyboard(this);
        if (TextUtils.isEmpty(doubtText())) {
            toast(this, getString(R.string.blank_message));
            return;
        }
        if (subject == null) {
            // Editing a doubt whose subject is no longer in the group data: keep its exam and topic.
            send();
            return;
        }
        SelectExamDialogFragment dialog = new SelectExamDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", subject);
        args.putString("exam_id", examId);
        args.putString("topic_id", topicId);
        args.putBoolean("isDoubtEdit", editItem != null);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "SelectExamDialogFragment");
    }

    /** Called by SelectExamDialogFragment with the chosen exam. */
    public void getExamID(String id, String name) {
        examId = id != null ? id : "";
        examName = name != null ? name : "";
    }

    /** Called by SelectExamDialogFragment with the chosen topic ("" when the subject has none). */
    public void getTopicID(String id) {
        topicId = id != null ? id : "";
        send();
    }

    /** Called by DoubtPostErrorFragment: sends the same doubt again. */
    public void getTextinImageTryAgainCall() {
        send();
    }

    private void send() {
        String text = doubtText();
        if (TextUtils.isEmpty(text)) {
            toast(this, getString(R.string.blank_message));
            return;
        }
        if (TextUtils.isEmpty(examId)) {
            toast(this, getString(R.string.title_select_exam));
            return;
        }
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            toast(this, getString(R.string.no_internet));
            return;
        }
        String userId = AppPreferenceManager.getUserId(this);
        String groupId = AppPreferenceManager.getUserGroupId(this);
        String userName = nonNull(AppPreferenceManager.getUserName(this));
        String userImage = nonNull(AppPreferenceManager.getUserThumb(this));
        String subjectId = subject != null ? subject.getId() : editItem.getDlbCId();
        // DoubtPresenter's parameters are named after other fields; the values go in the order of
        // the API parts (see ApiService.postDoubts / updateDoubts).
        if (editItem == null) {
            presenter.postDoubts(this, userId, groupId, examId, nonNull(subjectId), topicId, userName, userImage,
                    examName, text, "0", imageUri);
        } else {
            presenter.updateDoubts(this, userId, editItem.getDlbDtsId(), groupId, examId, nonNull(subjectId), topicId,
                    userName, userImage, examName, text, "0", imageUri, imageDeleted ? "1" : "0");
        }
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    private void removeImage() {
        if (binding.imageLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.doubt_remove_image_confirm)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    if (imageUri == null && editItem != null && !TextUtils.isEmpty(editItem.getDlbDtsImage())) {
                        imageDeleted = true;
                    }
                    imageUri = null;
                    binding.doubtPostImg.setImageDrawable(null);
                    binding.imageLayout.setVisibility(View.GONE);
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001 && captureMediaFile != null) {
            startCropImage(captureMediaFile);
        } else if (requestCode == 1002 && data != null && data.getData() != null) {
            startCropImage(data.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                imageUri = result.getUri();
                // A new image replaces the edited doubt's present one.
                imageDeleted = editItem != null && !TextUtils.isEmpty(editItem.getDlbDtsImage());
                binding.imageLayout.setVisibility(View.VISIBLE);
                binding.doubtPostImg.setImageBitmap(android.graphics.BitmapFactory.decodeFile(imageUri.getPath()));
            }
        }
    }

    @Override
    public void onSuccess(DoubtModel doubtModel) {
    }

    @Override
    public void onDoubtPostSuccess(SendChatData sendChatData) {
        if (!TextUtils.isEmpty(sendChatData.getMeg())) {
            toast(this, sendChatData.getMeg());
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A refusal from the server (with its message) offers a retry; a failed call shows the
     * usual error.
     */
    @Override
    public void onError(String message) {
        if (message == null) {
            super.onError(null);
            return;
        }
        toast(this, message);
        DoubtPostErrorFragment dialog = new DoubtPostErrorFragment();
        Bundle args = new Bundle();
        args.putString("fromScreen", DoubtPostActivity.class.getSimpleName());
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "DoubtPostErrorFragment");
    }
}

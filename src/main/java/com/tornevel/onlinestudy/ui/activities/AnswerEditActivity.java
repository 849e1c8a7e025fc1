/*
 * Loads the answer and the doubt it belongs to from the intent, puts the answer's text in the edit
 * box and, when the answer has a stored image, shows it from baseImageUrl. The image state lives
 * in two fields, imageUri for a freshly cropped picture and imageDeleted for dropping the stored
 * one, which removeImage, onActivityResult and send all read or set. send checks that there is
 * text or an image and a connection, then hands everything to DoubtPresenter.updateAnswer. The
 * presenter answers through onDoubtPostSuccess, which closes the screen with RESULT_OK, or through
 * onError.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.tornevel.onlinestudy.ui.model.DoubtAnsItem;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.presenter.DoubtPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityAnswerEditBinding;

/**
 * Edit one's own answer: its text and image (keep, replace via camera or gallery and crop, or
 * drop). Extras: "answer" (DoubtAnsItem), "DoubtItem" (the doubt it answers) and "baseImageUrl".
 * Success returns RESULT_OK; a refusal from the server shows DoubtPostErrorFragment, whose
 * "try again" calls getTextinImageTryAgainCall.
 */
public class AnswerEditActivity extends BaseActivity implements IDoubtView {

    ActivityAnswerEditBinding binding;
    DoubtPresenter presenter;
    DoubtAnsItem answer;
    DoubtItem doubtItem;
    /**
     * Starts empty so that a missing extra leaves the image address as the bare stored path, not
     * one prefixed with "null".
     */
    String baseImageUrl = "";
    /** New cropped image, or null. */
    Uri imageUri;
    /** True when the answer's present image is to be dropped. */
    boolean imageDeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_edit);

        answer = getIntent().getParcelableExtra("answer");
        doubtItem = getIntent().getParcelableExtra("DoubtItem");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("baseImageUrl"))) {
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        }
        // Without both parcels there is nothing to show or send, so the screen closes, and return
        // keeps the rest of onCreate from using them.
        if (answer == null || doubtItem == null) {
            finish();
            return;
        }
        binding.setItem(doubtItem);

        presenter = new DoubtPresenter();
        presenter.setView(this);

        binding.title.setText(R.string.doubt_edit_answer_title);
        if (!TextUtils.isEmpty(answer.getDtsAnsText())) {
            // The stored answer is HTML; Html.fromHtml(...).toString() strips the markup so the
            // user edits plain text, and send posts that plain text back.
            binding.edtComment.setText(Html.fromHtml(answer.getDtsAnsText()).toString());
        }
        if (!TextUtils.isEmpty(answer.getDtsAnsImage())) {
            binding.imageLayout.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.doubtPostImg, baseImageUrl + answer.getDtsAnsImage());
        } else {
            binding.imageLayout.setVisibility(View.GONE);
        }

        onClickOf(R.id.doubt_post_img_layout, v -> pickImageFromCamera());
        onClickOf(R.id.gallery, v -> pickImageFromGallery());
        onClickOf(R.id.close_imag_layout, v -> removeImage());
        onClickOf(R.id.doubt_ques_edit, v -> onBackPressed());
        binding.doubtsubmit.setOnClickListener(v -> send());
    }

    /**
     * Looks the id up in the inflated layout and skips it when absent, so a layout without one of
     * these views still opens.
     */
    private void onClickOf(int id, View.OnClickListener listener) {
        View view = binding.getRoot().findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private void removeImage() {
        // Only a stored image is marked for deletion here. If a new crop is showing,
        // onActivityResult has already set imageDeleted when a stored image exists. Example:
        // stored image, user crops a new one (imageDeleted true), then removes it: imageUri
        // becomes null and imageDeleted stays true, so the old image is dropped too.
        if (imageUri == null && !TextUtils.isEmpty(answer.getDtsAnsImage())) {
            imageDeleted = true;
        }
        imageUri = null;
        binding.doubtPostImg.setImageDrawable(null);
        binding.imageLayout.setVisibility(View.GONE);
    }

    /** Called by DoubtPostErrorFragment: sends the same change again. */
    public void getTextinImageTryAgainCall() {
        send();
    }

    private void send() {
        SystemUtility.hideVirtualKeyboard(this);
        String text = binding.edtComment.getText() != null ? binding.edtComment.getText().toString().trim() : "";
        // Still has an image when a new crop is waiting, or when the stored one exists and was not
        // dropped. A stored image with imageDeleted true and no new crop gives false, so empty
        // text is then refused.
        boolean hasImage = imageUri != null || (!imageDeleted && !TextUtils.isEmpty(answer.getDtsAnsImage()));
        if (TextUtils.isEmpty(text) && !hasImage) {
            toast(this, getString(R.string.blank_message));
            return;
        }
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            toast(this, getString(R.string.no_internet));
            return;
        }
        // The doubt's own group wins; the user's saved group is used only when the doubt has none.
        String groupId = !TextUtils.isEmpty(doubtItem.getDlbGrpId()) ? doubtItem.getDlbGrpId() : AppPreferenceManager.getUserGroupId(this);
        // The delete flag goes as "1" or "0". The doubt id comes from the answer, falling back to
        // the doubt's, and nonNull turns any missing string into "".
        presenter.updateAnswer(this, answer.getDtsAnsId(), AppPreferenceManager.getUserId(this),
                nonNull(AppPreferenceManager.getUserName(this)), nonNull(AppPreferenceManager.getUserThumb(this)),
                text, answer.getDlbDtsId() != null ? answer.getDlbDtsId() : doubtItem.getDlbDtsId(), imageUri,
                imageDeleted ? "1" : "0", nonNull(groupId), nonNull(doubtItem.getDlbXmId()));
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop leaves the current image state untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Camera and gallery results both go through the cropper first; only the crop result sets
        // imageUri.
        if (requestCode == 1001 && captureMediaFile != null) {
            startCropImage(captureMediaFile);
        } else if (requestCode == 1002 && data != null && data.getData() != null) {
            startCropImage(data.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                imageUri = result.getUri();
                // A new image replaces the present one.
                imageDeleted = !TextUtils.isEmpty(answer.getDtsAnsImage());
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

    @Override
    public void onError(String message) {
        // A null message goes to BaseActivity's own handling. A message from the server is shown,
        // and the error dialog opens with this screen's simple name as "fromScreen".
        if (message == null) {
            super.onError(null);
            return;
        }
        toast(this, message);
        DoubtPostErrorFragment dialog = new DoubtPostErrorFragment();
        Bundle args = new Bundle();
        args.putString("fromScreen", AnswerEditActivity.class.getSimpleName());
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "DoubtPostErrorFragment");
    }
}

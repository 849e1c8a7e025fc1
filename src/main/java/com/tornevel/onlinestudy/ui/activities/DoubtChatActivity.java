/*
 * Shows and sends chat messages for one doubt category through DoubtPresenter, which calls back
 * onSuccess with the history and onDoubtPostSuccess after a send. The messages list is shared with
 * DoubtChatAdapter, so onSuccess rebuilds it in place and then notifies the adapter. A send
 * carries the trimmed text and the cropped image in fileUri, and ends in a fresh load of the
 * history rather than a local append. The image is chosen by camera or gallery, cropped, and
 * reaches fileUri through onActivityResult.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.cropimage.ImageFileFilter;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtCategory;
import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.presenter.DoubtPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDoubtChatBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat with the teacher of one doubt category, opened from DoubtFragment with "model"
 * (DoubtCategory.CategoryList), "KeyPreparation" (PreparationItem) and "keyActiveStatus" (int).
 * <p>
 * The chat is for users with an active plan only: unless keyActiveStatus is 1 the screen shows
 * that it is locked, loads nothing and sends nothing. Otherwise it loads the history
 * (wifiapp/doubts), shows it with a date row before each new day, and sends text with an optional
 * cropped image (wifiapp/submitDoubts/).
 */
public class DoubtChatActivity extends BaseActivity implements IDoubtView, DoubtChatAdapter.OnItemClickListener<DoubtModel.Doubt> {

    ActivityDoubtChatBinding binding;
    DoubtPresenter presenter;
    DoubtChatAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is filled in place and never replaced; it holds
     * the server's messages plus the date rows inserted between them.
     */
    final ArrayList<DoubtModel.Doubt> messages = new ArrayList<>();
    DoubtCategory.CategoryList category;
    PreparationItem preparationItem;
    /**
     * Only 1 opens the chat; any other value, including the default 0 when the extra is absent,
     * locks the screen.
     */
    int activeStatus;
    /** Cropped image to send with the next message, or null. */
    Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_chat);
        binding.setActivity(this);

        Intent intent = getIntent();
        category = intent.getParcelableExtra("model");
        preparationItem = intent.getParcelableExtra("KeyPreparation");
        // DoubtFragment writes this key with a lower-case k.
        activeStatus = intent.getIntExtra("keyActiveStatus", 0);
        // Without a category there is no id to load or send under, so the screen closes before
        // anything else is set up.
        if (category == null) {
            finish();
            return;
        }
        binding.setItem(category);

        presenter = new DoubtPresenter();
        presenter.setView(this);

        // Built before the lock check, so the list and adapter exist in both the open and the
        // locked state.
        adapter = new DoubtChatAdapter(this, messages, this, category.getName(), 0, category.getImage());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Items fill from the bottom, so a short history sits next to the input instead of at the
        // top.
        layoutManager.setStackFromEnd(true);
        binding.rvChat.setLayoutManager(layoutManager);
        binding.rvChat.setAdapter(adapter);

        binding.menu.setOnClickListener(v -> showGuide());

        // Returning here leaves send, camera and refresh without listeners, so nothing can be
        // loaded or sent for a locked chat.
        if (activeStatus != 1) {
            showLocked();
            return;
        }
        binding.rlSend.setOnClickListener(v -> send());
        binding.ivCamera.setOnClickListener(v -> chooseImage());
        binding.refreshChat.setOnClickListener(v -> loadHistory());
        loadHistory();
    }

    /** The paid gate: no history, no input, and a notice that closes the screen. */
    private void showLocked() {
        // Every input is disabled or hidden, and the locked text appears both in the message view
        // and in a non-cancelable dialog whose only button finishes the activity.
        binding.edtComment.setEnabled(false);
        binding.rlSend.setVisibility(View.GONE);
        binding.ivCamera.setVisibility(View.GONE);
        binding.refreshChat.setVisibility(View.GONE);
        binding.message.setVisibility(View.VISIBLE);
        binding.message.setText(R.string.doubt_chat_locked);
        new AlertDialog.Builder(this)
                .setMessage(R.string.doubt_chat_locked)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }

    private void showGuide() {
        new AlertDialog.Builder(this).setMessage(R.string.doubt_chat_guide)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    private String groupId() {
        // The preparation item's group wins when it has a non-empty one; otherwise the group saved
        // in the preferences is used.
        if (preparationItem != null && !TextUtils.isEmpty(preparationItem.getGroupId())) {
            return preparationItem.getGroupId();
        }
        return AppPreferenceManager.getUserGroupId(this);
    }

    private static String nonNull(String value) {
        // Keeps nulls out of the presenter's request parameters by sending an empty string
        // instead.
        return value != null ? value : "";
    }

    private void loadHistory() {
        // Offline, only a toast is shown and the list keeps whatever it already had.
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            toast(this, getString(R.string.no_internet));
            return;
        }
        // DoubtPresenter's parameter names differ from the fields; in API order these are
        // token, user_id, groupid and dsubject (the category).
        presenter.getMyDoubtData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                nonNull(groupId()), nonNull(category.getId()));
    }

    @Override
    public void onSuccess(DoubtModel doubtModel) {
        // The list is rebuilt from scratch on each load. A date row goes in front of a message
        // whenever its first ten characters differ from the previous message's, and shorter dates
        // are compared whole. lastDay starts as null, so the first message always gets a row. For
        // example, three messages where only the first two share their first ten characters give
        // five rows: date, message, message, date, message.
        messages.clear();
        String lastDay = null;
        List<DoubtModel.Doubt> list = doubtModel.getList();
        if (list != null) {
            for (DoubtModel.Doubt message : list) {
                String date = nonNull(message.getDate());
                String day = date.length() >= 10 ? date.substring(0, 10) : date;
                if (!day.equals(lastDay)) {
                    messages.add(DoubtModel.Doubt.dateRow(date));
                    lastDay = day;
                }
                messages.add(message);
            }
        }
        adapter.notifyDataSetChanged();
        // An empty history shows the empty text; otherwise the list jumps to its last row.
        if (messages.isEmpty()) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(R.string.doubt_chat_empty);
        } else {
            binding.message.setVisibility(View.GONE);
            binding.rvChat.scrollToPosition(messages.size() - 1);
        }
    }

    private void chooseImage() {
        String[] items = {getString(R.string.doubt_camera), getString(R.string.doubt_gallery)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_image)
                .setItems(items, (dialog, which) -> {
                    // Item 0 is the camera; any other choice opens the gallery.
                    if (which == 0) {
                        pickImageFromCamera();
                    } else {
                        pickImageFromGallery();
                    }
                })
                .show();
    }

    private void send() {
        SystemUtility.hideVirtualKeyboard(this);
        // Repeats the lock check from onCreate so no send can start for an inactive plan.
        if (activeStatus != 1) {
            return;
        }
        String text = binding.edtComment.getText() != null ? binding.edtComment.getText().toString().trim() : "";
        // A message needs text or an image; whitespace alone counts as empty because the text was
        // trimmed.
        if (TextUtils.isEmpty(text) && fileUri == null) {
            toast(this, getString(R.string.blank_message));
            return;
        }
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            toast(this, getString(R.string.no_internet));
            return;
        }
        // In API order: user_id, dcontant (the text), dsubject (the category), groupid.
        presenter.sendDoubt(this, AppPreferenceManager.getUserId(this), text, nonNull(category.getId()),
                nonNull(groupId()), fileUri);
    }

    @Override
    public void onDoubtPostSuccess(SendChatData sendChatData) {
        // The input and image are cleared, the camera button gets its default drawable back, and
        // the whole history is fetched again so the new message appears as the server stored it.
        binding.edtComment.setText("");
        fileUri = null;
        binding.ivCamera.setImageResource(R.drawable.cam_ico);
        loadHistory();
    }

    /** An image opens full screen; another file opens in whatever app handles it. */
    @Override
    public void onItemClick(View view, int position, DoubtModel.Doubt item) {
        if (item == null || TextUtils.isEmpty(item.getFile())) {
            return;
        }
        // ImageFileFilter decides from the file path whether it is an image, which ZoomActivity
        // shows; any other path goes to ACTION_VIEW, and a failure to start that, such as no app
        // handling it, is only logged.
        if (new ImageFileFilter().accept(new File(item.getFile()))) {
            startActivity(new Intent(this, ZoomActivity.class).putExtra("IMAGE", item.getFile()));
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getFile())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1001 crops captureMediaFile and 1002 crops the Uri the gallery returned; the
        // crop result becomes fileUri and is previewed on the camera button until a send succeeds.
        if (requestCode == 1001 && captureMediaFile != null) {
            startCropImage(captureMediaFile);
        } else if (requestCode == 1002 && data != null && data.getData() != null) {
            startCropImage(data.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                fileUri = result.getUri();
                binding.ivCamera.setImageBitmap(android.graphics.BitmapFactory.decodeFile(fileUri.getPath()));
            }
        }
    }
}

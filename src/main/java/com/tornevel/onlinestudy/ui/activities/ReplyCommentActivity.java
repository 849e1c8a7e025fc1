/*
 * Shows one comment, passed under "object", together with its replies. Here the user can post a
 * reply with an optional cropped image and like or dislike the comment. On back, the updated
 * comment and its "index" go back to the caller as the result. The image path runs from the camera
 * icon to a bottom sheet, then to the camera or gallery (request codes 1001 and 1002, also used
 * for permissions), then to the crop screen (code 203). updateImage stores the cropped picture in
 * selectedMediaUri, and the send action passes it to presenter.addReply. Comment-like and
 * reply-post results are the presenter callbacks that change this screen.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.ReplyAdapter;
import com.tornevel.onlinestudy.ui.model.AttemptResponse;
import com.tornevel.onlinestudy.ui.model.CommentData;
import com.tornevel.onlinestudy.ui.model.CommentItem;
import com.tornevel.onlinestudy.ui.model.CommunityData;
import com.tornevel.onlinestudy.ui.model.CommunityDetailData;
import com.tornevel.onlinestudy.ui.model.LikeData;
import com.tornevel.onlinestudy.ui.model.ReplyItem;
import com.tornevel.onlinestudy.ui.presenter.DiscussPresenter;
import com.tornevel.onlinestudy.ui.view.IDiscussView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityReplyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to show the details of the comment
 * and the replies on the comment
 */
public class ReplyCommentActivity extends BaseActivity implements IDiscussView, ReplyAdapter.OnItemClickListener<ReplyItem>,
        ReplyAdapter.OnHeaderClickListener<CommentItem>
{
    ActivityReplyBinding binding;
    DiscussPresenter presenter;
    CommentItem commentItem;
    ReplyAdapter adapter;
    List<ReplyItem> listReplies;
    /**
     * This position is handed back to the caller on back press and passed to likeComment. It comes
     * from the caller's "index" extra (the comment's row).
     */
    int index;
    LinearLayoutManager dataLayoutManager;
    /**
     * Holds the cropped image to attach to the next reply. updateImage sets it, and
     * onReplyPostSuccess resets it to null.
     */
    private Uri selectedMediaUri;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply);
        binding.setActivity(this);

        // commentItem may stay null when "object" is absent. The title then stays empty and the
        // empty-replies message shows, but send and like rely on it.
        if (getIntent()!= null && getIntent().hasExtra("object"))
            commentItem =  getIntent().getParcelableExtra("object");
        if (getIntent()!= null)
            index = getIntent().getIntExtra("index", 0);

        binding.mToolbar.title.setVisibility(View.VISIBLE);
        // The title is the commenter's name followed by the replies string, or empty when there is
        // no comment or no name.
        binding.mToolbar.title.setText((commentItem!= null && commentItem.getCommenterName()!= null)?commentItem.getCommenterName()+getResources().getString(R.string.replies):"");
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);

        presenter = new DiscussPresenter();
        presenter.setView(this);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listReplies = new ArrayList<>();
        // A null or empty reply list shows the no-reply message. The adapter still gets
        // listReplies, so later posts can append to it.
        if (commentItem!= null && commentItem.getReply()!= null && commentItem.getReply().size() >0)
        {
            listReplies.addAll(commentItem.getReply());
            binding.emptyText.setVisibility(View.GONE);
        }
        else
        {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getResources().getString(R.string.msg_no_reply));
        }
        adapter = new ReplyAdapter(this, commentItem, listReplies, this, this);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recylerView.setLayoutManager(dataLayoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        // Shows imgSend only while the input holds at least one character.
        binding.etComment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s)
            {
                if (s.length() > 0)
                    binding.imgSend.setVisibility(View.VISIBLE);
                else
                    binding.imgSend.setVisibility(View.GONE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

    }

    /**
     * Send trims the input. Blank text gives a toast, and no connection gives the network alert;
     * only otherwise is the reply sent with the current selectedMediaUri. The keyboard is hidden
     * first in both cases.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                SystemUtility.hideVirtualKeyboard(this);
                if (!TextUtils.isEmpty(binding.etComment.getText().toString().trim())) {
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.addReply(ReplyCommentActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), commentItem.getCommentId(), binding.etComment.getText().toString().trim(), selectedMediaUri);
                    else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                } else {
                    toast(ReplyCommentActivity.this, getResources().getString(R.string.blank_message));
                }
                break;
            case R.id.imgCam:
                SystemUtility.hideVirtualKeyboard(this);
                getImage();
                break;
        }
    }

    /**
     * The dialog's width is set to match the parent and its window background to transparent, so
     * the sheet spans the screen and only its own layout is drawn. Each option dismisses the sheet
     * before starting its picker.
     */
    public void getImage()
    {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_bottom_sheet);

        TextView txtCamera = dialog.findViewById(R.id.txtCamera);
        TextView txtGallery = dialog.findViewById(R.id.txtGallery);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.height = (int) WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        txtGallery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                pickImageFromGallery();

            }
        });

        txtCamera.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });

        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permission[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // The request succeeds only if every entry is granted. An empty results array leaves the
        // flag true, so the matching picker still runs.
        boolean isAllGranted = true;
            for (int results : grantResults)
            {
                if (results != PackageManager.PERMISSION_GRANTED)
                {
                    isAllGranted = false;
                    break;
                }
            }
        if (isAllGranted)
        {
            // 1001 retries the camera and 1002 retries the gallery once permission is given. Other
            // request codes do nothing here.
            switch (requestCode) {
                // camera permission request
                case 1001:
                    pickImageFromCamera();
                    break;

                // storage permission request
                case 1002:
                    pickImageFromGallery();
                    break;
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permission, grantResults);
            toast(this, getResources().getString(R.string.permissions_denied));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results do nothing at all, so the previous image choice is kept.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // camera capture
                case 1001:
                    // A capture file in captureMediaFile takes priority. The URI returned in the
                    // intent is used only when that is null.
                    if (captureMediaFile != null) {
                        startCropImage(captureMediaFile);
                    } else if (data != null) {
                        startCropImage(data.getData());
                    }
                    break;

                // gallery pick
                case 1002:
                    if (data != null) {
                        startCropImage(data.getData());
                    }
                    break;

                // crop result
                case 203:
                    // The crop screen's output URI becomes the image attached to the reply.
                    updateImage(CropImage.getActivityResult(data).getUri());
                    break;
            }
        }
    }

    /**
     * Stores the URI for the next send and shows it as a thumbnail in the camera icon. The
     * transparent colour filter stops the thumbnail from being tinted.
     */
    private void updateImage(Uri imageUri)
    {
        selectedMediaUri = imageUri;
        binding.imgCam.setImageURI(imageUri);
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onCommentSuccess(CommentData response) {

    }

    @Override
    public void onCommentPostSuccess(CommentData response) {

    }

    @Override
    public void onListSuccess(CommunityData response) {

    }

    @Override
    public void onBookmarkSuccess(String msg, int position) {

    }

    @Override
    public void onLikeSuccess(LikeData response, int position) {

    }

    @Override
    public void onCommentLikeSuccess(LikeData response, int position)
    {
        if (response!= null)
        {
            toast(ReplyCommentActivity.this, response.getMsg());
            // Only the comment object is updated, and row 0 is refreshed so its new like count and
            // state are drawn. The position argument is not used.
            commentItem.setCommentLikeCount(response.getTotalLike());
            commentItem.setMyLike(response.getMyLike());
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onReportSuccess(String msg) {

    }

    /**
     * The new reply is built on the device from the current input text, user name, thumbnail and
     * selected image; the server response is only checked for null. That is why this has to run
     * before the input is cleared below. Appending to listReplies and setting it back on
     * commentItem means the returned comment carries the new reply to the caller.
     */
    @Override
    public void onReplyPostSuccess(String response)
    {
        if (response!= null)
        {
            ReplyItem replyItem = new ReplyItem();
            replyItem.setMyLike(0);
            replyItem.setCommentLikeCount(0);
            replyItem.setComment(binding.etComment.getText()
                    .toString().trim());
            replyItem.setCommenterImage(AppPreferenceManager.getUserThumb(ReplyCommentActivity.this));
            replyItem.setCommenterName(AppPreferenceManager.getUserName(ReplyCommentActivity.this));
            replyItem.setCommentFile((selectedMediaUri != null) ? selectedMediaUri.toString() : "");
            listReplies.add(replyItem);
            commentItem.setReply(listReplies);
            adapter.notifyDataSetChanged();
            binding.recylerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
        // The input, camera icon and selected image are reset even when the response is null.
        binding.etComment.setText("");
        binding.imgCam.setImageResource(R.drawable.cam_ico);
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, R.color.disabled));
        selectedMediaUri = null;
        SystemUtility.hideVirtualKeyboard(ReplyCommentActivity.this);
    }

    @Override
    public void onDetailSuccess(CommunityDetailData response) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse response, int position, String result) {

    }

    /**
     * super is not called. Instead, RESULT_OK with "index" and the possibly updated comment is
     * always set before finish(), so the caller can replace the row at that index.
     */
    @Override
    public void onBackPressed()
    {
        SystemUtility.hideVirtualKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.putExtra("object", commentItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(View callerView, ReplyItem item)
    {
        // Only the header image of a reply opens ZoomActivity, passing that reply's file as
        // "IMAGE".
        switch (callerView.getId())
        {
            case R.id.imgHeader:
                Intent intent = new Intent(this, ZoomActivity.class);
                intent.putExtra("IMAGE", item.getCommentFile());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHeaderClick(View callerView, CommentItem item)
    {
        switch (callerView.getId())
        {
            // Opens the comment's own attached image in ZoomActivity.
            case R.id.imgHeader:
                Intent intent = new Intent(this, ZoomActivity.class);
                intent.putExtra("IMAGE", item.getCommentFile());
                startActivity(intent);
                break;

            case R.id.imgLike:
                // A like sends 1, or 0 if already liked. With myLike null, 0 or -1 the request
                // sends 1, with 1 it sends 0.
                if (item.getCommentId()!= null)
                {
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), item.getCommentId(), "5", ((item.getMyLike()==null || item.getMyLike() != 1)? 1: 0), index);
                    else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;

            case R.id.imgUnlike:
                // A dislike sends -1, or 0 if already disliked. With myLike null, 0 or 1 the
                // request sends -1, with -1 it sends 0.
                if (item.getCommentId()!= null)
                {
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), item.getCommentId(), "5", ((item.getMyLike()==null || item.getMyLike() != -1)? -1: 0), index);
                    else
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;

        }
    }
}

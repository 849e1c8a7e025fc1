/*
 * The three calls share one pattern: show the loading bar, enqueue the call and hide the bar in
 * either callback. Each response goes to handleError first, then reaches the view as a success or
 * as onError. The save and the photo upload share the callback built by postCallback, and both
 * network-failure paths go through failed. uploadImage checks the local file before anything is
 * shown or sent.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.model.ResponseData;
import com.tornevel.onlinestudy.ui.view.IProfileUpdateView;
import com.tornevel.onlinestudy.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's profile: fetch (wifiapp/profile), save the edited fields (wifiapp/save-profile) and
 * upload a new photo (wifiapp/save-user-image). A save or upload reports the server message through
 * onProfilePostSuccess; a fetch hands the stored profile to onProfileGetSuccess.
 */
public class MyProfilePresenter extends BasePresenter<IProfileUpdateView> {

    public void getProfile(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<ResponseData> call = TorneVelApp.getInstance().getApiService().getProfile(token, userId);
        call.enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // A status other than 1 reports the server's message when there is a body and
                    // null when there is none.
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                        getView().onProfileGetSuccess(response.body().getUser());
                    } else {
                        getView().onError(response.body() != null ? response.body().getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                failed(context, t);
            }
        });
    }

    public void profileUpdate(final Context context, String token, String userId, String name, String phone,
                              String email, String gender, String city, String state, String houseNo,
                              String streetName, String landmark, String pinCode, String dob) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // The fields go to the API method without any check here.
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().updateProfile(token, userId, name, phone,
                email, gender, city, state, houseNo, streetName, landmark, pinCode, dob);
        call.enqueue(postCallback(context));
    }

    /**
     * Sends the picture the Uri points at (the cropped photo) as the "file" part.
     */
    public void uploadImage(final Context context, String token, String userId, Uri imageUri) {
        // The Uri is turned into a file path first; an empty path or a missing file ends with
        // onError(null) before the loading bar is shown, so there is no bar to hide.
        String path = SystemUtility.getRealPathFromURI(context, imageUri);
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            getView().onError(null);
            return;
        }
        File file = new File(path);
        // The token and user id go as text/plain parts next to the image part, because a multipart
        // request carries each field as its own part.
        MediaType text = MediaType.parse("text/plain");
        RequestBody tokenPart = RequestBody.create(text, token);
        RequestBody userPart = RequestBody.create(text, userId);
        RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), file);
        // The image part is named "file" and keeps the file's own name as its file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), filePart);
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().uploadImage(tokenPart, userPart, part);
        call.enqueue(postCallback(context));
    }

    /**
     * Returns a new callback for each call, holding the context used to hide the bar.
     */
    private Callback<StatusMsgResponse> postCallback(final Context context) {
        return new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The status is an Integer and may be null; a null status is treated like
                        // any status other than 1, and the message is reported as an error.
                        Integer status = response.body().getStatus();
                        if (status != null && status == 1) {
                            getView().onProfilePostSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                failed(context, t);
            }
        };
    }

    /**
     * Used by the fetch, save and upload failure paths: it hides the bar, prints the cause and
     * calls onError(null). An exception from the view calls is caught and printed so it does not
     * escape the callback.
     */
    private void failed(Context context, Throwable t) {
        try {
            getView().enableLoadingBar(context, false, "");
            t.printStackTrace();
            getView().onError(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

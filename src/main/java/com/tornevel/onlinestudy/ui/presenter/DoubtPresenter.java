/*
 * Sends doubt uploads, doubt updates and answer edits as multipart requests, and fetches a user's
 * doubt list, all through the app's shared API service, reporting results to an IDoubtView. Each
 * upload shows the loading bar, wraps every text value and the access token from Constants as a
 * form part, and turns an optional Uri into an image part through SystemUtility. It then enqueues
 * a Retrofit call. Every callback first hides the loading bar, and response callbacks then let
 * handleError see the response before the body is read. A body status of 1 counts as success;
 * other statuses pass the server message to onError, and transport failures pass null.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.view.IDoubtView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no fields of its own, so every request carries all its inputs as arguments, and nothing
 * here stops two requests from running at once; the bound IDoubtView comes from BasePresenter
 * through getView.
 */
public class DoubtPresenter extends BasePresenter<IDoubtView> {
    // Upload Doubts
    public void sendDoubt(final Context context, String title, String description, String videoSlotTime, String sub_id, Uri resultUri) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));

        // Each text value becomes its own form part with a multipart/form-data type, and the token
        // is taken from Constants rather than from the caller. The parts are passed to postDoubt
        // by position, so swapping two variables would send values under each other's fields.
        RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody rdTitle = RequestBody.create(MediaType.parse("multipart/form-data"), title);
        RequestBody rdDescription = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody rdVideoSlotTime = RequestBody.create(MediaType.parse("multipart/form-data"), videoSlotTime);
        RequestBody rdSubId = RequestBody.create(MediaType.parse("multipart/form-data"), sub_id);

        File file_list = null;
        MultipartBody.Part multipartRequestBody = null;
        if (resultUri != null) {
            try {
                // Resolving the Uri to a path can throw. The error is then reported to the view
                // and no request goes out.
                file_list = new File(SystemUtility.getRealPathFromURI(context, resultUri));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                // The loading bar is already showing at this point, so it is hidden before this
                // early return so that it does not stay up.
                return;
            }
        }
        // No file part is sent when no file was given
        if (file_list != null) {
            // Despite its name, mimeType holds the file name from getFileName, and it becomes the
            // part's filename, not its content type.
            final String mimeType = SystemUtility.getFileName(context, resultUri);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file_list);
            // The form field for the file is doubts_file here, while postDoubts and updateDoubts
            // use dlb_dts_image.
            multipartRequestBody = MultipartBody.Part.createFormData("doubts_file", mimeType, requestFile);
        }
        // enqueue runs the call off the calling thread, and Retrofit delivers the callbacks later,
        // on the main thread on Android, so the screen may have changed by the time they run.
        final Call<SendChatData> sendDoubtCall = TorneVelApp.getInstance().getApiService()
                .postDoubt(accessToken, rdTitle, rdDescription, rdVideoSlotTime, rdSubId, multipartRequestBody);
        sendDoubtCall.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                // Hiding the loading bar comes first, so it happens on every response, including
                // those that handleError takes.
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true this callback does nothing more; otherwise only a
                // successful 200 response is read further.
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Status 1 in the body marks success; any other status forwards the body's
                        // getMeg text to onError.
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                // The throwable is only logged; the view then gets onError with null, since no
                // server message exists on this path.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }


    // Get My doubt data
    public void getMyDoubtData(final Context context, String user_id, String schedule_id, String sub_id, String page) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));

        // The four strings go to MyDoubtList in this order, with no access token and no multipart
        // body, unlike the upload methods.
        final Call<DoubtModel> myDoubtListCall = TorneVelApp.getInstance().getApiService().MyDoubtList(user_id, schedule_id, sub_id, page);
        myDoubtListCall.enqueue(new Callback<DoubtModel>() {
            @Override
            public void onResponse(Call<DoubtModel> call, Response<DoubtModel> response) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                // Once handleError returns false, the body's status is read directly. Status 1
                // goes to onSuccess rather than onDoubtPostSuccess, and any other status passes
                // getMeg to onError.
                if (!handleError(response, context)) {
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMeg());
                    }
                }
            }

            @Override
            public void onFailure(Call<DoubtModel> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As in the uploads, a transport failure reaches the view as onError with null.
                getView().onError(null);
            }
        });
    }


    // Upload Doubts
    public void postDoubts(final Context context, String dlb_dts_doubt,
                           String dlb_dts_desc,String dlb_full_name,String dlb_email, String dlb_mobile_no,
                           String dlb_batch_id, String subject_id,
                           String dlb_active,String webbroadcast_id,String dlb_user_id,
                           Uri resultUri) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));

        // Eleven text parts are built, the token plus one per string argument, and handed to
        // postDoubts by position in this same order.
        RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody rddlb_dts_doubt= RequestBody.create(MediaType.parse("multipart/form-data"), dlb_dts_doubt);
        RequestBody rddlb_dts_desc= RequestBody.create(MediaType.parse("multipart/form-data"), dlb_dts_desc);
        RequestBody rddlb_full_name = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_full_name);
        RequestBody rddlb_email = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_email);

        RequestBody rddlb_mobile_no = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_mobile_no);
        RequestBody rddlb_batch_id = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_batch_id);
        RequestBody rdSubId = RequestBody.create(MediaType.parse("multipart/form-data"), subject_id);
        RequestBody rddlb_active = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_active);
        RequestBody rdwebbroadcast_id = RequestBody.create(MediaType.parse("multipart/form-data"), webbroadcast_id);
        RequestBody rddlb_user_id = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_user_id);

        File file_list = null;
        // Both start null; every path below that reaches the request sets the part.
        MultipartBody.Part multipartRequestBody = null;
        if (resultUri != null) {
            try {
                file_list = new File(SystemUtility.getRealPathFromURI(context, resultUri));
            } catch (Exception e) {
                e.printStackTrace();
                // Here the loading bar is hidden with the same string resource used to show it,
                // where sendDoubt passes an empty string.
                getView().enableLoadingBar(context, false, context.getString(2131886453));
                getView().onError(null);
                return;
            }
        }
        // An empty image part is sent when there is no file
        if (file_list != null) {
            final String mimeType = SystemUtility.getFileName(context, resultUri);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file_list);
            // The file goes under the field name dlb_dts_image, with the resolved display name as
            // its filename.
            multipartRequestBody = MultipartBody.Part.createFormData("dlb_dts_image", mimeType, requestFile);
        }else{
            // The placeholder has an empty filename and a zero-length body under the same field
            // name, so the request carries dlb_dts_image whether or not an image was picked.
            multipartRequestBody = MultipartBody.Part.createFormData("dlb_dts_image", "", RequestBody.create(MediaType.parse("image/*"), ""));
        }

        // The token goes first and the image part last; every argument is positional.
        final Call<SendChatData> sendDoubtCall = TorneVelApp.getInstance().getApiService()
                .postDoubts(accessToken,
                        rddlb_dts_doubt,
                        rddlb_dts_desc,
                        rddlb_full_name,
                        rddlb_email,

                        rddlb_mobile_no,
                        rddlb_batch_id,
                        rdSubId,
                        rddlb_active,
                        rdwebbroadcast_id,
                        rddlb_user_id,
                        multipartRequestBody
                );
        sendDoubtCall.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getString(2131886453));
                if (!handleError(response, context)) {
                    // Responses are read the same way as in sendDoubt, so both uploads report
                    // through onDoubtPostSuccess and the view cannot tell them apart by callback.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, context.getString(2131886453));
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A transport failure leaves no server message, so onError gets null.
                getView().onError(null);
            }
        });
    }

    // Update Doubts
    public void updateDoubts(final Context context, String dlb_dts_doubt,
                           String dlb_dts_desc, String dlp_status_update,String dlb_full_name,String dlb_email, String dlb_mobile_no,
                           String dlb_batch_id, String subject_id,
                           String dlb_active,String webbroadcast_id,String dlb_user_id,
                           Uri resultUri, String dlb_doubt_id) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));

        // The form matches postDoubts with two more parts: dlp_status_update right after the
        // description and dlb_doubt_id right after the user id, which is where updateDoubts takes
        // them.
        RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody rddlb_dts_doubt= RequestBody.create(MediaType.parse("multipart/form-data"), dlb_dts_doubt);
        RequestBody rddlb_dts_desc= RequestBody.create(MediaType.parse("multipart/form-data"), dlb_dts_desc);
        RequestBody rddlp_status_update= RequestBody.create(MediaType.parse("multipart/form-data"), dlp_status_update);
        RequestBody rddlb_full_name = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_full_name);
        RequestBody rddlb_email = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_email);

        RequestBody rddlb_mobile_no = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_mobile_no);
        RequestBody rddlb_batch_id = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_batch_id);
        RequestBody rdSubId = RequestBody.create(MediaType.parse("multipart/form-data"), subject_id);
        RequestBody rddlb_active = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_active);
        RequestBody rdwebbroadcast_id = RequestBody.create(MediaType.parse("multipart/form-data"), webbroadcast_id);
        RequestBody rddlb_user_id = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_user_id);
        RequestBody rddlb_doubt_id = RequestBody.create(MediaType.parse("multipart/form-data"), dlb_doubt_id);

        File file_list = null;
        MultipartBody.Part multipartRequestBody = null;
        if (resultUri != null) {
            try {
                file_list = new File(SystemUtility.getRealPathFromURI(context, resultUri));
            } catch (Exception e) {
                e.printStackTrace();
                // A resolution failure is handled as in postDoubts: the loading bar is hidden,
                // onError gets null, and no request is made.
                getView().enableLoadingBar(context, false, context.getString(2131886453));
                getView().onError(null);
                return;
            }
        }
        // An empty image part is sent when there is no file
        if (file_list != null) {
            final String mimeType = SystemUtility.getFileName(context, resultUri);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file_list);
            multipartRequestBody = MultipartBody.Part.createFormData("dlb_dts_image", mimeType, requestFile);
        }else{
            // With no new image, the same empty dlb_dts_image placeholder is sent as in
            // postDoubts.
            multipartRequestBody = MultipartBody.Part.createFormData("dlb_dts_image", "", RequestBody.create(MediaType.parse("image/*"), ""));
        }

        final Call<SendChatData> sendDoubtCall = TorneVelApp.getInstance().getApiService()
                .updateDoubts(accessToken,
                        rddlb_dts_doubt,
                        rddlb_dts_desc,
                        rddlp_status_update,
                        rddlb_full_name,
                        rddlb_email,

                        rddlb_mobile_no,
                        rddlb_batch_id,
                        rdSubId,
                        rddlb_active,
                        rdwebbroadcast_id,
                        rddlb_user_id,
                        rddlb_doubt_id,
                        multipartRequestBody
                        );
        // Results use the same callback as the posting methods, so a successful update also
        // arrives as onDoubtPostSuccess.
        sendDoubtCall.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, context.getString(2131886453));
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onDoubtPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, context.getString(2131886453));
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    // Update own answer
    /**
     * Multipart POST wifiapp/doubts/user-answer-update {token, dts_ans_id, dlb_u_id, dlb_u_name,
     * dlb_u_image, dts_ans_text, dlb_dts_id, file "dts_ans_image" (only when a new image is given),
     * image_del ("1" drops the answer's present image), dlb_grp_id, dlb_xm_id}. Status 1 →
     * onDoubtPostSuccess, otherwise onError with the server message; a failed call → onError(null).
     */
    public void updateAnswer(final Context context, String dts_ans_id, String dlb_u_id, String dlb_u_name,
                             String dlb_u_image, String dts_ans_text, String dlb_dts_id, Uri resultUri,
                             String image_del, String dlb_grp_id, String dlb_xm_id) {
        // The loading bar appears before the Uri is resolved, so the early exit below must hide it
        // again.
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));

        // A single parsed media type serves every text part, and those parts are built inline in
        // the call below.
        MediaType textType = MediaType.parse("multipart/form-data");
        MultipartBody.Part multipartRequestBody = null;
        if (resultUri != null) {
            // Resolving the path and reading the display name share one try, so a failure in
            // either aborts before any request is built.
            try {
                File file = new File(SystemUtility.getRealPathFromURI(context, resultUri));
                multipartRequestBody = MultipartBody.Part.createFormData("dts_ans_image",
                        SystemUtility.getFileName(context, resultUri), RequestBody.create(MediaType.parse("image/*"), file));
            } catch (Exception e) {
                e.printStackTrace();
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
                return;
            }
        }
        // With no new image the part stays null, unlike postDoubts and updateDoubts, which send an
        // empty placeholder; the text parts, image_del included, are always sent.
        final Call<SendChatData> updateCall = TorneVelApp.getInstance().getApiService()
                .postDoubtAnsUpdate(RequestBody.create(textType, Constants.ACCESS_TOKEN),
                        RequestBody.create(textType, dts_ans_id),
                        RequestBody.create(textType, dlb_u_id),
                        RequestBody.create(textType, dlb_u_name),
                        RequestBody.create(textType, dlb_u_image),
                        RequestBody.create(textType, dts_ans_text),
                        RequestBody.create(textType, dlb_dts_id),
                        multipartRequestBody,
                        RequestBody.create(textType, image_del),
                        RequestBody.create(textType, dlb_grp_id),
                        RequestBody.create(textType, dlb_xm_id));
        updateCall.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Success needs only a 2xx with a non-null body whose status is 1, with no
                    // explicit 200 test. A null body is checked first, so it reaches onError with
                    // null instead of being dereferenced.
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                        getView().onDoubtPostSuccess(response.body());
                    } else {
                        getView().onError(response.body() != null ? response.body().getMeg() : null);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

}

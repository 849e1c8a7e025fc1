/*
 * Fetches a page of a teacher's YouTube videos for a course through the app's API service and
 * reports the outcome to the attached ITeacherYTView. getTeacherYTVideo shows the loading bar and
 * enqueues the Retrofit call, and each callback hides the bar before anything else. A response
 * reaches onYTSuccess only when handleError returns false and the status is exactly 200. Every
 * other response ends in onLoadFailed, while transport failures end in onError.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import java.net.UnknownHostException;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.YoutubeVideo;
import com.tornevel.onlinestudy.ui.view.ITeacherYTView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherYTPresenter extends BasePresenter<ITeacherYTView> {

    /**
     * sortOrder, keyword and pageToken are passed unchanged to the API along with
     * Constants.ACCESS_TOKEN. The call runs asynchronously, so this method returns before any view
     * callback fires.
     */
    public void getTeacherYTVideo(Context mContext, int courseId, String sortOrder, String keyword, String pageToken) {
        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        Call<YoutubeVideo> call = TorneVelApp.getInstance().getApiService().getTeacherYoutubeVideo(courseId, Constants.ACCESS_TOKEN, sortOrder, keyword, pageToken);
        call.enqueue(new Callback<YoutubeVideo>() {
            @Override
            public void onResponse(@NotNull Call<YoutubeVideo> call, @NotNull Response<YoutubeVideo> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {
                    // A successful code other than 200, such as 204, still counts as a failed load
                    // here.
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            getView().onYTSuccess(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().onLoadFailed();
                        }
                    } else {
                        getView().onLoadFailed();
                    }
                } else {
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onFailure(@NotNull Call<YoutubeVideo> call, @NotNull Throwable t) {
                getView().enableLoadingBar(mContext, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only UnknownHostException failures, or failures whose message mentions it, get
                // the no-internet text. All others pass null.
                if(t instanceof UnknownHostException || (t.getMessage()!= null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(mContext.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }

            }
        });

    }
}

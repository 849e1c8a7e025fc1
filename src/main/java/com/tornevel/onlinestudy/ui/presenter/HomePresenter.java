/*
 * Loads the home feed, the group list and update flags from the shared API service and passes them
 * to an IHomeView. The feed call drives the loading bar and routes its result by whether a date
 * was selected. The group and update calls run without the loading bar and drop their failures.
 * Response bodies are unpacked field by field into view callbacks, so a change to the models'
 * getters shows up here.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.net.UnknownHostException;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.model.GroupData;
import com.tornevel.onlinestudy.ui.model.UpdateData;
import com.tornevel.onlinestudy.ui.view.IHomeView;
import com.tornevel.onlinestudy.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<IHomeView> {

    public void getQuizData(final Context context, int pageNo, String class_id, String user_id, String sub_id, String selectedDate, String forTabs) {
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));
        // pageNo goes first and the token second in getHomeFeeds; selectedDate and forTabs are
        // passed through unchanged.
        final Call<ArticleData> quizCall = TorneVelApp.getInstance().getApiService().getHomeFeeds(pageNo, Constants.ACCESS_TOKEN, user_id, class_id, sub_id, selectedDate, forTabs);
        quizCall.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // A non-200 that handleError let through ends in onLoadFailed. So do a true
                    // from handleError and any exception while reading the body, so every failed
                    // response path ends in onLoadFailed.
                    if (!response.isSuccessful() || response.code() != 200) {
                        getView().onLoadFailed();
                        return;
                    }
                    try {
                        // TextUtils.isEmpty is true for both null and "": with selectedDate "",
                        // onArticleSuccess also gets getDlbCurrentDate, while a set date leads to
                        // onDateDataSuccess without it.
                        if (TextUtils.isEmpty(selectedDate)) {

                            getView().onArticleSuccess(response.body().getArticalList(), response.body().getConfigData(), response.body().getDlbCurrentDate());
                        } else {
                            getView().onDateDataSuccess(response.body().getArticalList(), response.body().getConfigData());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().onLoadFailed();
                    }
                } else
                    getView().onLoadFailed();
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only an UnknownHostException, or a failure whose message mentions it, gets the
                // dedicated string resource. Every other failure passes null.
                if (t instanceof UnknownHostException || (t.getMessage() != null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(context.getResources().getString(2131886740));
                } else {
                    getView().onError(null);
                }
            }
        });
    }

    /**
     * Runs without the loading bar and without a Context; only status 1 reaches
     * onGroupListSuccess, and every other outcome, transport failures included, is silent.
     */
    public void getGroups() {
        final Call<GroupData> groupCall = TorneVelApp.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN);
        groupCall.enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                if (!handleError(response, null)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onGroupListSuccess(response.body().getGrouplist());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {
                //do nothing
            }
        });
    }

    public void checkForUpdate(final Context context, String classId, String userId, String accessToken, String versionName) {

        // The app-wide token goes first and the caller's accessToken third, so two tokens are
        // sent. accessToken comes before userId here, the reverse of this method's parameter
        // order, and handleError is not consulted.
        final Call<UpdateData> checkNewCall = TorneVelApp.getInstance().getApiService().checkNewUpdates(Constants.ACCESS_TOKEN, classId, accessToken, userId, versionName);
        checkNewCall.enqueue(new Callback<UpdateData>() {
            @Override
            public void onResponse(Call<UpdateData> call, Response<UpdateData> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        // Seven values from the body go to checkNewUpdate in one call; an
                        // exception while reading them is only logged, and a null body or a status
                        // other than 1 is ignored.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            getView().checkNewUpdate(
                                    response.body().getHomeFlag(), response.body().getLiveFlag(),
                                    response.body().getLivePopup(), response.body().getCurrentDate(),
                                    response.body().getConfigData(), response.body().getTextInfo(),
                                    response.body().getNeedToCheckGroup());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Runs a home-feed search for a query and passes the matching articles and the server's current
 * date to an IHomeSearchView. The loading bar is shown for the request and hidden first in each
 * callback. Every failure path, whether handleError took the response, the status was not 200, or
 * the transport failed, ends in onFail.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.view.IHomeSearchView;
import com.tornevel.onlinestudy.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeSearchPresenter extends BasePresenter<IHomeSearchView> {

    public void getSearchData(final Context context, final String user_id, String query, String page, String class_id) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));

        // The token is added first, then query, user_id, page and class_id in that order, which
        // differs from this method's parameter order.
        final Call<ArticleData> searchDataCall = TorneVelApp.getInstance().getApiService().getHomeSearchFeeds(Constants.ACCESS_TOKEN, query, user_id, page, class_id);
        searchDataCall.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                            // A 200 response is read without any status check, so the view gets
                            // whatever article list the body holds.
                            getView().onArticleSuccess(response.body().getArticalList(), response.body().getDlbCurrentDate());
                    } else {
                        getView().onFail();
                    }
                } else {
                    getView().onFail();
                }
            }

            // Transport failures hide the loading bar and end in onFail.
            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onFail();
            }
        });
    }
}

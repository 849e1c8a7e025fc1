/*
 * Fetches the detail of one concept for IConceptVideoView in one asynchronous call, with the
 * loading bar shown while it runs. A status-1 body is delivered whole, and anything else ends in
 * onError.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.ConceptDetailData;
import com.tornevel.onlinestudy.ui.view.IConceptVideoView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConceptVideoPresenter extends BasePresenter<IConceptVideoView> {

    /** Loads one concept's detail (title, description, PDF) for the concept screen. */
    public void getConceptDetail(Context mContext, String conceptId, String examSlug, String examId, String packageId,
                                 String subjectId, String topicId, String userId) {
        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        // The arguments go in the API's order, conceptId first and userId last, not in this
        // method's parameter order.
        Call<ConceptDetailData> call = TorneVelApp.getInstance().getApiService().ConceptVideoDetail(Constants.ACCESS_TOKEN,
                conceptId, examSlug, examId, packageId, subjectId, topicId, userId);
        call.enqueue(new Callback<ConceptDetailData>() {
            @Override
            public void onResponse(@NotNull Call<ConceptDetailData> call, @NotNull Response<ConceptDetailData> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {
                    // A body with any status but 1 passes its msg to onError. A null body, which
                    // Retrofit also gives for non-2xx codes, passes null.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body() == null ? null : response.body().getMsg());
                    }
                }
            }

            // Network or parse failure: the bar is hidden, then onError(null) is called with no
            // message.
            @Override
            public void onFailure(@NotNull Call<ConceptDetailData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(mContext, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}

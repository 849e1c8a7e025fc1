/*
 * Loads the concept list of one topic with one asynchronous call and shows the view's loading bar
 * around it. The answer splits three ways: a status-1 body, a body with any other status, or no
 * usable body.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.ConceptData;
import com.tornevel.onlinestudy.ui.view.IConceptView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Concepts of one preparation topic for the topic's concepts tab (ConceptFragment).
 */
public class ConceptPresenter extends BasePresenter<IConceptView> {

    /**
     * wifiapp/topic-concept; onSuccess with the list when status is 1, else onfailur with the body (its message).
     */
    public void getConceptData(final Context context, String userId, String examId, String examSlug, String pkgId,
                               String subjectId, String topicId) {
        // The bar is shown before enqueue and hidden first thing in both callbacks, so every
        // outcome takes it down.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<ConceptData> call = TorneVelApp.getInstance().getApiService().getConceptData(Constants.ACCESS_TOKEN, userId,
                examId, examSlug, pkgId, subjectId, topicId);
        call.enqueue(new Callback<ConceptData>() {
            @Override
            public void onResponse(@NotNull Call<ConceptData> call, @NotNull Response<ConceptData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    ConceptData body = response.body();
                    // Only the exact value 1 counts as success. For example, status 0 with a msg,
                    // or a null status, goes to onfailur with the whole body.
                    if (body != null && body.getStatus() != null && body.getStatus() == 1) {
                        getView().onSuccess(body);
                    } else if (body != null) {
                        getView().onfailur(body);
                    } else {
                        // Retrofit gives a null body for a non-2xx code, so HTTP failures land
                        // here too.
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ConceptData> call, @NotNull Throwable t) {
                // The bar is hidden before the error, as in onResponse.
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}

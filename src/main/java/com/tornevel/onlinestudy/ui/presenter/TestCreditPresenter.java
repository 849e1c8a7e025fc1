/*
 * Requests test credit data for a student and hands it to the attached ITestCreditView. The
 * loading bar is shown before the asynchronous Retrofit call and hidden in each callback. Only a
 * 200 response that handleError does not flag reaches onCreditsSuccess, and transport failures
 * call onError with null.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.TestCreditData;
import com.tornevel.onlinestudy.ui.view.ITestCreditView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestCreditPresenter extends BasePresenter<ITestCreditView> {

    /**
     * The request carries studentId and Constants.ACCESS_TOKEN, and the result arrives later
     * through the view callbacks.
     */
    public void getCreditsName(Context mContext, String studentId, String type) {
        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        Call<TestCreditData> call = TorneVelApp.getInstance().getApiService().getCreditsData(Constants.ACCESS_TOKEN, studentId);
        call.enqueue(new Callback<TestCreditData>() {
            @Override
            public void onResponse(@NotNull Call<TestCreditData> call, @NotNull Response<TestCreditData> response) {
                // Hiding the loading bar is wrapped so that an exception from the view does not
                // stop the response from being processed.
                try {
                    getView().enableLoadingBar(mContext, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A response that handleError flags, or any code but 200, gets no further view
                // call here.
                if (!handleError(response, mContext)) {
                    if (response.isSuccessful() && response.code() == 200) {
                            getView().onCreditsSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TestCreditData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(mContext, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });

    }
}

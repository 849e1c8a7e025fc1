/*
 * Loads test data for a student, filtered by continent, subject, chapter, level and test id, with
 * offset for paging, and reports it to the attached ITestView. Each callback hides the loading bar
 * first. The status field in the body, not the HTTP code, picks the branch. Status 1 goes to
 * onSuccess, and any other value calls onfailure and then onError with the body's message.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.TestData;
import com.tornevel.onlinestudy.ui.view.ITestView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDataPresenter extends BasePresenter<ITestView> {

    public void getTestData(Context mContext, String studentId, String continent,
                             String subject, String chapterId, String level, String testId, String offset) {

        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        // No access token is sent with this request, and all seven arguments go to the API in the
        // order received.
        Call<TestData> call = TorneVelApp.getInstance().getApiService().getTestData(studentId, continent, subject, chapterId, level, testId, offset);
        call.enqueue(new Callback<TestData>() {
            @Override
            public void onResponse(@NotNull Call<TestData> call, @NotNull Response<TestData> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {

                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        // onfailure receives the whole body before onError receives only its
                        // message.
                        getView().onfailure(response.body());
                        getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(@NotNull Call<TestData> call, @NotNull Throwable t) {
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

package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.DoubtCategory;
import com.tornevel.onlinestudy.ui.view.IAskDoubtView;
import com.tornevel.onlinestudy.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the doubt categories (teachers per subject) of a group for the teacher chat.
 */
public class AskDoubtPresenter extends BasePresenter<IAskDoubtView> {

    /**
     * POST wifiapp/doubts-subjects {token, groupid, user_id}. The answer goes to
     * onAskCategorySuccess; a failed call or an empty body goes to onError.
     */
    public void getDoubtSubjectList(final Context context, String groupId, String userId) {
        Call<DoubtCategory> call = TorneVelApp.getInstance().getApiService()
                .getDoubtSubjectData(Constants.ACCESS_TOKEN, groupId, userId);
        call.enqueue(new Callback<DoubtCategory>() {
            @Override
            public void onResponse(Call<DoubtCategory> call, Response<DoubtCategory> response) {
                if (getView() == null || handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    getView().onAskCategorySuccess(response.body());
                } else {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<DoubtCategory> call, Throwable t) {
                t.printStackTrace();
                if (getView() != null) {
                    getView().onError(null);
                }
            }
        });
    }
}

package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.NotificationRawData;
import com.tornevel.onlinestudy.ui.view.INotificationListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads pages of the user's doubt notifications. As with the doubt lists, "no (more)
 * notifications" reaches the view as null: an empty page, an error answer or a failed call.
 */
public class DoubtNotificationPresenter extends BasePresenter<INotificationListView> {

    /**
     * POST wifiapp/doubts/notification-list {token, dlb_grp_id, dlb_u_id, page (0-based)}.
     */
    public void getNotificationList(final Context context, String token, String grpId, String userId, int page) {
        Call<NotificationRawData> call = TorneVelApp.getInstance().getApiService()
                .getNotificationList(token, grpId, userId, page);
        call.enqueue(new Callback<NotificationRawData>() {
            @Override
            public void onResponse(Call<NotificationRawData> call, Response<NotificationRawData> response) {
                if (getView() == null || handleError(response, context)) {
                    return;
                }
                NotificationRawData data = response.isSuccessful() ? response.body() : null;
                if (data != null && (data.getList() == null || data.getList().isEmpty())) {
                    data = null;
                }
                getView().onNotificationSuccess(data);
            }

            @Override
            public void onFailure(Call<NotificationRawData> call, Throwable t) {
                t.printStackTrace();
                if (getView() != null) {
                    getView().onNotificationSuccess(null);
                }
            }
        });
    }
}

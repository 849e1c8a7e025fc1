package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.DoubtRawData;
import com.tornevel.onlinestudy.ui.view.IDoubtListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads pages of doubts for the doubt lists. The lists read a null DoubtRawData as "no (more)
 * doubts": it ends paging and, on the first page, shows their empty text. So a page holding no
 * doubt, an error answer and a failed call all reach the view as null.
 */
public class DoubtListPresenter extends BasePresenter<IDoubtListView> {

    /**
     * A subject's doubts: POST wifiapp/doubts/list {token, dlb_grp_id, dlb_c_id, dlb_u_id,
     * listType ("0" unanswered, "1" answered), page (0-based)}.
     */
    public void getDoubtList(Context context, String token, String grpId, String subjectId, String userId,
                             String listType, int page) {
        deliver(context, TorneVelApp.getInstance().getApiService()
                .getDoubtList(token, grpId, subjectId, userId, listType, page));
    }

    /**
     * The user's own doubts: POST wifiapp/doubts/user-doubts-list {token, dlb_grp_id, dlb_u_id,
     * listType ("0" questions asked, "1" questions answered), page (0-based)}.
     */
    public void getMyDoubtList(Context context, String token, String grpId, String userId, String listType, int page) {
        deliver(context, TorneVelApp.getInstance().getApiService()
                .getMyExerciseList(token, grpId, userId, listType, page));
    }

    /**
     * The doubts the user bookmarked: POST wifiapp/doubts/bookmarks {token, dlb_grp_id, dlb_u_id}.
     */
    public void getBookmarkDoubtList(Context context, String token, String grpId, String userId) {
        deliver(context, TorneVelApp.getInstance().getApiService()
                .getBookmarkDoubtList(token, grpId, userId));
    }

    private void deliver(final Context context, Call<DoubtRawData> call) {
        call.enqueue(new Callback<DoubtRawData>() {
            @Override
            public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                if (getView() == null) {
                    return;
                }
                // An error the base handles (a server error's message, an expired token) reaches
                // the list as null too, so it stops loading.
                DoubtRawData data = !handleError(response, context) && response.isSuccessful() ? response.body() : null;
                if (data != null && (data.getList() == null || data.getList().isEmpty())) {
                    data = null;
                }
                getView().onDoubtSuccess(data);
            }

            @Override
            public void onFailure(Call<DoubtRawData> call, Throwable t) {
                t.printStackTrace();
                if (getView() != null) {
                    getView().onDoubtSuccess(null);
                }
            }
        });
    }
}

/*
 * Fetches the exam group list and one page of live-class packages for the chosen group, passing
 * the results to the ISelectGroupView. getGroups can show a loading bar and hides it in both
 * callbacks, then reports the list or an error. getPlusPkgList reads the group id saved in
 * AppPreferenceManager at call time, so it uses whichever group was stored last. In both methods,
 * when handleError returns true the response is taken as handled and the view hears nothing more
 * from that call.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.GroupData;
import com.tornevel.onlinestudy.ui.model.PlusData;
import com.tornevel.onlinestudy.ui.view.ISelectGroupView;
import com.tornevel.onlinestudy.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Exam group choice: the group list (wifiapp/allgroups) and, once a group is chosen, the first page
 * of its live-class packages (wifiapp/live-classes-subscription).
 */
public class SelectGroupPresenter extends BasePresenter<ISelectGroupView> {

    /**
     * Fetches the groups; showLoader shows the loading bar while the call runs.
     */
    public void getGroups(final Context context, final boolean showLoader) {
        // The same showLoader flag gates hiding the bar in both callbacks, so the bar is only
        // closed when this call opened it.
        if (showLoader) {
            getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        }
        Call<GroupData> call = TorneVelApp.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN);
        call.enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                if (showLoader) {
                    getView().enableLoadingBar(context, false, "");
                }
                if (!handleError(response, context)) {
                    // Only status 1 counts as success; any other status, an unsuccessful code or a
                    // missing body goes to onError.
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                        getView().onGroupListSuccess(response.body().getGrouplist());
                    } else {
                        // The server's message is passed when a body exists; with no body the view
                        // gets null.
                        getView().onError(response.body() != null ? response.body().getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {
                // Any exception thrown while hiding the bar or reporting the error is logged here
                // instead of escaping the callback.
                try {
                    if (showLoader) {
                        getView().enableLoadingBar(context, false, "");
                    }
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Page of the chosen group's live-class packages. The view always hears back: a failed call
     * gives a null list, so the screen can move on and load them later.
     */
    public void getPlusPkgList(final Context context, String token, int page) {
        // Unlike getGroups, the token comes from the caller, and the group id is read from
        // preferences when the call is made.
        Call<PlusData> call = TorneVelApp.getInstance().getApiService()
                .getPlusPackageList(token, page, AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<PlusData>() {
            @Override
            public void onResponse(Call<PlusData> call, Response<PlusData> response) {
                if (!handleError(response, context)) {
                    // Success is status 1 with a body; everything else below is reported through
                    // onPlusSuccess as well, never onError.
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                        getView().onPlusSuccess(response.body().getList(), response.body().getCurrentDate());
                    } else {
                        // A null list with an empty date is the failure signal the view gets, both
                        // here and on a failed call.
                        getView().onPlusSuccess(null, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<PlusData> call, Throwable t) {
                t.printStackTrace();
                getView().onPlusSuccess(null, "");
            }
        });
    }
}

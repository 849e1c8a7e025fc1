package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.OtsDetailData;
import com.tornevel.onlinestudy.ui.view.IOtsDetailView;

/**
 * Content (tabs of tests and papers) of a test-series package for OtsDetailActivity and ComboOtsActivity.
 */
public class OtsDetailPresenter extends BasePresenter<IOtsDetailView> {

    /**
     * Package content of a bought or listed package: wifiapp/package/content. xmId is not sent.
     */
    public void getOtsDetails(final Context context, String token, String userId, String xmId, String pkgId, String cntId, int activeStatus, String pkgShare) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getOtsDetails(token, userId, pkgId, cntId, String.valueOf(activeStatus), pkgShare),
                OtsDetailData::getStatus, OtsDetailData::getMsg, body -> getView().onSuccess(body));
    }

    /**
     * Series content of a preparation package: wifiapp/series-content.
     */
    public void getPreOtsDetails(final Context context, String token, String userId, String xmId, String pkgId, String cntId, int activeStatus) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getpreOtsDetails(token, userId, xmId, pkgId, cntId, String.valueOf(activeStatus)),
                OtsDetailData::getStatus, OtsDetailData::getMsg, body -> getView().onSuccess(body));
    }
}

/*
 * Declares one callback that delivers NotificationRawData to the view that implements it.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.NotificationRawData;

public interface INotificationListView extends IView {
    void onNotificationSuccess(NotificationRawData notificationRawData);
}

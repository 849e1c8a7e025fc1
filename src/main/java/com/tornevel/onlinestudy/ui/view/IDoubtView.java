/*
 * Declares two callbacks, one delivering a DoubtModel and the other a posted SendChatData.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.DoubtModel;
import com.tornevel.onlinestudy.ui.model.SendChatData;

public interface IDoubtView extends IView {
    void onSuccess(DoubtModel doubtModel);
    void onDoubtPostSuccess(SendChatData sendChatData);
}

/*
 * Declares one callback that delivers TopicData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.TopicData;

public interface IPreprationVideoTopic extends IView {
    void onSuccess(TopicData topicData);
}

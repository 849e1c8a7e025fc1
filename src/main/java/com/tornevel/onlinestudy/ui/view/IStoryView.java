/*
 * Declares one callback that delivers a StoryModel to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.StoryModel;

public interface IStoryView extends IView {
    void onStorySuccess(StoryModel storyModel);
}

/*
 * Declares one callback that delivers a TopEducator to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.TopEducator;

public interface ITopTeacherView extends IView {
    void onSuccess(TopEducator topEducator);
}

/*
 * Declares a callback that delivers a YoutubeVideo, plus an onLoadFailed callback that takes no
 * arguments.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.YoutubeVideo;

public interface ITeacherYTView extends IView {
    void onYTSuccess(YoutubeVideo youtubeVideo);
    void onLoadFailed();
}

/*
 * Declares onSuccess and onfailure callbacks, and both of them receive a VideoData object.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.VideoData;

public interface IVideoDataView extends IView {
    void onSuccess(VideoData videoData);
    void onfailure(VideoData videoData);
}

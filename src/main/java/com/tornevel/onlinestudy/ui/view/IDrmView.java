/*
 * Declares one callback that passes a url string to the implementer.
 */
package com.tornevel.onlinestudy.ui.view;

public interface IDrmView extends IView {
    void onDrmSuccess(String url);
}

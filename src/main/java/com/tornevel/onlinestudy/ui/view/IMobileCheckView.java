/*
 * Declares success and error callbacks, and each receives a single string argument.
 */
package com.tornevel.onlinestudy.ui.view;

public interface IMobileCheckView extends IView {
    void onCheckNumberSuccess(String type);
    void onCheckNumberError(String eidType);
}

/*
 * Declares two callbacks: one passes a posted value string, and onProfileGetSuccess passes a
 * ResponseUser.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.ResponseUser;

public interface IProfileUpdateView extends IView {
    void onProfilePostSuccess(String value);
    void onProfileGetSuccess(ResponseUser profileData);
}

/*
 * Declares one callback that delivers an EmailStatus to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.EmailStatus;

public interface IEmailView extends IView {
    void onEmailSuccess(EmailStatus emailStatus);
}

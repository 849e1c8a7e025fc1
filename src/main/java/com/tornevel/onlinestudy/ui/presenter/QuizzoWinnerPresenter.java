package com.tornevel.onlinestudy.ui.presenter;

import com.tornevel.onlinestudy.ui.view.IView;

/**
 * Presenter of QuizzoWinnerActivity. The winner list comes with the screen's intent, so there is
 * nothing to load; it only carries the view for the shared error handling.
 */
public class QuizzoWinnerPresenter extends BasePresenter<IView> {
}

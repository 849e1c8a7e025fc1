/*
 * Presenter bound to a plain Object view type, with no request methods.
 */
package com.tornevel.onlinestudy.ui.presenter;

public class TopicListPresenter extends BasePresenter<Object> {

}

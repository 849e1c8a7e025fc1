/*
 * Declares callbacks for a stream url with its StreamInfo, for an error string, and for
 * QuestionData with a skip string and an int skipLimit.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.QuestionData;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public interface IHomeDetailView extends IView {
    void onExtractSuccess(String streamUrl, StreamInfo streamInfo);
    void onFailed(String error);
    void onQuizSuccess(QuestionData questionData, String skip, int skipLimit);
}

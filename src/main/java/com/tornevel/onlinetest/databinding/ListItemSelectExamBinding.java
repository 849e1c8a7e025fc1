/*
 * Declares the typed handles for a select-exam row (a container layout, a radio button and a title
 * text view) plus the GroupExam item field that the implementation reads when binding. The
 * constructor only stores the views it is given; the subclass passes them in from its mapped
 * bindings array, in parameter order.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListItemSelectExamBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.Nullable
    protected com.tornevel.onlinestudy.ui.model.GroupExam mItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rlQuiz;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton selectedExamCB;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvQuizname;

    protected ListItemSelectExamBinding
        (java.lang.Object bindingComponent,  android.view.View root,
                        int localFieldCount
                        , android.widget.LinearLayout RlQuiz
                        , androidx.appcompat.widget.AppCompatRadioButton SelectedExamCB
                        , android.widget.TextView TvQuizname
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.rlQuiz = RlQuiz;
        this.selectedExamCB = SelectedExamCB;
        this.tvQuizname = TvQuizname;
    }

}

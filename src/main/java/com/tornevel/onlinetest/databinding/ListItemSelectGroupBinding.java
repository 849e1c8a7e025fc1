/*
 * Holds the typed handles for a group-selection row: the title view, exposed as testName, plus the
 * GroupList item, click listener and index that the implementation binds. The constructor also
 * receives a RelativeLayout but keeps only the text view.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListItemSelectGroupBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final android.widget.TextView testName;
    @androidx.annotation.Nullable
    protected com.tornevel.onlinestudy.ui.model.GroupList mItem;
    @androidx.annotation.Nullable
    protected com.tornevel.onlinestudy.ui.adapter.GroupListAdapter.OnItemClickListener mItemClickListener;
    protected int mIndex;

    protected ListItemSelectGroupBinding
        (java.lang.Object bindingComponent,  android.view.View root,
                        int localFieldCount
                        , android.widget.RelativeLayout RlQuiz
                        , android.widget.TextView TvQuizname
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.testName = TvQuizname;
    }

}

/*
 * Declares the base binding for the extra-question dialog layout. It keeps final references to the
 * RelativeLayout and the RecyclerView, both handed in by a subclass constructor, and leaves
 * setFragment to the subclass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentExtraQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout mainContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected DialogFragmentExtraQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout mainContent
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContent = mainContent;
        this.recycler = recycler;
    }

  /**
   * Has no backing field in this class, so storing the fragment, if at all, is up to the
   * implementation.
   */
  public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.ExtraQuestionDialogFragment Fragment);

}

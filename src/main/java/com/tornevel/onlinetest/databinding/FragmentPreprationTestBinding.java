/*
 * Holds the widgets of a screen made of a toolbar with a back image and a title, a
 * swipe-to-refresh topic list, and a text for when no test exists. The views arrive through the
 * constructor already found and stay fixed in public final fields. The subclass supplies the
 * lookup and the rebind cycle.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A pendrive package: toolbar with back and title, the topic list and the no-test text.
 */
public abstract class FragmentPreprationTestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mtoolbar;
    @NonNull
    public final android.widget.TextView noTest;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView quizList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Argument order differs from slot order in the subclass, which passes slot 2 as back and slot
     * 1 as mtoolbar. Any reordering here must be matched there, or a cast will fail or a field
     * will get the wrong view.
     */
    protected FragmentPreprationTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView back,
            androidx.appcompat.widget.Toolbar mtoolbar,
            android.widget.TextView noTest,
            androidx.recyclerview.widget.RecyclerView quizList,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.mtoolbar = mtoolbar;
        this.noTest = noTest;
        this.quizList = quizList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }
}

/*
 * Declares the typed view references and bindable state of a combo package row. The concrete
 * subclass supplies the ten views to the protected constructor and implements the four abstract
 * setters. The getters here only return the protected fields, so a value read back is whatever the
 * subclass last stored, or the Java default (null or 0) before that.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.ComboPackageAdapter;
import com.tornevel.onlinestudy.ui.model.ComboList;

/**
 * Views and variables of one combo package row: number, title, the mock/sectional/paper counts and
 * the lock icon. The subclass binds the item and forwards the card click.
 */
public abstract class ListItemComboPackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView colottxt;
    @NonNull
    public final CardView dataOuter;
    @NonNull
    public final RoundedCornerLayout layoutcolor;
    @NonNull
    public final LinearLayout linearMock;
    @NonNull
    public final LinearLayout linearSection;
    @NonNull
    public final AppCompatImageView lockStstus;
    @NonNull
    public final TextView testName;
    @NonNull
    public final TextView tvMockTest;
    @NonNull
    public final TextView tvPrevPaper;
    @NonNull
    public final TextView tvSectionTest;

    @Bindable
    protected ComboList mItem;
    @Bindable
    protected int mIndex;
    /**
     * Color is an int here, unlike the String color of the preparation row binding, so callers
     * pass a number rather than text.
     */
    @Bindable
    protected int mColor;
    @Bindable
    protected ComboPackageAdapter.OnItemClickListener mItemClickListener;

    protected ListItemComboPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView colottxt, CardView dataOuter, RoundedCornerLayout layoutcolor, LinearLayout linearMock,
            LinearLayout linearSection, AppCompatImageView lockStstus, TextView testName, TextView tvMockTest,
            TextView tvPrevPaper, TextView tvSectionTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colottxt = colottxt;
        this.dataOuter = dataOuter;
        this.layoutcolor = layoutcolor;
        this.linearMock = linearMock;
        this.linearSection = linearSection;
        this.lockStstus = lockStstus;
        this.testName = testName;
        this.tvMockTest = tvMockTest;
        this.tvPrevPaper = tvPrevPaper;
        this.tvSectionTest = tvSectionTest;
    }

    /**
     * Storing the item and triggering a rebind are left to the subclass. getItem returns null
     * until one is stored.
     */
    public abstract void setItem(@Nullable ComboList item);

    @Nullable
    public ComboList getItem() {
        return mItem;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setColor(int color);

    public int getColor() {
        return mColor;
    }

    public abstract void setItemClickListener(@Nullable ComboPackageAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public ComboPackageAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}

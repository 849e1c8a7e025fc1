/*
 * Holds view handles for a row layout: the card, two price text views, a progress view and a title
 * text view. The constructor also receives four layout containers that it does not keep, so only
 * these five views are reachable through the class. The implementation passes views from its
 * mapped bindings array positionally, so its argument order must match these parameters.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListItemShimmerBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @androidx.annotation.NonNull
    public final android.widget.TextView offerprice;
    @androidx.annotation.NonNull
    public final android.widget.TextView price;
    @androidx.annotation.NonNull
    public final android.view.View progressView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMockTest;

    protected ListItemShimmerBinding
        (java.lang.Object bindingComponent,  android.view.View root,
                        int localFieldCount
                        , androidx.cardview.widget.CardView DataOuter
                        , android.widget.LinearLayout InfoBottom
                        , android.widget.LinearLayout Info
                        , android.widget.TextView Offerprice
                        , android.widget.TextView Price
                        , android.view.View ProgressView
                        , android.widget.RelativeLayout Title
                        , android.widget.RelativeLayout TitleMiddle
                        , android.widget.TextView TvMockTest
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.dataOuter = DataOuter;
        this.offerprice = Offerprice;
        this.price = Price;
        this.progressView = ProgressView;
        this.tvMockTest = TvMockTest;
    }

}

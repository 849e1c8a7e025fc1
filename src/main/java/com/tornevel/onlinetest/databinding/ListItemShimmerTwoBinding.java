/*
 * Holds handles for a row layout, keeping only the card and the title text view. The constructor
 * also receives two linear layouts and a relative layout that it does not store, so callers can
 * reach only dataOuter and tvMockTest.
 */
package com.tornevel.onlinetest.databinding;

public abstract class ListItemShimmerTwoBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMockTest;

    protected ListItemShimmerTwoBinding
        (java.lang.Object bindingComponent,  android.view.View root,
                        int localFieldCount
                        , androidx.cardview.widget.CardView DataOuter
                        , android.widget.LinearLayout InfoBottom
                        , android.widget.LinearLayout Info
                        , android.widget.RelativeLayout Title
                        , android.widget.TextView TvMockTest
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.dataOuter = DataOuter;
        this.tvMockTest = TvMockTest;
    }

}

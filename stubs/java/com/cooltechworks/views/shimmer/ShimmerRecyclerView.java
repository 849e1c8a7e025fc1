// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer; not on Maven Central): only the members this app calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * showShimmerAdapter() swaps in placeholder rows (the demo layout, or plain grey blocks) until
 * hideShimmerAdapter() puts the real adapter back. setAdapter() while the placeholders show
 * only records the real adapter.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private Adapter actualAdapter;
    private boolean shimmering;
    private int demoChildCount = 10;
    private int demoLayoutReference;
    private final Adapter shimmerAdapter = new Adapter<ViewHolder>() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            if (demoLayoutReference != 0) {
                v = LayoutInflater.from(parent.getContext()).inflate(demoLayoutReference, parent, false);
            } else {
                v = new View(parent.getContext());
                v.setBackgroundColor(0xFFE0E0E0);
                int h = (int) (72 * parent.getResources().getDisplayMetrics().density);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
                lp.setMargins(0, h / 8, 0, h / 8);
                v.setLayoutParams(lp);
            }
            return new ViewHolder(v) { }; }
        @Override public void onBindViewHolder(ViewHolder holder, int position) { }
        @Override public int getItemCount() { return demoChildCount; }
    };

    public ShimmerRecyclerView(Context context) { super(context); }
    public ShimmerRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /** Reads app:shimmer_demo_layout / app:shimmer_demo_child_count when the layout sets them. */
    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            demoLayoutReference = attrs.getAttributeResourceValue(APP_NS, "shimmer_demo_layout", 0);
            demoChildCount = attrs.getAttributeIntValue(APP_NS, "shimmer_demo_child_count", demoChildCount);
        }
    }

    public void setDemoChildCount(int count) {
        demoChildCount = count;
        if (shimmering) shimmerAdapter.notifyDataSetChanged();
    }

    public void setDemoLayoutReference(int layoutRes) { demoLayoutReference = layoutRes; }

    public void showShimmerAdapter() {
        if (shimmering) return;
        shimmering = true;
        // The placeholder rows are static grey blocks or the demo layout, with no shimmer
        // animation, whereas the library animates a shimmer across them.
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(actualAdapter);
    }


    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    public Adapter getActualAdapter() { return actualAdapter; }
}

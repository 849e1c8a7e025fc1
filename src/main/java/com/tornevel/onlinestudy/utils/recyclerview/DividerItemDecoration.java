/*
 * getItemOffsets reserves a gap of height below each row, and onDraw paints the divider into that
 * gap for the same rows, so both must agree on which positions count: each skips a view with no
 * adapter position (negative) and the last adapter item.
 */
package com.tornevel.onlinestudy.utils.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal divider of the given height (px) drawn with the drawable below every row but the
 * last. A null drawable leaves only the gap; height 0 uses the drawable's own height.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Drawable divider;

    public DividerItemDecoration(Context context, int height, Drawable divider) {
        this.divider = divider;
        // With height 0 and a drawable whose intrinsic height is 2, the gap is 2; an intrinsic
        // height of -1 (no fixed size) is clamped to 0.
        this.height = height > 0 ? height : (divider != null ? Math.max(divider.getIntrinsicHeight(), 0) : 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // An empty or missing adapter gives count 0, so no row gets an offset.
        if (position >= 0 && position < count - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || height <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts under the child's bottom margin and spans the parent's width
            // inside its padding.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(canvas);
        }
    }
}

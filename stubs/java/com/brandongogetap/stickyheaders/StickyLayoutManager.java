// Stand-in for sticky-headers (com.brandongogetap.stickyheaders; not on Maven Central): only the members this app calls.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.List;

/**
 * A vertical LinearLayoutManager that draws the header row of the current section over the top
 * of the list; the next header pushes it up as it arrives.
 */
public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;
    private RecyclerView.ViewHolder headerHolder;
    private int headerType = -1;
    private int headerPosition = RecyclerView.NO_POSITION;

    /**
     * Horizontal lists get no sticky header in this stub, while the library's StickyLayoutManager
     * also pins headers when the orientation is horizontal.
     */
    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) { drawHeader(c, parent); }
    };

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        this(context, VERTICAL, false, headerHandler);
    }

    public StickyLayoutManager(Context context, int orientation, boolean reverseLayout, StickyHeaderHandler headerHandler) {
        super(context, orientation, reverseLayout);
        this.headerHandler = headerHandler;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        headerHolder = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        headerHolder = null;
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        headerPosition = RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private void drawHeader(Canvas c, RecyclerView parent) {
        if (getOrientation() != VERTICAL || getReverseLayout() || getChildCount() == 0) return;
        RecyclerView.Adapter adapter = parent.getAdapter();
        List<?> data = headerHandler.getAdapterData();
        int first = findFirstVisibleItemPosition();
        if (adapter == null || data == null || first == RecyclerView.NO_POSITION) return;
        int pos = RecyclerView.NO_POSITION;
        for (int i = Math.min(first, data.size() - 1); i >= 0; i--) {
            if (data.get(i) instanceof StickyHeader) {
                pos = i;
                break;
            }
        }
        if (pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount()) return;
        int type = adapter.getItemViewType(pos);
        if (headerHolder == null || headerType != type) {
            headerHolder = adapter.createViewHolder(parent, type);
            headerType = type;
            headerPosition = RecyclerView.NO_POSITION;
        }
        View header = headerHolder.itemView;
        if (headerPosition != pos) {
            adapter.bindViewHolder(headerHolder, pos);
            headerPosition = pos;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int offset = 0;
        int nextHeader = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int p = getPosition(child);
            if (p > pos && p < data.size() && p < nextHeader && data.get(p) instanceof StickyHeader) {
                nextHeader = p;
                offset = Math.min(0, child.getTop() - header.getMeasuredHeight());
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        // The header is only painted onto the list's canvas here, so it takes no clicks or
        // touches, unlike the library, which places a real header view over the list.
        header.draw(c);
        c.restore();
    }
}

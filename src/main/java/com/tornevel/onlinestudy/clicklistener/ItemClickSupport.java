/*
 * Gives a RecyclerView row-position click and long-click callbacks without each adapter wiring its
 * own listeners. addTo finds the instance kept under the item_click_support tag or makes one,
 * whose constructor registers an attach listener; every row attached after that gets the shared
 * View listeners, and the two setters put them on rows already on screen. On a click the listener
 * maps the view back to its ViewHolder and reports the adapter position, skipping rows whose
 * position is NO_POSITION. removeFrom clears the tag and the attach listener, so rows attached
 * afterwards get nothing.
 */
package com.tornevel.onlinestudy.clicklistener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinetest.R;

/**
 * Row click and long-click listeners for a RecyclerView, attached to each row view as it is laid
 * out. One instance per RecyclerView, kept in a view tag.
 */
public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
                // getAdapterPosition takes pending adapter updates into account; it is NO_POSITION
                // for a row being removed, and such a click is dropped rather than reported with a
                // stale index.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClicked(recyclerView, position, holder.itemView);
                }
            }
        }
    };

    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (onItemLongClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    return onItemLongClickListener.onItemLongClicked(recyclerView, position, holder.itemView);
                }
            }
            // Returning false leaves the long press unconsumed, so the view's normal click can
            // still run when the finger lifts.
            return false;
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    View row = clickable(view);
                    if (onItemClickListener != null) {
                        row.setOnClickListener(onClickListener);
                    }
                    if (onItemLongClickListener != null) {
                        row.setOnLongClickListener(onLongClickListener);
                    }
                }

                // Nothing to undo: the View listeners stay on the row, and a recycled row gets
                // them set again when it reattaches.
                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing the instance in the tag lets addTo return it on later calls, so one RecyclerView
        // never collects two attach listeners.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /** The view of a row that takes its clicks: a scroll view keeps every touch for scrolling, so a row that is one takes them on its content. */
    private static View clickable(View row) {
        return row instanceof NestedScrollView && ((NestedScrollView) row).getChildCount() > 0
                ? ((NestedScrollView) row).getChildAt(0) : row;
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public static ItemClickSupport removeFrom(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support != null) {
            view.removeOnChildAttachStateChangeListener(support.attachListener);
            view.setTag(R.id.item_click_support, null);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // A null listener leaves the View listeners on the rows; they then find the field null and
        // do nothing, and a long press returns false.
        if (listener != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                clickable(recyclerView.getChildAt(i)).setOnClickListener(onClickListener);
            }
        }
        return this;
    }

    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
        if (listener != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                clickable(recyclerView.getChildAt(i)).setOnLongClickListener(onLongClickListener);
            }
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }
}

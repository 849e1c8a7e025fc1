// Stand-in for PopupBubble (com.webianks.library; not on Maven Central): only the members this app calls.
package com.webianks.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A "new posts" pill: hidden until show(); a tap scrolls the attached list to the top, hides
 * the bubble and tells the listener. Once activated, scrolling back to the top hides it too.
 */
public class PopupBubble extends RelativeLayout {

    public interface PopupBubbleClickListener {
        void bubbleClicked(Context context);
    }

    private final TextView textView;
    private RecyclerView recyclerView;
    private PopupBubbleClickListener listener;
    private boolean activated;

    public PopupBubble(Context context) { this(context, null); }
    public PopupBubble(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PopupBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No custom attributes are read from the AttributeSet, so the text, colours and shape stay
        // fixed. The library lets a layout set them.
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF1976D2);
        bg.setCornerRadius(20 * d);
        textView = new TextView(context);
        textView.setText("New posts");
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(bg);
        textView.setPadding((int) (16 * d), (int) (6 * d), (int) (16 * d), (int) (6 * d));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(textView, lp);
        setVisibility(GONE);
        textView.setOnClickListener((v) -> {
            if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
            hide();
            if (listener != null) listener.bubbleClicked(getContext());
        });
    }

    public void setRecyclerView(RecyclerView recyclerView) { this.recyclerView = recyclerView; }
    public void setPopupBubbleListener(PopupBubbleClickListener listener) { this.listener = listener; }
    public void updateText(String text) { textView.setText(text); }

    public void activate() {
        if (activated || recyclerView == null) return;
        activated = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) { if (!rv.canScrollVertically(-1)) hide(); }
        });
    }

    public void show() { setVisibility(VISIBLE); }
    public void hide() { setVisibility(GONE); }
}

// Stand-in for ViewsTimerStory / Momentz (com.bolaware.viewstimerstory; not on Maven Central): only the members this app calls.
package com.bolaware.viewstimerstory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the views one after another inside the container, each for its duration, with one
 * progress bar per view on top. Tap the left third to go back, elsewhere to skip ahead.
 */
@SuppressLint("ViewConstructor")
public class Momentz extends FrameLayout {
    private static final int TICK_MS = 50;
    private static final int BAR_MAX = 1000;

    private final List<MomentzView> views;
    private final MomentzCallback callback;
    private final FrameLayout content;
    private final ProgressBar loader;
    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current = -1;
    private long elapsedMs;
    private long lastTick;
    private boolean paused;
    private boolean finished;

    private final Runnable tick = this::onTick;

    private void onTick() {
        long now = SystemClock.uptimeMillis();
        if (!paused && !finished && current >= 0) {
            elapsedMs += now - lastTick;
            long duration = Math.max(1, views.get(current).getDurationInSeconds()) * 1000L;
            bars.get(current).setProgress((int) Math.min(BAR_MAX, elapsedMs * BAR_MAX / duration));
            if (elapsedMs >= duration) next();
        }
        lastTick = now;
        if (!finished) handler.postDelayed(tick, TICK_MS);
    }

    public Momentz(Context context, List<MomentzView> views, ViewGroup container, MomentzCallback callback, int progressDrawable) {
        super(context);
        if (views == null || views.isEmpty()) throw new IllegalArgumentException("no views to show");
        this.views = new ArrayList<>(views);
        this.callback = callback;
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout indicators = new LinearLayout(context);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        indicators.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < this.views.size(); i++) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(BAR_MAX);
            Drawable d = progressDrawable == 0 ? null : loadDrawable(context, progressDrawable);
            if (d != null) bar.setProgressDrawable(d);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, pad, 1f);
            lp.setMargins(pad / 2, 0, pad / 2, 0);
            indicators.addView(bar, lp);
            bars.add(bar);
        }
        addView(indicators, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        loader = new ProgressBar(context);
        loader.setVisibility(GONE);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static Drawable loadDrawable(Context context, int res) {
        try {
            Drawable d = ContextCompat.getDrawable(context, res);
            return d == null ? null : d.mutate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void start() {
        show(0);
        lastTick = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    /** Stops the timer; withLoader also shows a spinner until resume(). */
    public void pause(boolean withLoader) {
        paused = true;
        loader.setVisibility(withLoader ? VISIBLE : GONE);
    }

    public void resume() {
        paused = false;
        loader.setVisibility(GONE);
        lastTick = SystemClock.uptimeMillis();
    }

    public void editDurationAndResume(int index, int newDurationInSeconds) {
        views.get(index).setDurationInSeconds(newDurationInSeconds);
        if (index == current) resume();
    }

    public void next() {
        if (finished) return;
        if (current + 1 < views.size()) {
            bars.get(current).setProgress(BAR_MAX);
            show(current + 1);
        } else {
            bars.get(current).setProgress(BAR_MAX);
            finished = true;
            handler.removeCallbacks(tick);
            callback.done();
        }
    }

    public void prev() {
        if (finished) return;
        show(Math.max(0, current - 1));
    }

    private void show(int index) {
        current = index;
        elapsedMs = 0;
        paused = false;
        loader.setVisibility(GONE);
        for (int i = 0; i < bars.size(); i++) bars.get(i).setProgress(i < index ? BAR_MAX : 0);
        content.removeAllViews();
        View v = views.get(index).getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        content.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        callback.onNextCalled(v, this, index);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() < getWidth() / 3f) prev();
            else next();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}

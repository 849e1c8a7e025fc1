/*
 * Draws a two-state switch from the checked flag alone. setChecked and toggle change the flag,
 * request a redraw and notify the single listener, and onDraw takes the colours and the thumb side
 * from that flag. The view is clickable and focusable but has no click handling of its own.
 */
package com.tornevel.onlinestudy.customviews.rmswitches;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small on/off switch drawn as a rounded track with a round thumb. Tapping it only reports the
 * click (the owner decides and calls setChecked); setChecked changes the state and redraws.
 */
public class RMSwitch extends View {

    /**
     * The track colours carry 0x80 alpha, so the track is half-transparent beneath the opaque
     * thumb.
     */
    private static final int COLOR_TRACK_ON = Color.parseColor("#804CAF50");
    private static final int COLOR_TRACK_OFF = Color.parseColor("#80B0B0B0");
    private static final int COLOR_THUMB_ON = Color.parseColor("#4CAF50");
    private static final int COLOR_THUMB_OFF = Color.parseColor("#F1F1F1");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public RMSwitch(Context context) {
        this(context, null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Only a real change redraws and notifies, so setting the current state again fires no
        // callback.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                // This runs for every state change, whether it comes from toggle or from any
                // direct call to setChecked.
                listener.onCheckStateChange(this, checked);
            }
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48x28dp, which is 96x56px at density 2; resolveSize gives way to an exact or
        // smaller at-most size from the parent.
        int width = resolveSize((int) (48 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The track is 60% of the content height and centred vertically; a corner radius of half
        // its height gives it fully rounded ends.
        float trackHeight = h * 0.6f;
        track.set(left, top + (h - trackHeight) / 2f, left + w, top + (h + trackHeight) / 2f);
        paint.setColor(checked ? COLOR_TRACK_ON : COLOR_TRACK_OFF);
        canvas.drawRoundRect(track, trackHeight / 2f, trackHeight / 2f, paint);
        // The thumb's diameter is the full content height, so it overhangs the track: at 56px
        // high, the radius is 28 and the track is 33.6px. The thumb's centre sits 28px in from the
        // left edge when off and from the right edge when on.
        float radius = h / 2f;
        float cx = checked ? left + w - radius : left + radius;
        paint.setColor(checked ? COLOR_THUMB_ON : COLOR_THUMB_OFF);
        canvas.drawCircle(cx, top + radius, radius, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }
}

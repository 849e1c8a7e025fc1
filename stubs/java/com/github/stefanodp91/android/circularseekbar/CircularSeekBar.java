// Stand-in for CircularSeekBar (com.github.stefanodp91.android.circularseekbar; not on Maven Central): only the members this app calls.
package com.github.stefanodp91.android.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws progress (0..max) as an arc over a grey ring. */
public class CircularSeekBar extends View {
    /**
     * The ring only displays progress, with no touch handling, while the library's seek bar lets
     * the user drag it.
     */
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private final float max = 100f;

    public CircularSeekBar(Context context) { this(context, null); }
    public CircularSeekBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0xFFDDDDDD);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(0xFF1976D2);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(max, progress));
        invalidate();
    }

    public float getProgress() { return progress; }

    /** Unless its size is given, a ring of 120dp. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = arc.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(bounds, track);
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, arc);
    }
}

/*
 * Clips everything the layout draws to a rounded rectangle. The path is rebuilt when the size or
 * the radius changes, and it is applied around the whole draw pass. That cuts the background, the
 * children and the foreground together at the corners.
 */
package com.tornevel.onlinestudy.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose background and children are clipped to rounded corners (8dp).
 */
public class RoundedCornerLayout extends FrameLayout {

    private static final float CORNER_RADIUS_DP = 8f;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The 8dp default is converted to pixels; on a screen with density 2.0 that is 16px.
        cornerRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        // A FrameLayout is normally flagged as not drawing itself, and its parent may then skip
        // draw() and clip nothing; clearing the flag makes the override below run.
        setWillNotDraw(false);
    }

    public void setCornerRadius(float radiusPx) {
        cornerRadius = radiusPx;
        // Before the first layout the rect is empty, so only the radius is stored, and
        // onSizeChanged builds the path from it.
        if (!rect.isEmpty()) {
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            path.close();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to the saved count removes the clip after this view, so views drawn later on
        // the same canvas are not cut.
        int save = canvas.save();
        // The path stays empty until the first size change, and clipping to an empty path would
        // hide everything.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}

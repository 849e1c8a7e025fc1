/*
 * Keeps all geometry in view coordinates: layoutImage scales the bitmap uniformly to fit, centers
 * it as imageRect, keeps the matching Matrix for drawing and places a starting frame. Touches
 * change only frame, moving it or dragging one corner, and each change is clamped so frame stays
 * within imageRect. getCroppedImage maps frame back to bitmap pixels with the inverse scale.
 * layoutImage runs from setImageBitmap, setAspectRatio and onSizeChanged and resets the frame each
 * time; before the view has a size it does nothing, so layout waits for onSizeChanged.
 */
package com.tornevel.onlinestudy.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. Dragging inside the frame moves
 * it; dragging near a corner resizes it (keeping the aspect ratio when one is set). The area
 * outside the frame is dimmed, and thirds guidelines are drawn as the Guidelines option says.
 */
public class CropImageView extends View {

    /** When to draw the thirds guidelines inside the crop frame. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /**
     * Smallest side, in dp, that a corner drag can shrink the frame to.
     */
    private static final float MIN_FRAME_DP = 48f;
    /**
     * How far, in dp on each axis, a touch may be from a frame corner and still grab it.
     */
    private static final float TOUCH_SLOP_DP = 24f;

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /** Where the bitmap is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frame = new RectF();

    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private int aspectX;
    private int aspectY;
    private boolean touching;
    private int dragCorner = -1;
    private float lastX;
    private float lastY;
    private final float density;

    public CropImageView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(140, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.argb(170, 255, 255, 255));
        guidePaint.setStrokeWidth(density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** A fixed frame ratio; 0, 0 lets the frame take any shape. */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        layoutImage();
        invalidate();
    }

    /**
     * The part of the bitmap under the frame, at the bitmap's own resolution, or null when there
     * is no bitmap.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.width() <= 0) {
            return null;
        }
        // One factor serves both axes because layoutImage scales them equally. Example: a 2000 px
        // wide bitmap drawn 1080 wide gives 1.85, and a frame edge 108 px right of imageRect.left
        // maps to bitmap x 200.
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((frame.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frame.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        // The clamps keep the rectangle inside the bitmap and at least 1x1, as Bitmap.createBitmap
        // requires; rounding could otherwise push it a pixel past the edge.
        int width = clamp(Math.round(frame.width() * scale), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(frame.height() * scale), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the bitmap into the view and starts with the largest frame that fits (80% of it). */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1080x1600 view and a 2000x1000 bitmap give scales 0.54 and 1.6; the smaller,
        // 0.54, draws the bitmap at 1080x540, centered from y 530 to 1070.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(imageRect.left, imageRect.top);

        float fw = w * 0.8f;
        float fh = h * 0.8f;
        // With a ratio, the side that is too long shrinks: 864x432 at 1:1 gives 864/432 = 2, more
        // than 1, so the frame becomes 432x432.
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (fw / fh > ratio) {
                fw = fh * ratio;
            } else {
                fh = fw / ratio;
            }
        }
        frame.set(imageRect.centerX() - fw / 2f, imageRect.centerY() - fh / 2f,
                imageRect.centerX() + fw / 2f, imageRect.centerY() + fh / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        // The top and bottom bands span the image width, the left and right bands only the frame's
        // height, so no area is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            float dx = frame.width() / 3f;
            float dy = frame.height() / 3f;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frame.left + dx * i, frame.top, frame.left + dx * i, frame.bottom, guidePaint);
                canvas.drawLine(frame.left, frame.top + dy * i, frame.right, frame.top + dy * i, guidePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // The corner is chosen once per gesture, at the down point; a drag that started
                // away from every corner never resizes.
                dragCorner = cornerAt(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    resize(x, y);
                } else if (frame.contains(lastX, lastY)) {
                    move(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                dragCorner = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        float slop = TOUCH_SLOP_DP * density;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= slop && Math.abs(y - corners[i][1]) <= slop) {
                return i;
            }
        }
        return -1;
    }

    private void move(float dx, float dy) {
        // Each offset is clamped to the room left: with frame.left 10 px inside imageRect.left, a
        // dx of -30 becomes -10 and the frame stops at the edge.
        dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
        dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
        frame.offset(dx, dy);
    }

    /** Moves the dragged corner; the opposite corner stays put. */
    private void resize(float x, float y) {
        float min = MIN_FRAME_DP * density;
        // Dragging top-left (0) or bottom-left (3) anchors the right edge; dragging a top corner
        // (0 or 1) anchors the bottom edge.
        float anchorX = (dragCorner == 0 || dragCorner == 3) ? frame.right : frame.left;
        float anchorY = (dragCorner == 0 || dragCorner == 1) ? frame.bottom : frame.top;
        x = Math.max(imageRect.left, Math.min(x, imageRect.right));
        y = Math.max(imageRect.top, Math.min(y, imageRect.bottom));
        float w = Math.max(min, Math.abs(x - anchorX));
        float h = Math.max(min, Math.abs(y - anchorY));
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = x < anchorX ? anchorX - w : anchorX;
        float top = y < anchorY ? anchorY - h : anchorY;
        RectF next = new RectF(left, top, left + w, top + h);
        // When the minimum size or the ratio would push the frame past the image, this step is
        // dropped and the frame keeps its last shape.
        if (imageRect.contains(next)) {
            frame.set(next);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}

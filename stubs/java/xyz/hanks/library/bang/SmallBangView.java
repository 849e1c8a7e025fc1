// Stand-in for SmallBang (xyz.hanks.library.bang; not on Maven Central): only the members this app calls.
package xyz.hanks.library.bang;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

/** A frame whose likeAnimation() pops its content and draws a fading ring of dots around it. */
public class SmallBangView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction = 1f;
    private ValueAnimator animator;

    public SmallBangView(Context context) { this(context, null); }
    public SmallBangView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SmallBangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // The dots are always this fixed pink; the library's view reads its colours from XML
        // attributes, which this stub passes only to FrameLayout.
        paint.setColor(0xFFE91E63);
    }

    public void likeAnimation() {
        if (animator != null) animator.cancel();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(0.2f);
            child.setScaleY(0.2f);
            child.animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(new OvershootInterpolator(3f)).start();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener((a) -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (fraction >= 1f) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * (0.5f + fraction);
        paint.setAlpha((int) (255 * (1f - fraction)));
        float dot = Math.max(2f, Math.min(cx, cy) / 8f);
        for (int i = 0; i < 8; i++) {
            double a = Math.PI / 4 * i;
            canvas.drawCircle(cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), dot, paint);
        }
    }
}

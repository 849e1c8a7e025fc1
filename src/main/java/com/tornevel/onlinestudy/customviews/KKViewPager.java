/*
 * Scales and fades the pages beside the current one by their distance from it, using a page
 * transformer installed by both constructors. The transformer reads animationEnabled, fadeEnabled
 * and fadeFactor each time it runs. The setters only store a value and redraw nothing, so a change
 * shows the next time the pager transforms its pages.
 */
package com.tornevel.onlinestudy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A card pager: with animation on, pages beside the current one are scaled down and, with fade on,
 * faded by fadeFactor (0 = no fade, 1 = fully transparent at one page away).
 */
public class KKViewPager extends ViewPager {

    private static final float MIN_SCALE = 0.85f;

    private boolean animationEnabled;
    private boolean fadeEnabled;
    private float fadeFactor = 0.5f;

    public KKViewPager(Context context) {
        super(context);
        init();
    }

    public KKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position is 0 for the current page and ±1 one page away; capping it at 1 gives
                // pages further off the same look as a neighbour, e.g. -2.3 becomes distance 1.
                float distance = Math.min(Math.abs(position), 1f);
                if (animationEnabled) {
                    // Linear from full size at the centre to MIN_SCALE one page away: distance 0.5
                    // gives 1 - 0.15 * 0.5 = 0.925.
                    float scale = 1f - (1f - MIN_SCALE) * distance;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                } else {
                    // Reset explicitly, since a page keeps whatever scale an earlier transform set
                    // while animation was on.
                    page.setScaleX(1f);
                    page.setScaleY(1f);
                }
                // With the default fadeFactor of 0.5, a page one step away is drawn at alpha 0.5.
                page.setAlpha(fadeEnabled ? 1f - fadeFactor * distance : 1f);
            }
        });
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setFadeFactor(float factor) {
        // Clamped to 0..1 so the alpha above stays between 0 and 1; for example, 1.7 becomes 1.
        fadeFactor = Math.max(0f, Math.min(1f, factor));
    }
}

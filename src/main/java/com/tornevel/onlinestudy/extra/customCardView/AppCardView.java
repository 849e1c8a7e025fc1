package com.tornevel.onlinestudy.extra.customCardView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card-like container with rounded corners. Its fill and border colours are set with
 * {@link #BackMethod(int, int)}; until then it is white with a light grey border.
 */
public class AppCardView extends FrameLayout {
    private static final float CORNER_DP = 6f;
    private static final float BORDER_DP = 1f;

    public AppCardView(Context context) {
        this(context, null);
    }

    public AppCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackMethod(0xFFFFFFFF, 0xFFE0E0E0);
    }

    /**
     * Fills the card with backgroundColor and draws its border in borderColor.
     */
    public void BackMethod(int backgroundColor, int borderColor) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(CORNER_DP * density);
        background.setStroke(Math.max(1, Math.round(BORDER_DP * density)), borderColor);
        setBackground(background);
    }
}

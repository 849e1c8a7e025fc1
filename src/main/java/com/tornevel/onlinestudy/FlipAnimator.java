package com.tornevel.onlinestudy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Turns a row's icon over like a card: one side turns away to its edge, then the other turns in
 * from its edge.
 */
public class FlipAnimator {

    private static final long HALF_FLIP_MS = 150;

    private FlipAnimator() {
    }

    /**
     * With showFront, back turns in after front turns away (the row was just selected); otherwise
     * front turns in after back. Which side stays shown is up to the caller's visibility settings;
     * both sides end unturned.
     */
    public static void flipView(Context context, final View back, final View front, boolean showFront) {
        final View in = showFront ? back : front;
        final View out = showFront ? front : back;
        float distance = context.getResources().getDisplayMetrics().density * 8000;
        in.setCameraDistance(distance);
        out.setCameraDistance(distance);

        ObjectAnimator turnAway = ObjectAnimator.ofFloat(out, View.ROTATION_Y, 0f, 90f);
        turnAway.setDuration(HALF_FLIP_MS);
        ObjectAnimator turnIn = ObjectAnimator.ofFloat(in, View.ROTATION_Y, -90f, 0f);
        turnIn.setDuration(HALF_FLIP_MS);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(turnAway, turnIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.setRotationY(0f);
                in.setRotationY(0f);
            }
        });
        set.start();
    }
}

package com.tornevel.onlinestudy.ui.drawBook;

import java.io.Serializable;

/**
 * A recorded moveTo(x, y) of a MyPath.
 */
public class Move implements Serializable {
    public final float x;
    public final float y;

    public Move(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

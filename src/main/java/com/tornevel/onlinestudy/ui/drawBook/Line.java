package com.tornevel.onlinestudy.ui.drawBook;

import java.io.Serializable;

/**
 * A recorded lineTo(x, y) of a MyPath.
 */
public class Line implements Serializable {
    public final float x;
    public final float y;

    public Line(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

package com.tornevel.onlinestudy.ui.drawBook;

import java.io.Serializable;

/**
 * A recorded quadTo(x1, y1, x2, y2) of a MyPath: control point, then end point.
 */
public class Quad implements Serializable {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public Quad(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}

package com.tornevel.onlinestudy.ui.drawBook;

import android.graphics.Path;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.LinkedList;

/**
 * Path itself is not Serializable, so only the recorded actions are written, and replayed when the
 * path is read back. Only moveTo, lineTo and quadTo are recorded.
 */
public class MyPath extends Path implements Serializable {
    // Records each drawing call so the path can be rebuilt later
    private final LinkedList<Object> actions = new LinkedList();

    @Override
    public void reset() {
        this.actions.clear();
        super.reset();
    }

    @Override
    public void moveTo(float x, float y) {
        this.actions.add(new Move(x, y));
        super.moveTo(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        this.actions.add(new Line(x, y));
        super.lineTo(x, y);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        this.actions.add(new Quad(x1, y1, x2, y2));
        super.quadTo(x1, y1, x2, y2);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        for (Object action : actions) {
            if (action instanceof Move) {
                super.moveTo(((Move) action).x, ((Move) action).y);
            } else if (action instanceof Line) {
                super.lineTo(((Line) action).x, ((Line) action).y);
            } else if (action instanceof Quad) {
                Quad quad = (Quad) action;
                super.quadTo(quad.x1, quad.y1, quad.x2, quad.y2);
            }
        }
    }
}

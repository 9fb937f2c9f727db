package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AndEngine's Entity: a position (its centre, y up), scale, alpha, z-index and
 * children. There is no renderer, so nothing is drawn.
 */
public class b_2 {

    protected float x, y, scale = 1, alpha = 1;
    private int zIndex;
    private b_2 parent;
    protected final List<b_2> children = new ArrayList<>();

    public b_2() {
    }

    public b_2(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public float f() {
        return x;
    }

    public float g() {
        return y;
    }

    public void b(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public void b(float pScale) {
        scale = pScale;
    }

    public void d(float pAlpha) {
        alpha = pAlpha;
    }

    public void a(int pZIndex) {
        zIndex = pZIndex;
    }

    /** Sets the anchor centre, which only moves the drawing; nothing is drawn here. */
    public void i(float pAnchorCenterX, float pAnchorCenterY) {
    }

    public void c(b_2 pChild) {
        pChild.parent = this;
        children.add(pChild);
    }

    public void d(b_2 pChild) {
        if (children.remove(pChild)) {
            pChild.parent = null;
        }
    }

    public void q() {
        children.sort(Comparator.comparingInt(child -> child.zIndex));
    }

    public void p() {
        if (parent != null) {
            parent.d(this);
        }
    }

    /** Disposes the entity's GL buffers, of which there are none here. */
    public void z() {
    }

    /** The stand-in's own: the position in scene coordinates. */
    public float sceneX() {
        return parent == null ? x : parent.sceneX() + x;
    }

    public float sceneY() {
        return parent == null ? y : parent.sceneY() + y;
    }

    /** The stand-in's own: one frame's update, handed on to the children. */
    public void update(float pSecondsElapsed) {
        for (b_2 child : children) {
            child.update(pSecondsElapsed);
        }
    }
}

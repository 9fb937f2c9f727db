package org.andengine.input.a;

import android.view.MotionEvent;

/** Stand-in for AndEngine's TouchEvent: a point in scene coordinates and a MotionEvent action. */
public class a_2 {

    public final float x, y;
    public final int action;

    public a_2(float pX, float pY, int pAction) {
        x = pX;
        y = pY;
        action = pAction;
    }

    public boolean f() {
        return action == MotionEvent.ACTION_DOWN;
    }

    public boolean g() {
        return action == MotionEvent.ACTION_UP;
    }

    public boolean i() {
        return action == MotionEvent.ACTION_CANCEL;
    }
}

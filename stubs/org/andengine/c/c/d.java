package org.andengine.c.c;

/** Stand-in for AndEngine's touch area. */
public interface d {

    boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);

    /**
     * The stand-in's own hit test: the point (in the coordinates of the area's scene) relative to
     * the area's lower left corner, or null when it misses the area.
     */
    float[] hit(float pX, float pY);
}

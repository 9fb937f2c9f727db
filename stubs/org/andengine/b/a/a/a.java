package org.andengine.b.a.a;

/** Stand-in for AndEngine's HUD: a camera scene that the camera holds. */
public class a extends org.andengine.c.c.a_2 {

    public a() {
        super(null);
    }
}

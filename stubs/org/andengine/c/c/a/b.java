package org.andengine.c.c.a;

/** Stand-in for AndEngine's Background; there is no renderer, so it only stands for one. */
public class b {

    public b(org.andengine.f.a.c.a pColor) {
    }
}

package org.andengine.c.f;

/** Stand-in for AndEngine's TextOptions; only drawing uses the alignment. */
public class c {

    public c(org.andengine.f.a.a.a pHorizontalAlign) {
    }
}

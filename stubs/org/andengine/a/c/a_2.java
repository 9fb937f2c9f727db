package org.andengine.a.c;

/** Stand-in for AndEngine's Sound; there is no audio device here. */
public class a_2 {

    /** Plays it. */
    public void d() {
    }
}

package org.andengine.a.b;

/** Stand-in for AndEngine's Music; there is no audio device here. */
public class a_2 {

    /** Plays it. */
    public void d() {
    }

    /** Sets it looping. */
    public void a(boolean pLooping) {
    }
}

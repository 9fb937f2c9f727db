package org.andengine.b.b;

/** Stand-in for AndEngine's update handler: called once a frame with the seconds elapsed. */
public interface c {

    void c(float pSecondsElapsed);
}

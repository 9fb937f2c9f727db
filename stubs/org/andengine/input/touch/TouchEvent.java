package org.andengine.input.touch;

/** Stand-in for AndEngine's TouchEvent under its readable name: the events the engine makes. */
public class TouchEvent extends org.andengine.input.a.a_2 {

    public TouchEvent(float pX, float pY, int pAction) {
        super(pX, pY, pAction);
    }
}

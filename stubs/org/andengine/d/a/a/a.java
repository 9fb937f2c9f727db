package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for AndEngine's FixedStepPhysicsWorld: the elapsed time in steps of one length. */
public class a extends e {

    private final float stepSeconds;
    private float secondsElapsed;

    public a(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep) {
        super(pGravity, pAllowSleep);
        stepSeconds = 1f / pStepsPerSecond;
    }

    @Override
    public void c(float pSecondsElapsed) {
        secondsElapsed += pSecondsElapsed;
        // Steps are not capped per update, unlike AndEngine, which limits them.
        while (secondsElapsed >= stepSeconds) {
            secondsElapsed -= stepSeconds;
            super.c(stepSeconds);
        }
    }
}

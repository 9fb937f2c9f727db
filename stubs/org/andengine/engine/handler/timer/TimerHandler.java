package org.andengine.engine.handler.timer;

/** Stand-in for AndEngine's TimerHandler under its readable name: the same timer as org.andengine.b.b.b.b. */
public class TimerHandler extends org.andengine.b.b.b.b {

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        super(pTimerSeconds, pTimerCallback);
    }
}

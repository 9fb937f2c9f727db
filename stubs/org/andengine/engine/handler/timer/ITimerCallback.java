package org.andengine.engine.handler.timer;

/** Stand-in for AndEngine's timer callback under its readable name: the same as org.andengine.b.b.b.a. */
public interface ITimerCallback extends org.andengine.b.b.b.a {

    void onTimePassed(TimerHandler pTimerHandler);

    @Override
    default void a(org.andengine.b.b.b.b pTimerHandler) {
        onTimePassed((TimerHandler) pTimerHandler);
    }
}

package org.andengine.b.b.b;

/** Stand-in for AndEngine's TimerHandler: calls its callback once its time is up; a() re-arms it. */
public class b implements org.andengine.b.b.c {

    private final float timerSeconds;
    private final a timerCallback;
    private float secondsElapsed;
    private boolean fired;

    public b(float pTimerSeconds, a pTimerCallback) {
        timerSeconds = pTimerSeconds;
        timerCallback = pTimerCallback;
    }

    @Override
    public void c(float pSecondsElapsed) {
        if (!fired) {
            secondsElapsed += pSecondsElapsed;
            if (secondsElapsed >= timerSeconds) {
                fired = true;
                timerCallback.a(this);
            }
        }
    }

    public void a() {
        fired = false;
        secondsElapsed = 0;
    }
}

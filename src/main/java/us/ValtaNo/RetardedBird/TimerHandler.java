package us.ValtaNo.RetardedBird;

/**
 * An engine timer that fires every given number of seconds for as long as it is registered.
 */
public class TimerHandler extends org.andengine.b.b.b.b {

    public interface TimerCallback {
        void onTimeElapsed();
    }

    public TimerHandler(float seconds, final TimerCallback callback) {
        super(seconds, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b timerHandler) {
                // Re-arming first keeps the timer repeating.
                timerHandler.a();
                callback.onTimeElapsed();
            }
        });
    }
}

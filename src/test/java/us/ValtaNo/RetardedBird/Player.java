package us.ValtaNo.RetardedBird;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedList;
import java.util.function.DoubleUnaryOperator;

import org.robolectric.Robolectric;

import us.ValtaNo.RetardedBird.bird.PlayerBird;
import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;
import us.ValtaNo.RetardedBird.scene.BaseScene;
import us.ValtaNo.RetardedBird.scene2.GameScene;

/** Starts GameActivity as Android does and plays it: the clock, taps on its view, what it shows. */
class Player {

    final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

    void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** From the start to the main menu. */
    Player toMenu() {
        run(2.5);
        return this;
    }

    /** A down and an up at the scene point (x, y), with the camera at rest. */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void touch(int action, float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x / 800 * view.getWidth(), (1 - y / 480) * view.getHeight(), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** From the menu into a run, started by the first tap. */
    GameScene play() {
        tap(400, 370);
        run(0.5);
        tap(400, 240);
        return game();
    }

    /**
     * Flies on until the time is up or the bird dies, tapping whenever the bird is 30 px below the height that aim makes of the centre
     * of the next pipe gap (240 while there is none).
     */
    void fly(double seconds, DoubleUnaryOperator aim) {
        PlayerBird bird = get(game(), "bird");
        for (int frame = 0; frame < seconds * 60; frame++) {
            run(1 / 60.0);
            if (dead()) {
                return;
            }
            float gap = 240;
            for (org.andengine.c.e.d pipe : Player.<LinkedList<org.andengine.c.e.d>>get(game(), "topPipes")) {
                if (pipe.f() + 60 > bird.f()) {
                    gap = pipe.g() - 265;
                    break;
                }
            }
            if (bird.g() < aim.applyAsDouble(gap) - 30) {
                tap(400, 240);
            }
        }
    }

    /** Taps no more until the bird dies. */
    void fall() {
        for (int i = 0; i < 100 && !dead(); i++) {
            run(0.1);
        }
    }

    /** Taps no more until the bird dies and the game-over layer shows. */
    void gameOver() {
        fall();
        run(3.5);
    }

    /** From now on, sign-in completes only after the given seconds, as a real one may. */
    void signInTakes(double seconds) {
        final long ready = SystemClock.uptimeMillis() + (long) (seconds * 1000);
        GameHelper slow = new GameHelper(activity) {
            @Override
            public boolean isSignedIn() {
                return SystemClock.uptimeMillis() >= ready;
            }
        };
        activity.gameHelper = slow;
        ResourceManager.getInstance().setGameHelper(slow);
    }

    boolean dead() {
        return get(game(), "birdDead");
    }

    GameScene game() {
        return (GameScene) scene();
    }

    BaseScene scene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    SharedPreferences prefs() {
        return activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** A field of the game's or the engine's, private or not. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object object, String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static String text(Object text) {
        return get(text, "text").toString();
    }
}

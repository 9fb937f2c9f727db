package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndEngine's Engine: a frame about every 1/60 s on the main Looper (its update
 * handlers, the camera, then the scene), and touches on the view handed to the scene in scene
 * coordinates. There is no renderer.
 */
public class a_2 implements Runnable, View.OnTouchListener {

    private final org.andengine.b.a.b camera;
    private final List<org.andengine.b.b.c> updateHandlers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private org.andengine.c.c.e scene;
    private long lastFrameMs;

    public a_2(org.andengine.b.a.b pCamera) {
        camera = pCamera;
    }

    public void a(org.andengine.c.c.e pScene) {
        scene = pScene;
    }

    public void a(org.andengine.b.b.c pUpdateHandler) {
        updateHandlers.add(pUpdateHandler);
    }

    public void b(org.andengine.b.b.c pUpdateHandler) {
        updateHandlers.remove(pUpdateHandler);
    }

    public void l() {
        updateHandlers.clear();
    }

    /** The stand-in's own: starts and stops the frames. */
    public void start() {
        lastFrameMs = SystemClock.uptimeMillis();
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - lastFrameMs) / 1000f;
        lastFrameMs = now;
        // A copy, since callbacks register and unregister handlers during the frame.
        for (org.andengine.b.b.c updateHandler : new ArrayList<>(updateHandlers)) {
            updateHandler.c(secondsElapsed);
        }
        camera.c(secondsElapsed);
        if (scene != null) {
            scene.update(secondsElapsed);
        }
        handler.postDelayed(this, 1000 / 60);
    }

    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        if (scene != null) {
            float x = camera.j() - camera.f() / 2 + pEvent.getX() / pView.getWidth() * camera.f();
            float y = camera.k() - camera.g() / 2 + (1 - pEvent.getY() / pView.getHeight()) * camera.g();
            scene.touch(new org.andengine.input.touch.TouchEvent(x, y, pEvent.getActionMasked()));
        }
        return true;
    }
}

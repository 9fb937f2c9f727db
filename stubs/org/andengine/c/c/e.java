package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndEngine's Scene: update handlers, touch areas, a touch listener and a child
 * scene.
 */
public class e extends org.andengine.c.b_2 {

    private e childScene;
    private boolean childModalUpdate, childModalTouch;
    private final List<org.andengine.b.b.c> updateHandlers = new ArrayList<>();
    private final List<d> touchAreas = new ArrayList<>();
    private c touchListener;

    public void a(e pChildScene) {
        a(pChildScene, false, false, false);
    }

    public void a(e pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
        childScene = pChildScene;
        childModalUpdate = pModalUpdate;
        childModalTouch = pModalTouch;
    }

    public void r() {
        childScene = null;
    }

    /** Sets the background, which only drawing uses; nothing is drawn here. */
    public void a(org.andengine.c.c.a.b pBackground) {
    }

    /** Turns the background on or off; nothing is drawn here. */
    public void b(boolean pBackgroundEnabled) {
    }

    public void a(d pTouchArea) {
        touchAreas.add(pTouchArea);
    }

    public void b(d pTouchArea) {
        touchAreas.remove(pTouchArea);
    }

    public void a(org.andengine.b.b.c pUpdateHandler) {
        updateHandlers.add(pUpdateHandler);
    }

    public void a(c pListener) {
        touchListener = pListener;
    }

    @Override
    public void update(float pSecondsElapsed) {
        if (childScene == null || !childModalUpdate) {
            for (org.andengine.b.b.c handler : new ArrayList<>(updateHandlers)) {
                handler.c(pSecondsElapsed);
            }
            super.update(pSecondsElapsed);
        }
        if (childScene != null) {
            childScene.update(pSecondsElapsed);
        }
    }

    /**
     * The stand-in's own: a touch at the event's point goes to the child scene, then to the touch
     * areas under it, newest first, then to the listener. True when one of them took it.
     */
    public boolean touch(org.andengine.input.a.a_2 pEvent) {
        if (childScene != null && (childScene.touch(pEvent) || childModalTouch)) {
            return true;
        }
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            d area = touchAreas.get(i);
            float[] local = area.hit(pEvent.x, pEvent.y);
            if (local != null && area.a(pEvent, local[0], local[1])) {
                return true;
            }
        }
        return touchListener != null && touchListener.a(this, pEvent);
    }
}

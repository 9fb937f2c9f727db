package org.andengine.c.c;

/**
 * Stand-in for AndEngine's CameraScene: a scene laid over the camera, whose touch areas are hit
 * in camera coordinates.
 */
public class a_2 extends e {

    private final org.andengine.b.a.b camera;

    public a_2(org.andengine.b.a.b pCamera) {
        camera = pCamera;
    }

    @Override
    public boolean touch(org.andengine.input.a.a_2 pEvent) {
        return super.touch(new org.andengine.input.touch.TouchEvent(
                pEvent.x - (camera.j() - camera.f() / 2),
                pEvent.y - (camera.k() - camera.g() / 2), pEvent.action));
    }
}

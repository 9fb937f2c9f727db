package org.andengine.b.a;

/** Stand-in for AndEngine's Camera: a centre and size in scene coordinates, a chased entity and a HUD. */
public class b extends org.andengine.engine.camera.Camera {

    private final float width, height;
    private float centerX, centerY;
    private org.andengine.c.b_2 chaseEntity;
    private org.andengine.b.a.a.a hud;

    public b(float pX, float pY, float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
        centerX = pX + pWidth / 2;
        centerY = pY + pHeight / 2;
    }

    public void a(org.andengine.c.b_2 pChaseEntity) {
        chaseEntity = pChaseEntity;
    }

    public void a(org.andengine.b.a.a.a pHUD) {
        hud = pHUD;
    }

    public void a(float pCenterX, float pCenterY) {
        centerX = pCenterX;
        centerY = pCenterY;
    }

    /**
     * AndEngine's Camera also updates its HUD here; this stub only follows the chased entity.
     */
    public void c(float pSecondsElapsed) {
        if (chaseEntity != null) {
            a(chaseEntity.sceneX(), chaseEntity.sceneY());
        }
    }

    public float f() {
        return width;
    }

    public float g() {
        return height;
    }

    public float j() {
        return centerX;
    }

    public float k() {
        return centerY;
    }
}

package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

/** Stand-in for AndEngine's Sprite under its readable name: the same sprite as org.andengine.c.e.d. */
public class Sprite extends org.andengine.c.e.d implements ITouchArea {

    public Sprite(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return onAreaTouched((TouchEvent) pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** Pre-draw; there is no renderer, so nothing calls it. */
    protected void b(GLState pGLState, Camera pCamera) {
    }
}

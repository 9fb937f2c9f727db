package org.andengine.c.e;

/**
 * Stand-in for AndEngine's Sprite: an entity the size of its texture region times its scale,
 * which is also a touch area.
 */
public class d extends org.andengine.c.b_2 implements org.andengine.c.c.d {

    private final org.andengine.opengl.c.c.b region;
    private final org.andengine.opengl.d.e vertexBufferObjectManager;

    public d(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        region = pTextureRegion;
        vertexBufferObjectManager = pVertexBufferObjectManager;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** Collides: the bounding boxes overlap in scene coordinates. */
    public boolean a(d pOtherSprite) {
        return Math.abs(sceneX() - pOtherSprite.sceneX()) * 2 < width() + pOtherSprite.width()
                && Math.abs(sceneY() - pOtherSprite.sceneY()) * 2 < height() + pOtherSprite.height();
    }

    public org.andengine.opengl.d.e W() {
        return vertexBufferObjectManager;
    }

    @Override
    public float[] hit(float pX, float pY) {
        float left = sceneX() - width() / 2;
        float bottom = sceneY() - height() / 2;
        if (pX < left || pX > left + width() || pY < bottom || pY > bottom + height()) {
            return null;
        }
        return new float[] {pX - left, pY - bottom};
    }

    /** The stand-in's own: the size in pixels. */
    public float width() {
        return region.b() * scale;
    }

    public float height() {
        return region.c() * scale;
    }
}

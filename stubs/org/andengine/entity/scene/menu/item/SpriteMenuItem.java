/*
 * Builds a sprite at the origin that carries a fixed id, which a() returns, and serves as its own
 * sprite.
 */
package org.andengine.entity.scene.menu.item;

/** Stand-in for AndEngine's SpriteMenuItem: a sprite with an id. */
public class SpriteMenuItem extends org.andengine.c.e.d implements IMenuItem {

    private final int id;

    public SpriteMenuItem(int pID, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(0, 0, pTextureRegion, pVertexBufferObjectManager);
        id = pID;
    }

    @Override
    public int a() {
        return id;
    }

    @Override
    public org.andengine.c.e.d sprite() {
        return this;
    }

    @Override
    public void select(boolean pSelected) {
    }
}

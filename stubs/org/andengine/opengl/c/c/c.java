package org.andengine.opengl.c.c;

/** Stand-in for AndEngine's TiledTextureRegion: its size is one tile's. */
public class c extends b {

    public c(float pTileWidth, float pTileHeight) {
        super(pTileWidth, pTileHeight);
    }
}

package org.andengine.c.e;

/** Stand-in for AndEngine's AnimatedSprite: a sprite of one tile that steps through its tiles. */
public class a_2 extends d {

    private long[] frameDurations;
    private int firstTile, lastTile, currentTile;
    private boolean loop;
    private float frameElapsedMs;

    public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public void a(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
        frameDurations = pFrameDurations;
        firstTile = pFirstTileIndex;
        lastTile = pLastTileIndex;
        loop = pLoop;
        currentTile = pFirstTileIndex;
        frameElapsedMs = 0;
    }

    @Override
    public void update(float pSecondsElapsed) {
        super.update(pSecondsElapsed);
        frameElapsedMs += pSecondsElapsed * 1000;
        while (frameDurations != null && frameElapsedMs >= frameDurations[currentTile - firstTile]) {
            frameElapsedMs -= frameDurations[currentTile - firstTile];
            if (currentTile < lastTile) {
                // The tile is only counted. AndEngine also shows it on the sprite, but nothing is
                // drawn in this stub.
                currentTile++;
            } else if (loop) {
                currentTile = firstTile;
            } else {
                frameDurations = null;
            }
        }
    }
}

package org.andengine.opengl.c.c;

/** Stand-in for AndEngine's TextureRegion: its size in pixels. */
public class b {

    private final float width, height;

    public b(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }

    public float b() {
        return width;
    }

    public float c() {
        return height;
    }
}

package org.andengine.opengl.c.a.a;

import org.andengine.opengl.texture.TextureManager;

/** Stand-in for AndEngine's BitmapTextureAtlas: a texture's size. There is no GPU to load it on. */
public class a_2 {

    final int width, height;

    public a_2(TextureManager pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
        width = pWidth;
        height = pHeight;
    }

    /** Loads the texture on the GPU; there is none here. */
    public void f() {
    }

    /** Unloads it. */
    public void k() {
    }
}

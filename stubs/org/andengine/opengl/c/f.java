package org.andengine.opengl.c;

/** Stand-in for AndEngine's TextureOptions: two presets the game names; there is no GPU here. */
public class f {

    public static final f b = new f();
    public static final f f = new f();
}

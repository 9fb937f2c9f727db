package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager; there is no GPU or audio device here to manage. */
public class TextureManager {
}

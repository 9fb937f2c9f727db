package org.andengine.opengl.font;

/** Stand-in for AndEngine's FontManager; there is no GPU or audio device here to manage. */
public class FontManager {
}

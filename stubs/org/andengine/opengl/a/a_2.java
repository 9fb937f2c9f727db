package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Stand-in for AndEngine's Font: a typeface. There is no GPU to load its glyphs on. */
public class a_2 {

    private final Typeface typeface;

    public a_2(Typeface pTypeface) {
        typeface = pTypeface;
    }

    /** Loads the font's texture; there is no GPU here. */
    public void d() {
    }
}

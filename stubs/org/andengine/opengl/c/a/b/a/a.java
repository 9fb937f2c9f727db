package org.andengine.opengl.c.a.b.a;

/** Stand-in for AndEngine's BlackPawn atlas builder (source padding, spacing, padding). */
public class a implements b {

    public a(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
    }
}

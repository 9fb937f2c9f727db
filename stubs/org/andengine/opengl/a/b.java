package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.font.FontManager;

/** Stand-in for AndEngine's FontFactory: fonts loaded from the assets. */
public class b {

    private static String assetBasePath = "";

    public static void a(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static a_2 a(FontManager pFontManager, org.andengine.opengl.c.a.a.a_2 pTexture, AssetManager pAssetManager, String pAssetPath,
                        float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor) {
        // Ignores size, colours, stroke and texture, unlike AndEngine, whose font renders its
        // glyphs with them.
        return new a_2(Typeface.createFromAsset(pAssetManager, assetBasePath + pAssetPath));
    }
}

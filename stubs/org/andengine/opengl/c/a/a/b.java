package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for AndEngine's region factory: regions the size of the images in the assets. */
public class b {

    private static String assetBasePath = "";

    public static void a(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static org.andengine.opengl.c.c.b a(c pAtlas, Context pContext, String pAssetPath) {
        int[] size = imageSize(pAtlas, pContext, pAssetPath);
        return new org.andengine.opengl.c.c.b(size[0], size[1]);
    }

    public static org.andengine.opengl.c.c.c a(c pAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
        int[] size = imageSize(pAtlas, pContext, pAssetPath);
        return new org.andengine.opengl.c.c.c(size[0] / pTileColumns, size[1] / pTileRows);
    }

    /**
     * The texture position is ignored and nothing is recorded on the atlas here, unlike AndEngine,
     * which places the image at that position.
     */
    public static org.andengine.opengl.c.c.b a(a_2 pAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
        int[] size = imageSize(null, pContext, pAssetPath);
        return new org.andengine.opengl.c.c.b(size[0], size[1]);
    }

    /** Reads the image's size from the asset, and adds it to a buildable atlas. */
    private static int[] imageSize(c pAtlas, Context pContext, String pAssetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(assetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("No image asset " + assetBasePath + pAssetPath, e);
        }
        int[] size = {options.outWidth, options.outHeight};
        if (pAtlas != null) {
            pAtlas.images.add(size);
        }
        return size;
    }
}

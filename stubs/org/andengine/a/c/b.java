package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.SoundManager;

/** Stand-in for AndEngine's SoundFactory: opens the asset, so a missing file throws. */
public class b {

    private static String assetBasePath = "";

    public static void a(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static a_2 a(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        pContext.getAssets().open(assetBasePath + pAssetPath).close();
        return new a_2();
    }
}

package org.andengine.c.c.a;

/** Stand-in for AndEngine's AutoParallaxBackground; there is no renderer, so nothing scrolls. */
public class a extends d {

    public a(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
    }
}

package org.andengine.c.c.a;

/** Stand-in for AndEngine's ParallaxBackground; there is no renderer, so nothing scrolls. */
public class d extends b {

    /** Stand-in for AndEngine's parallax entity: a sprite and how fast it scrolls. */
    public static class a {

        public a(float pParallaxFactor, org.andengine.c.e.d pSprite) {
        }
    }

    public d() {
        super(org.andengine.f.a.c.a.b_3);
    }

    /** Attaches a parallax entity, which only drawing uses. */
    public void a(a pParallaxEntity) {
    }
}

package org.andengine.b.a;

/** Stand-in for AndEngine's BoundCamera: while its bounds are on, the view stays inside them. */
public class a_2 extends b {

    private float boundsXMin, boundsYMin, boundsXMax, boundsYMax;
    private boolean boundsEnabled;

    public a_2(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public void a(float pBoundsXMin, float pBoundsYMin, float pBoundsXMax, float pBoundsYMax) {
        boundsXMin = pBoundsXMin;
        boundsYMin = pBoundsYMin;
        boundsXMax = pBoundsXMax;
        boundsYMax = pBoundsYMax;
    }

    public void a(boolean pBoundsEnabled) {
        boundsEnabled = pBoundsEnabled;
    }

    @Override
    public void a(float pCenterX, float pCenterY) {
        if (boundsEnabled) {
            // When the bounds are narrower than the view, the centre goes to the lower bound plus
            // half the view; AndEngine centres the view on the bounds.
            pCenterX = Math.max(boundsXMin + f() / 2, Math.min(pCenterX, boundsXMax - f() / 2));
            pCenterY = Math.max(boundsYMin + g() / 2, Math.min(pCenterY, boundsYMax - g() / 2));
        }
        super.a(pCenterX, pCenterY);
    }
}

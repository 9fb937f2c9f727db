package org.andengine.c.f;

/** Stand-in for AndEngine's Text: an entity that keeps its text. */
public class b_2 extends org.andengine.c.b_2 {

    private CharSequence text;

    public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, null, pVertexBufferObjectManager);
    }

    public b_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, c pTextOptions, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY);
        text = pText;
    }

    /**
     * Any length is kept. AndEngine's Text throws past the capacity set when it was built.
     */
    public void a(CharSequence pText) {
        text = pText;
    }
}

package org.andengine.opengl.c.a.b.a;

/** Stand-in for AndEngine's atlas builder. */
public interface b {

    /** The images do not fit in the atlas. */
    class a extends Exception {

        public a(String pMessage) {
            super(pMessage);
        }
    }
}

package org.andengine.e;

/** Stand-in for AndEngine's game interface, which the activity base implements. */
public interface a_2 {

    /** The scene step's callback: the scene it is handed becomes the engine's. */
    interface b {

        void a(org.andengine.c.c.e pScene);
    }
}

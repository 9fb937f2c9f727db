package org.andengine.c.c;

/** Stand-in for AndEngine's scene touch listener. */
public interface c {

    boolean a(e pScene, org.andengine.input.a.a_2 pSceneTouchEvent);
}

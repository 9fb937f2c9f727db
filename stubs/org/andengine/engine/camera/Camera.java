package org.andengine.engine.camera;

/** Stand-in for AndEngine's Camera under its readable name: the base of org.andengine.b.a.b. */
public class Camera {
}

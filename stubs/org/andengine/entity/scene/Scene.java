package org.andengine.entity.scene;

/** Stand-in for AndEngine's Scene under its readable name: the same scene as org.andengine.c.c.e. */
public class Scene extends org.andengine.c.c.e {
}

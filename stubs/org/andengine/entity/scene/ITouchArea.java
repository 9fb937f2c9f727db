package org.andengine.entity.scene;

/** Stand-in for AndEngine's touch area under its readable name: the same as org.andengine.c.c.d. */
public interface ITouchArea extends org.andengine.c.c.d {
}

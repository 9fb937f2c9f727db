package org.andengine.opengl.d;

/** Stand-in for AndEngine's vertex buffer object manager: a token, as there is no GPU here. */
public class e {
}

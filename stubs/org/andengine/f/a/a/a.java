package org.andengine.f.a.a;

/** Stand-in for AndEngine's HorizontalAlign. */
public enum a {
    LEFT
}

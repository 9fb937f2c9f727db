package org.andengine.f.a.c;

/** Stand-in for AndEngine's Color: the one constant the game names; nothing is drawn here. */
public class a {

    public static final a b_3 = new a();
}

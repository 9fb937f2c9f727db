package org.andengine.entity.scene.menu.item;

/** Stand-in for AndEngine's menu item. */
public interface IMenuItem {

    int a();

    /** Sets the position, relative to the menu scene. */
    void b(float pX, float pY);

    /** The stand-in's own: the sprite that shows the item. */
    org.andengine.c.e.d sprite();

    /** The stand-in's own: the item is selected (down on it) or not. */
    void select(boolean pSelected);
}

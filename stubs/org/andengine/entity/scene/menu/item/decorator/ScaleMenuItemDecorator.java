package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;

/** Stand-in for AndEngine's ScaleMenuItemDecorator: the item it wraps, scaled while selected. */
public class ScaleMenuItemDecorator implements IMenuItem {

    private final IMenuItem menuItem;
    private final float selectedScale, unselectedScale;

    public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
        menuItem = pMenuItem;
        selectedScale = pSelectedScale;
        // The item keeps its own scale until it is first touched. AndEngine's decorator sets the
        // unselected scale at once.
        unselectedScale = pUnselectedScale;
    }

    @Override
    public int a() {
        return menuItem.a();
    }

    @Override
    public void b(float pX, float pY) {
        menuItem.b(pX, pY);
    }

    @Override
    public org.andengine.c.e.d sprite() {
        return menuItem.sprite();
    }

    @Override
    public void select(boolean pSelected) {
        menuItem.select(pSelected);
        sprite().b(pSelected ? selectedScale : unselectedScale);
    }
}

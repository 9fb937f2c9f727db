package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;

/**
 * Stand-in for AndEngine's MenuScene: a down on an item selects it, an up on it unselects it and
 * hands it to the click listener.
 */
public class MenuScene extends Scene {

    public interface IOnMenuItemClickListener {

        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }

    private final List<IMenuItem> menuItems = new ArrayList<>();
    private IOnMenuItemClickListener onMenuItemClickListener;

    public MenuScene(org.andengine.b.a.b pCamera) {
    }

    public void a(IMenuItem pMenuItem) {
        menuItems.add(pMenuItem);
        c(pMenuItem.sprite());
    }

    /** Builds the items' animations, which only drawing uses; the code places the items itself. */
    public void Q() {
    }

    public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
        onMenuItemClickListener = pOnMenuItemClickListener;
    }

    @Override
    public boolean touch(org.andengine.input.a.a_2 pEvent) {
        for (int i = menuItems.size() - 1; i >= 0; i--) {
            IMenuItem menuItem = menuItems.get(i);
            float[] local = menuItem.sprite().hit(pEvent.x, pEvent.y);
            if (local != null) {
                menuItem.select(pEvent.f());
                if (pEvent.g()) {
                    onMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
                }
                return true;
            }
        }
        return super.touch(pEvent);
    }
}

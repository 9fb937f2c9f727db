/*
 * Shop screen: loadResources attaches the shop background and then builds a child menu with a back
 * button and five buy buttons that share one texture region. Clicks reach onMenuItemClicked, which
 * plays the button sound and then either returns to the main menu through SceneManager or calls
 * the matching buyItem method on the activity held by ResourceManager. createScene adds nothing,
 * so all setup happens in loadResources.
 */
package us.ValtaNo.RetardedBird.scene2;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;
import us.ValtaNo.RetardedBird.manager.SceneManager.SceneType;
import us.ValtaNo.RetardedBird.scene.BaseScene;

public class ShopScene extends BaseScene implements MenuScene.IOnMenuItemClickListener
{
	private MenuScene shopScene;

	/**
	 * idBack is 0, and ids 1 to 5 map one to one onto buyItem1 through buyItem5 in the click
	 * switch.
	 */
	private final int idBack = 0;

	private final int idItem1 = 1;
	private final int idItem2 = 2;
	private final int idItem3 = 3;
	private final int idItem4 = 4;
	private final int idItem5 = 5;

	@Override
	public void loadResources()
	{
        attachBackground();
		buildShop();
	}

	@Override
	public void createScene()
	{

	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_SHOP;
	}

	@Override
	public void disposeScene()
	{
	}

    private void attachBackground()
    {
        Sprite background = new Sprite(400, 240, resources.shopRegion, vbom)
        {
            @Override
            protected void b(GLState pGLState, Camera pRenderer)
            {
                super.b(pGLState, pRenderer);

                pGLState.d();
            }
        };
        c(background);
        b(false);
    }

    private void buildShop()
    {
        shopScene = new MenuScene(camera);
        shopScene.b(400, 240);

		IMenuItem backButton = new ScaleMenuItemDecorator(new SpriteMenuItem(idBack, resources.menu2ButtonRegion, vbom), 1.2f, 1);
		// All five buy buttons use buyButtonRegion, so they differ only by id and placement.
		IMenuItem item1Button = new ScaleMenuItemDecorator(new SpriteMenuItem(idItem1, resources.buyButtonRegion, vbom), 1.2f, 1);
		IMenuItem item2Button = new ScaleMenuItemDecorator(new SpriteMenuItem(idItem2, resources.buyButtonRegion, vbom), 1.2f, 1);
		IMenuItem item3Button = new ScaleMenuItemDecorator(new SpriteMenuItem(idItem3, resources.buyButtonRegion, vbom), 1.2f, 1);
        IMenuItem item4Button = new ScaleMenuItemDecorator(new SpriteMenuItem(idItem4, resources.buyButtonRegion, vbom), 1.2f, 1);
		IMenuItem item5Button = new ScaleMenuItemDecorator(new SpriteMenuItem(idItem5, resources.buyButtonRegion, vbom), 1.2f, 1);
		shopScene.a(backButton);
		shopScene.a(item1Button);
		shopScene.a(item2Button);
		shopScene.a(item3Button);
        shopScene.a(item4Button);
        shopScene.a(item5Button);
		shopScene.Q();
		shopScene.b(false);

        // Buy buttons share an x of 130 and step down by 70 (130, 60, -10, -80), with a 60 gap to
        // the last at -140; back sits below them at -195.
        backButton.b(0, -195);
        item1Button.b(130, 130);
        item2Button.b(130, 60);
        item3Button.b(130, -10);
        item4Button.b(130, -80);
        item5Button.b(130, -140);
		shopScene.setOnMenuItemClickListener(this);

		a(shopScene);
		b(false);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY)
	{
		// Each known id returns true after its action; any id outside 0 to 5 hits default and
		// returns false.
		switch(pMenuItem.a())
		{
			case idBack:
				ResourceManager.getInstance().buttonSound.d();
				SceneManager.getInstance().showMenu(engine);
				return true;
			case idItem1:
			{
                ResourceManager.getInstance().buttonSound.d();
                // Purchases go through ResourceManager's activity reference rather than
                // BaseScene's activity field, so that reference must be set before a buy button is
                // tapped.
                ResourceManager.getInstance().activity.buyItem1();
				return true;
			}
			case idItem2:
			{
                ResourceManager.getInstance().buttonSound.d();
                ResourceManager.getInstance().activity.buyItem2();
				return true;
			}
			case idItem3:
			{
                ResourceManager.getInstance().buttonSound.d();
                ResourceManager.getInstance().activity.buyItem3();
                return true;
			}
			case idItem4:
			{
                ResourceManager.getInstance().buttonSound.d();
                ResourceManager.getInstance().activity.buyItem4();
                return true;
			}
			case idItem5:
			{
                ResourceManager.getInstance().buttonSound.d();
                ResourceManager.getInstance().activity.buyItem5();
                return true;
			}
			default:
				return false;
		}
	}
}

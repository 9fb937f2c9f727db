/*
 * Shows a loading screen: loadResources sets a background from a library constant and places a
 * "Loading..." text at 400, 240, while the other lifecycle hooks do nothing.
 */
package us.ValtaNo.RetardedBird.scene2;

import org.andengine.c.f.b_2;

import us.ValtaNo.RetardedBird.manager.SceneManager.SceneType;
import us.ValtaNo.RetardedBird.scene.BaseScene;

public class LoadingScene extends BaseScene {
    @Override
    public void loadResources() {
        a(new org.andengine.c.c.a.b(org.andengine.f.a.c.a.b_3));
        c(new b_2(400, 240, resources.fontMedium, "Loading...", vbom));
    }

    @Override
    public void createScene() {

    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_LOADING;
    }

    @Override
    public void disposeScene() {

    }
}

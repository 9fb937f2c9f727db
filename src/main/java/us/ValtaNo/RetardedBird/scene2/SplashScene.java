/*
 * Splash scene with one logo sprite: loadResources builds it from resources.logoRegion, applies
 * b(2) and b(400, 240) to it and adds it with c. disposeScene calls p() then z() on the sprite and
 * then on the scene, so loadResources must have run first or splashSprite is still null.
 */
package us.ValtaNo.RetardedBird.scene2;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import us.ValtaNo.RetardedBird.manager.SceneManager.SceneType;
import us.ValtaNo.RetardedBird.scene.BaseScene;

public class SplashScene extends BaseScene
{

    private Sprite splashSprite;

    @Override
    public void loadResources()
    {
        splashSprite = new Sprite(0, 0, resources.logoRegion, vbom)
        {
            @Override
            protected void b(GLState pGLState, Camera pRenderer)
            {
                super.b(pGLState, pRenderer);

                pGLState.d();
            }
        };
        splashSprite.b(2);
        splashSprite.b(400, 240);
        c(splashSprite);
    }

    @Override
    public void createScene()
    {
    }

    @Override
    public SceneType getSceneType()
    {
        return SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene()
    {
        splashSprite.p();
        splashSprite.z();
        this.p();
        this.z();
    }
}

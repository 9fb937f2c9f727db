/*
 * Tracks the current scene and its type, and moves between the splash, loading, menu, game and
 * shop scenes. showLoadingScene must come first: it loads the logo, builds the SplashScene and
 * hands it to the callback. showSplash then loads all three resource groups, calls music.d(),
 * builds the shared LoadingScene and, in a 0.1 s timer, shows a new MenuScene and disposes the
 * splash. Most later transitions show loadingScene, then in a 0.1 s timer pass the handler to
 * engine.b and build and set the next scene, so showSplash must have run before them.
 */
package us.ValtaNo.RetardedBird.manager;

import org.andengine.b.a_2;

import us.ValtaNo.RetardedBird.scene.BaseScene;
import us.ValtaNo.RetardedBird.scene2.GameScene;
import us.ValtaNo.RetardedBird.scene2.LoadingScene;
import us.ValtaNo.RetardedBird.scene2.MenuScene;
import us.ValtaNo.RetardedBird.scene2.ShopScene;
import us.ValtaNo.RetardedBird.scene2.SplashScene;

public class SceneManager {

    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private BaseScene loadingScene;
    private BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene splashScene;
    private BaseScene shopScene;

    private static final SceneManager instance = new SceneManager();

    /**
     * Holds SCENE_SPLASH until the first setScene call.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    private BaseScene currentScene;

    /**
     * Copied from ResourceManager once, when this singleton is created, and never read again from
     * there.
     */
    private a_2 engine = ResourceManager.getInstance().engine;

    private float timer = 0;
    private int sceneCounter = 0;


    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_GAMEOVER,
        SCENE_PAUSE,
        SCENE_OPTIONS,
        SCENE_UPGRADES,
        SCENE_TUTORIAL,
        SCENE_SHOP,
        SCENE_RATE_ME,
        SCENE_UPGRADES_ABIL
    }

    /**
     * The only method that updates currentSceneType; getSceneType returns what it stores.
     */
    public void setScene(BaseScene scene) {
        engine.a(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }


    public void showSplash() {

        ResourceManager.getInstance().loadMenuResources();
        ResourceManager.getInstance().loadGameOverResources();
        ResourceManager.getInstance().loadGameResources();

        ResourceManager.getInstance().music.d();

        // Later transitions show the loading scene while the next scene is built.
        loadingScene = new LoadingScene();

        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
                    @Override
                    public void a(org.andengine.b.b.b.b timerHandler) {
                        engine.b(timerHandler);
                        menuScene = new MenuScene();
                        SceneManager.getInstance().setScene(menuScene);
                        disposeSplashScene();
                    }
                })
        );
    }

    public void showLoadingScene(org.andengine.e.a_2.b sceneCallback) {

        ResourceManager.getInstance().loadLogo();
        splashScene = new SplashScene();
        // currentScene is set without setScene, so currentSceneType keeps its earlier value.
        currentScene = splashScene;
        sceneCallback.a(splashScene);

    }

    /**
     * splashScene is nulled afterwards, so a second call throws NullPointerException.
     */
    private void disposeSplashScene() {
        ResourceManager.getInstance().unloadLogo();
        splashScene.disposeScene();
        splashScene = null;
     }

    public void startGame(final a_2 engine) {

        // l() is called on the stored engine field, while the timer below is added to the engine
        // passed in.
        this.engine.l();

        setScene(loadingScene);
        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);

                // atlasGame gets its a(...) and f() calls again before each new GameScene is
                // built.
                ResourceManager.getInstance().reloadGameAtlas();

                gameScene = new GameScene();
                SceneManager.getInstance().setScene(gameScene);

            }
        }));

    }

    /**
     * Runs the same steps as startGame.
     */
    public void restartGame(final a_2 engine) {

        this.engine.l();

        setScene(loadingScene);
        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);

                ResourceManager.getInstance().reloadGameAtlas();

                gameScene = new GameScene();
                SceneManager.getInstance().setScene(gameScene);

            }
        }));

    }

    public SceneType getSceneType() {
        return currentSceneType;
    }

    public void returnToMenu(final a_2 engine) {

        setScene(loadingScene);
        // gameScene must be non-null. It is disposed right after loadingScene is set, before the
        // new MenuScene exists.
        gameScene.disposeScene();

        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);
                ResourceManager.getInstance().music.d();
                menuScene = new MenuScene();
                SceneManager.getInstance().setScene(menuScene);

            }
        }));

    }

    public BaseScene getCurrentScene() {
        return currentScene;

    }

    public void showMenu(final a_2 engine) {

        setScene(loadingScene);
        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);
                ResourceManager.getInstance().music.d();
                menuScene = new MenuScene();
                SceneManager.getInstance().setScene(menuScene);

            }
        }));

    }

    /**
     * loadingScene is not shown here, so the current scene stays on screen until the timer sets
     * ShopScene.
     */
    public void showShop(final a_2 engine) {

        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);
                // Unlike finishGame, gameScene is not disposed.
                shopScene = new ShopScene();
                SceneManager.getInstance().setScene(shopScene);

            }
        }));

    }

    public void finishGame(final a_2 engine) {

        // gameScene must be non-null; it is disposed at once, 0.1 s before ShopScene replaces it.
        gameScene.disposeScene();

        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);
                shopScene = new ShopScene();
                SceneManager.getInstance().setScene(shopScene);

            }
        }));

    }

    public static SceneManager getInstance() {
        return instance;
    }

}

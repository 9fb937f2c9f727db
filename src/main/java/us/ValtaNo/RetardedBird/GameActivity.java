package us.ValtaNo.RetardedBird;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.android.vending.billing.Store;
import com.startapp.android.publish.StartAppAd;

import org.andengine.ui.activity.BaseGameActivity;

import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;

/**
 * The activity Android starts: an 800x480 camera, the logo first, then the menu.
 */
public class GameActivity extends BaseGameActivity implements GameHelper.Listener {

    public GameHelper gameHelper;
    private org.andengine.b.a.a_2 camera;
    private StartAppAd startAppAd;
    private final Store store = new Store();

    @Override
    protected org.andengine.b.a.b onCreateCamera() {
        camera = new org.andengine.b.a.a_2(0, 0, 800, 480);
        return camera;
    }

    @Override
    protected void onCreateResources() {
        // SceneManager reads the engine from ResourceManager when its class loads, so init
        // comes first.
        ResourceManager.init(engine, this, camera, vertexBufferObjectManager);
        gameHelper = new GameHelper(this);
        ResourceManager.getInstance().setGameHelper(gameHelper);
        startAppAd = new StartAppAd(this);
    }

    @Override
    protected void onCreateScene(org.andengine.e.a_2.b sceneCallback) {
        SceneManager.getInstance().showLoadingScene(sceneCallback);
    }

    @Override
    protected void onPopulateScene() {
        // The logo shows for two seconds, then showSplash loads the rest and opens the menu.
        engine.a(new org.andengine.b.b.b.b(2.0f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b timerHandler) {
                engine.b(timerHandler);
                SceneManager.getInstance().showSplash();
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showAd() {
        startAppAd.showAd();
    }

    public void beforeExitDialog() {
        startAppAd.showAd();
    }

    public void buyItem1() {
        buyGems("item1", 1);
    }

    public void buyItem2() {
        buyGems("item2", 5);
    }

    public void buyItem3() {
        buyGems("item3", 10);
    }

    public void buyItem4() {
        buyGems("item4", 25);
    }

    public void buyItem5() {
        buyGems("item5", 50);
    }

    /**
     * A paid item adds its gems to the count GameScene reads, whose default is one gem.
     */
    private void buyGems(String item, int gems) {
        if (store.purchase(item)) {
            SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            prefs.edit().putInt("gemCounter", prefs.getInt("gemCounter", 1) + gems).commit();
        }
    }

    @Override
    public void onSignInSucceeded() {
    }

    @Override
    public void onSignInFailed() {
    }
}

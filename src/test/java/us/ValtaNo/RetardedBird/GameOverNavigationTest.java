/*
 * Checks the three ways out of the game-over screen: Replay at (248, 140) builds a new GameScene,
 * and both the back key and the tap at (400, 140) return to MenuScene.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.scene2.GameScene;
import us.ValtaNo.RetardedBird.scene2.MenuScene;

@RunWith(RobolectricTestRunner.class)
public class GameOverNavigationTest {

    @Test
    public void replayMenuAndBackKey() {
        Player player = new Player().toMenu();
        GameScene first = player.play();
        player.gameOver();
        player.tap(248, 140);
        player.run(0.2);
        assertNotSame(first, player.game());

        // The first tap of the replayed run, as in Player.play.
        player.tap(400, 240);
        player.gameOver();
        // GameActivity.onKeyDown takes the back key and forwards it to the current scene's
        // onBackKeyPressed.
        player.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.run(0.2);
        assertTrue(player.scene() instanceof MenuScene);

        player.play();
        player.gameOver();
        player.tap(400, 140);
        player.run(0.2);
        assertTrue(player.scene() instanceof MenuScene);
    }
}

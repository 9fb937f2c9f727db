/*
 * The menu's play tap at (400, 370) first shows LoadingScene, whose first child reads Loading...,
 * then GameScene 0.2 s later.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.scene2.GameScene;
import us.ValtaNo.RetardedBird.scene2.LoadingScene;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void playShowsLoadingThenTheGame() {
        Player player = new Player().toMenu();
        player.tap(400, 370);
        // Checked before any time runs, so the game is not yet shown.
        assertTrue(player.scene() instanceof LoadingScene);
        List<Object> shown = Player.get(player.scene(), "children");
        assertEquals("Loading...", Player.text(shown.get(0)));
        player.run(0.2);
        assertTrue(player.scene() instanceof GameScene);
    }
}

/*
 * Plays one run through two deaths: the first offers restartButton as a touch area, and a tap
 * spends a gem to revive the bird with a blinking spell; the second death offers nothing and ends
 * the run.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.scene2.GameScene;

@RunWith(RobolectricTestRunner.class)
public class SaveMeTest {

    @Test
    public void aGemRevivesOncePerRun() {
        Player player = new Player().toMenu();
        GameScene game = player.play();
        player.fall();
        List<Object> areas = Player.get(game, "touchAreas");
        Object saveMe = Player.get(game, "restartButton");
        assertTrue(areas.contains(saveMe));
        // The trail is drawn when the bird dies.
        assertFalse(Player.<List<?>>get(game, "trailSprites").isEmpty());

        player.run(0.5);
        player.tap(400, 240);
        assertFalse(player.dead());
        // No gemCounter was stored, so the default of one gem is spent, leaving 0.
        assertEquals(0, player.prefs().getInt("gemCounter", -1));
        assertEquals("0", Player.text(Player.get(game, "gemText")));
        // Blinking: a landing on the ground is ignored.
        player.tap(400, 240);
        player.run(1.5);
        assertTrue(Player.get(game, "blinking"));
        assertFalse(player.dead());
        // 2.5 s after the revive the blinking is over and the bird is fully opaque again.
        player.run(1);
        assertFalse(Player.get(game, "blinking"));
        assertEquals(1f, Player.get(Player.get(game, "bird"), "alpha"), 0);

        // The second death offers no revive, and the run ends.
        player.tap(400, 240);
        player.fall();
        assertTrue(player.dead());
        // Without a gem offer no touch areas are left.
        assertTrue(areas.isEmpty());
        player.run(3.5);
        // 3.5 s after the second death the game-over layer exists.
        assertNotNull(game.gameOverScene);
    }
}

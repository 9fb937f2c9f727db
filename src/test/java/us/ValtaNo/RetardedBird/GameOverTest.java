/*
 * Plays one run scoring 10 to 19 against a stored best of 4, then checks the Game Over text, the
 * saved scores and the game-over layer's texts and medal.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.scene2.GameScene;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    @Test
    public void scoresAndMedalShowWhenTheTrailRunsOut() {
        Player player = new Player().toMenu();
        // A best below any score this run reaches, so the run must raise BestScore to its own
        // score.
        player.prefs().edit().putInt("BestScore", 4).commit();
        GameScene game = player.play();
        player.fly(15, gap -> gap);
        int score = Player.get(game, "score");
        assertTrue(score >= 10 && score < 20);
        player.fall();
        // 2.5 s after death the Game Over text is on the scene; one more second saves the scores.
        player.run(2.5);
        assertEquals("Game Over!", Player.text(Player.get(game, "gameOverText")));
        assertTrue(Player.<List<?>>get(game, "children").contains(Player.get(game, "gameOverText")));
        player.run(1);
        assertEquals(score, player.prefs().getInt("CurrentScore", -1));
        assertEquals(score, player.prefs().getInt("BestScore", -1));

        Object layer = Player.get(game.gameOverScene, "layer");
        // The game-over layer is attached as the GameScene's child scene.
        assertSame(layer, Player.get(game, "childScene"));
        List<String> texts = new ArrayList<>();
        Object medal = null;
        for (Object shown : Player.<List<?>>get(layer, "children")) {
            // Children of this class are read with Player.text; any other child is checked for the
            // bronze region.
            if (shown instanceof org.andengine.c.f.b_2) {
                texts.add(Player.text(shown));
            } else if (Player.get(shown, "region") == ResourceManager.getInstance().bronzeMedalRegion) {
                medal = shown;
            }
        }
        // Exactly two text children, both showing the run's score, which both saved values now
        // equal.
        assertEquals(List.of("" + score, "" + score), texts);
        assertTrue(medal != null);
    }
}

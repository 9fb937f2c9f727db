/*
 * Plays three runs through Player in engine time, each ended a different way, and checks where the
 * bird stops and which scores are saved.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.c.e.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.bird.PlayerBird;

/** Death by the ground, by flying over the top and by a pipe, a run each, with Replay between. */
@RunWith(RobolectricTestRunner.class)
public class DeathRulesTest {

    @Test
    public void groundTopAndPipeKill() {
        Player player = new Player().toMenu();
        // A best of 7 above anything this run reaches, so the zero-score run below must leave it
        // unchanged.
        player.prefs().edit().putInt("BestScore", 7).commit();
        player.play();
        PlayerBird bird = Player.get(player.game(), "bird");
        player.fall();
        // Player flips y so it counts up from the bottom, so a ground death leaves the bird low,
        // between 40 and 80.
        assertTrue(bird.g() > 40 && bird.g() < 80);
        // A dead bird does not flap (a tap away from the save-me button).
        float x = bird.f();
        player.tap(700, 400);
        player.run(0.5);
        assertEquals(x, bird.f(), 0);
        // By 4 s after death the run's scores are written: CurrentScore 0, BestScore still 7.
        player.run(3.5);
        assertEquals(0, player.prefs().getInt("CurrentScore", -1));
        assertEquals(7, player.prefs().getInt("BestScore", 0));

        // The Replay button, then the first tap of the new run; the bird is fetched again because
        // replay builds a new GameScene.
        player.tap(248, 140);
        player.run(0.5);
        player.tap(400, 240);
        bird = Player.get(player.game(), "bird");
        // An aim of 2000 keeps the bird below 1970, so every frame taps until it dies above the
        // top edge at 480, far to the right of its start and with no points.
        player.fly(5, gap -> 2000);
        assertTrue(player.dead() && bird.g() > 480 && bird.f() > 1150);
        assertEquals(0, (int) Player.get(player.game(), "score"));
        player.run(3.5);

        player.tap(248, 140);
        player.run(0.5);
        player.tap(400, 240);
        bird = Player.get(player.game(), "bird");
        // Steers 100 px off the gap centre, e.g. gap 300 aims at 200, so the bird hits a pipe and
        // dies within 62 px of the first top pipe's x.
        player.fly(5, gap -> gap >= 260 ? gap - 100 : gap + 100);
        d pipe = Player.<java.util.LinkedList<d>>get(player.game(), "topPipes").getFirst();
        assertTrue(player.dead() && bird.g() > 100 && bird.g() < 480 && Math.abs(bird.f() - pipe.f()) < 62);
    }
}

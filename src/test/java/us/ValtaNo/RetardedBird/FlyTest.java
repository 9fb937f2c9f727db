package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import org.andengine.c.e.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.bird.PlayerBird;
import us.ValtaNo.RetardedBird.scene2.GameScene;

@RunWith(RobolectricTestRunner.class)
public class FlyTest {

    @Test
    public void hoverThenFlyScoreCollectAGemAndDie() throws Exception {
        Player player = new Player().toMenu();
        player.tap(400, 370);
        player.run(1.5);
        GameScene game = player.game();
        PlayerBird bird = Player.get(game, "bird");
        Object prompt = Player.get(game, "tapToFlyText");
        List<Object> shown = Player.get(game, "children");
        assertEquals("Tap to Fly", Player.text(prompt));
        assertTrue(shown.contains(prompt));
        assertEquals(200, bird.f(), 0);
        assertTrue(Player.<List<d>>get(game, "topPipes").isEmpty());

        player.tap(400, 240);
        assertFalse(shown.contains(prompt));
        player.fly(6, gap -> gap);
        assertFalse(player.dead());
        int score = Player.get(game, "score");
        assertTrue(score >= 3);
        assertEquals("" + score, Player.text(Player.get(game, "scoreText")));
        LinkedList<d> pipes = Player.get(game, "topPipes");
        LinkedList<d> grounds = Player.get(game, "grounds");
        assertTrue(pipes.getLast().f() > bird.f() && grounds.getLast().f() > bird.f());
        assertTrue(pipes.getFirst().f() >= bird.f() - 340 && grounds.getFirst().f() >= bird.f() - 340);
        // The ground timer carries on the first row, so there is ground under the bird.
        assertTrue(grounds.stream().anyMatch(ground -> Math.abs(ground.f() - bird.f()) <= 100));

        // A gem right ahead of the bird, as the pipe spawner puts one in a gap now and then.
        Method spawnGem = GameScene.class.getDeclaredMethod("spawnGem", float.class, float.class);
        spawnGem.setAccessible(true);
        // One the bird flies past is dropped 300 px behind it, so the next one still counts.
        spawnGem.invoke(game, bird.f() + 30, bird.g() + 200);
        player.fly(1.5, gap -> gap);
        assertEquals("1", Player.text(Player.get(game, "gemText")));
        spawnGem.invoke(game, bird.f() + 30, bird.g());
        player.fly(1, gap -> gap);
        assertEquals("2", Player.text(Player.get(game, "gemText")));
        assertEquals(2, player.prefs().getInt("gemCounter", 0));

        player.fall();
        assertTrue(player.dead());
    }
}

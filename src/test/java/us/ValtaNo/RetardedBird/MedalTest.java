/*
 * Checks the medal at each band edge by building a fresh GameOverScene for each stored
 * CurrentScore: none at 9, bronze from 10 to 19, silver from 20 to 29, gold at 30.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.scene2.GameOverScene;

@RunWith(RobolectricTestRunner.class)
public class MedalTest {

    @Test
    public void medalBandsAtTheirEdges() {
        Player player = new Player().toMenu();
        ResourceManager resources = ResourceManager.getInstance();
        int[] scores = {9, 10, 19, 20, 29, 30};
        // medals[i] is the region expected for scores[i]; null means no medal sprite.
        Object[] medals = {null, resources.bronzeMedalRegion, resources.bronzeMedalRegion,
                resources.silverMedalRegion, resources.silverMedalRegion, resources.goldMedalRegion};
        List<Object> regions = Arrays.asList(medals);
        for (int i = 0; i < scores.length; i++) {
            player.prefs().edit().putInt("CurrentScore", scores[i]).commit();
            Object medal = null;
            // The score is committed before the scene is built, and each pass builds a new one.
            for (Object shown : Player.<List<?>>get(Player.get(new GameOverScene(), "layer"), "children")) {
                if (shown instanceof org.andengine.c.e.d && regions.contains(Player.get(shown, "region"))) {
                    medal = Player.get(shown, "region");
                }
            }
            // The message names the score that failed.
            assertEquals("score " + scores[i], medals[i], medal);
        }
    }
}

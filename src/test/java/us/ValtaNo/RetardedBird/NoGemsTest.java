/*
 * With gemCounter set to 0, the save-me tap after a death must open ShopScene instead of reviving
 * the bird.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.scene2.ShopScene;

@RunWith(RobolectricTestRunner.class)
public class NoGemsTest {

    @Test
    public void saveMeWithoutGemsOpensTheShop() {
        Player player = new Player().toMenu();
        player.prefs().edit().putInt("gemCounter", 0).commit();
        player.play();
        player.fall();
        // The same 0.5 s wait that SaveMeTest uses before its save-me tap.
        player.run(0.5);
        player.tap(400, 240);
        player.run(0.2);
        assertTrue(player.scene() instanceof ShopScene);
    }
}

/*
 * Starts GameActivity without waiting and checks that the logo scene comes first, then the menu
 * after 2.5 s with every listed resource loaded, and that 3 more seconds leave the same menu
 * object.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.scene.BaseScene;
import us.ValtaNo.RetardedBird.scene2.MenuScene;
import us.ValtaNo.RetardedBird.scene2.SplashScene;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void logoThenMenuWithEverythingLoaded() {
        Player player = new Player();
        // Current as soon as setup returns, before onPopulateScene's 2 s timer fires.
        assertTrue(player.scene() instanceof SplashScene);
        player.run(2.5);
        BaseScene menu = player.scene();
        assertTrue(menu instanceof MenuScene);
        ResourceManager resources = ResourceManager.getInstance();
        // Each listed sound, font and region must be non-null once loading is done.
        for (Object loaded : new Object[] {resources.music, resources.buttonSound, resources.jumpSound, resources.playerDeathSound,
                resources.addScoreSound, resources.fontSmall, resources.fontMedium, resources.fontLarge, resources.fontExtraLarge,
                resources.birdRegion, resources.shopRegion, resources.goldMedalRegion, resources.soulGemRegion}) {
            assertNotNull(loaded);
        }
        // The start's timers fire once: the menu is not built again.
        player.run(3);
        assertSame(menu, player.scene());
    }
}

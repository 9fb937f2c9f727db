/*
 * Opens the shop from (60, 430), buys once unpaid and once paid through Store's switch, then
 * leaves by (400, 45) back to the menu.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.ValtaNo.RetardedBird.scene2.MenuScene;
import us.ValtaNo.RetardedBird.scene2.ShopScene;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void buyUnpaidThenPaidThenBack() {
        Player player = new Player().toMenu();
        player.tap(60, 430);
        player.run(0.2);
        assertTrue(player.scene() instanceof ShopScene);

        player.tap(530, 370);
        // An unpaid purchase writes nothing, not even the default.
        assertFalse(player.prefs().contains("gemCounter"));
        Store.setPaidForTest(true);
        player.tap(530, 230);
        // 11 is the default 1 plus the 10 gems of buyItem3, so (530, 230) is that item's button.
        assertEquals(11, player.prefs().getInt("gemCounter", 0));
        // paid is static, so it is reset to keep later tests unpaid.
        Store.setPaidForTest(false);

        player.tap(400, 45);
        player.run(0.2);
        assertTrue(player.scene() instanceof MenuScene);
    }
}

/*
 * Checks that the menu button at (400, 175) starts a view intent for the developer's store search
 * page.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void moreOpensTheDevelopersStoreSearch() {
        Player player = new Player().toMenu();
        player.tap(400, 175);
        // The intent the tap started; if none were started, this would be null and getAction would
        // fail.
        Intent more = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/search?q=sampledev&c=apps", more.getDataString());
    }
}

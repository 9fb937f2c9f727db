/*
 * Taps the menu's share button at (400, 240) with a stored best of 12 and checks that a chooser
 * wraps an intent whose text names that score and ends with the app's store id.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuShareTest {

    @Test
    public void shareOffersTheBestScoreInAChooser() {
        Player player = new Player().toMenu();
        player.prefs().edit().putInt("BestScore", 12).commit();
        player.tap(400, 240);
        Intent chooser = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself under EXTRA_INTENT.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Hey, I got 12 high score on \"Retarded Bird\""));
        assertTrue(text, text.endsWith("details?id=us.ValtaNo.RetardedBird"));
    }
}

/*
 * Taps rate at (400, 305), accepts the dialog and checks that a market intent for the app's
 * package id was started.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    @Test
    public void rateDialogOpensTheStorePage() {
        Player player = new Player().toMenu();
        player.tap(400, 305);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's work run on the main looper before the intent is read.
        player.run(0.1);
        assertEquals("market://details?id=us.ValtaNo.RetardedBird", shadowOf(player.activity).getNextStartedActivity().getDataString());
    }
}

/*
 * Checks the menu's exit path: a tap at (400, 110) logs one StartAppAd ad, then shows an alert
 * dialog that cannot be cancelled, whose negative button closes it and leaves the activity
 * running.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void exitShowsAnAdThenAnUncancelableDialogWhoseNoStays() {
        Player player = new Player().toMenu();
        player.tap(400, 110);
        // The ad is counted by its log lines under that tag.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the main looper run the dismissal before the dialog is checked.
        player.run(0.1);
        assertFalse(dialog.isShowing());
        assertFalse(player.activity.isFinishing());
    }
}

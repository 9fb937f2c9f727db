/*
 * Calls ResourceManager's signIn and showLeaderboard straight from the menu and checks the
 * activity started for result, code 5001 and board leaderboard_top, first with sign-in done at
 * once, then with one that takes 3 s.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.GamesClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import us.ValtaNo.RetardedBird.manager.ResourceManager;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Test
    public void signInThenShowTheLeaderboard() {
        Player player = new Player().toMenu();
        ResourceManager.getInstance().signIn();
        // Sign-in is done when signIn returns.
        assertTrue(player.activity.gameHelper.isSignedIn());
        ResourceManager.getInstance().showLeaderboard();
        ShadowActivity.IntentForResult leaderboard = shadowOf(player.activity).getNextStartedActivityForResult();
        assertEquals(5001, leaderboard.requestCode);
        assertEquals("leaderboard_top", leaderboard.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));

        // A sign-in that takes 3 s: asking starts it and returns; asked again once done, it opens.
        player.signInTakes(3);
        ResourceManager.getInstance().showLeaderboard();
        // Nothing is started while the slow sign-in is still pending.
        assertNull(shadowOf(player.activity).getNextStartedActivityForResult());
        // 3.5 s passes the 3 s ready time, so the next call opens the leaderboard at once.
        player.run(3.5);
        ResourceManager.getInstance().showLeaderboard();
        assertEquals(5001, shadowOf(player.activity).getNextStartedActivityForResult().requestCode);
    }
}

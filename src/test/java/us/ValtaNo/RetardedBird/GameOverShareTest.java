/*
 * Checks the game-over share button at (552, 140): it signs in, then starts the leaderboard for
 * result with code 5001, board leaderboard_top and the run's score; then, with a slow sign-in, it
 * checks how long a share keeps waiting.
 */
package us.ValtaNo.RetardedBird;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.GamesClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GameOverShareTest {

    @Test
    public void shareSignsInSubmitsAndOpensTheLeaderboard() {
        Player player = new Player().toMenu();
        player.play();
        // Flies long enough to score, so a zero score can't pass the submission check by chance.
        player.fly(4, gap -> gap);
        int score = Player.get(player.game(), "score");
        assertTrue(score > 0);
        player.gameOver();
        player.tap(552, 140);
        // With the default helper, sign-in is already done when the tap returns.
        assertTrue(player.activity.gameHelper.isSignedIn());
        player.run(2.5);
        ShadowActivity.IntentForResult leaderboard = shadowOf(player.activity).getNextStartedActivityForResult();
        assertEquals(5001, leaderboard.requestCode);
        assertEquals("leaderboard_top", leaderboard.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
        // The score goes in as a one-element array.
        assertArrayEquals(new long[] {score}, leaderboard.intent.getLongArrayExtra(GamesClient.EXTRA_SCORES));

        // A sign-in that takes 14 s: a share waits for it five times 2 s, then gives up; the next
        // share waits anew, submits once signed in, and stops waiting.
        player.signInTakes(14);
        player.tap(552, 140);
        // The first share begins 0 s after signInTakes and stops waiting near 10 s, before sign-in
        // is ready at 14 s, so nothing is started.
        player.run(11);
        assertNull(shadowOf(player.activity).getNextStartedActivityForResult());
        player.tap(552, 140);
        // The second share begins near 11 s; a check at 13 s finds sign-in not ready, the one near
        // 15 s submits, and 4.5 s reaches 15.5 s.
        player.run(4.5);
        leaderboard = shadowOf(player.activity).getNextStartedActivityForResult();
        assertArrayEquals(new long[] {score}, leaderboard.intent.getLongArrayExtra(GamesClient.EXTRA_SCORES));
        player.run(4);
        // Four more seconds start nothing, so the waiting ended with that submission.
        assertNull(shadowOf(player.activity).getNextStartedActivityForResult());
    }
}

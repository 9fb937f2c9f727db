package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Games client, which can't be had here. There is no account service, so
 * connecting signs in at once; submitted scores are kept by leaderboard, and a leaderboard's
 * Intent carries its id and its scores.
 */
public class GamesClient {

    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final String EXTRA_SCORES = "scores";

    private final Map<String, List<Long>> scoresByLeaderboard = new HashMap<>();
    private boolean connected;

    public GamesClient(Context context) {
    }

    public void connect() {
        connected = true;
    }

    public void reconnect() {
        connected = false;
        connect();
    }

    public boolean isConnected() {
        return connected;
    }

    public void submitScore(String leaderboardId, long score) {
        List<Long> scores = scoresByLeaderboard.get(leaderboardId);
        if (scores == null) {
            scores = new ArrayList<>();
            scoresByLeaderboard.put(leaderboardId, scores);
        }
        scores.add(score);
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        List<Long> scores = scoresByLeaderboard.get(leaderboardId);
        long[] scoreArray = new long[scores == null ? 0 : scores.size()];
        for (int i = 0; i < scoreArray.length; i++) {
            scoreArray[i] = scores.get(i);
        }
        return new Intent(ACTION_SHOW_LEADERBOARD)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra(EXTRA_SCORES, scoreArray);
    }
}

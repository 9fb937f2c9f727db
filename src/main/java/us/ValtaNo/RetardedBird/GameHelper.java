/*
 * Wraps one GamesClient for an activity: setup stores the listener, and beginSignIn connects, then
 * reports success or failure by checking the connection right away. isSignedIn, reconnect and
 * getGamesClient pass straight through to the client.
 */
package us.ValtaNo.RetardedBird;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Signs the player in to the games service and tells the listener how it went.
 */
public class GameHelper {

    public interface Listener {
        void onSignInSucceeded();

        void onSignInFailed();
    }

    private final GamesClient gamesClient;
    private Listener listener;

    public GameHelper(Activity activity) {
        gamesClient = new GamesClient(activity);
    }

    public void setup(Listener listener) {
        this.listener = listener;
    }

    public boolean isSignedIn() {
        return gamesClient.isConnected();
    }

    /**
     * setup must run first, since listener is used here without a check; a connection that
     * completes only after connect returns is reported as a failure.
     */
    public void beginSignIn() {
        gamesClient.connect();
        if (isSignedIn()) {
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }

    public void reconnect() {
        gamesClient.reconnect();
    }

    public GamesClient getGamesClient() {
        return gamesClient;
    }
}

/*
 * Main menu: loadResources opens the "MyPrefs" preferences, attaches a background sprite and
 * builds an AndEngine child menu of five scaled sprite items plus a separately touchable shop icon
 * that a timer keeps pulsing. Clicks come back through onMenuItemClicked, which plays the button
 * sound and then starts the game, opens the rate or exit dialog, shares the best score, opens a
 * store search, signs in or shows the leaderboard. The dialogs, store links and share chooser are
 * posted to the activity's UI thread with runOnUiThread. prefs is only set in loadResources, so
 * shareScore depends on loadResources having run first.
 */
package us.ValtaNo.RetardedBird.scene2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

import us.ValtaNo.RetardedBird.GameActivity;
import us.ValtaNo.RetardedBird.R;
import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;
import us.ValtaNo.RetardedBird.manager.SceneManager.SceneType;
import us.ValtaNo.RetardedBird.scene.BaseScene;

public class MenuScene extends BaseScene implements org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener
{
	/**
	 * Fully qualified because this class shares the simple name MenuScene with AndEngine's menu
	 * scene type.
	 */
	private org.andengine.entity.scene.menu.MenuScene menuScene;
	
	/**
	 * Built during field initialization, which runs after BaseScene's constructor, so it sees
	 * whatever activity value that constructor leaves.
	 */
	private StartAppAd startAppAd = new StartAppAd(activity);

	private SharedPreferences prefs;
	/**
	 * These work as case labels only because they are final and initialized with constants, and
	 * they must stay distinct because duplicate case labels do not compile.
	 */
	private final int idPlay = 0;
	private final int idLeaderboard = 1;
	private final int idHelp = 2;
	private final int idShare = 3;
	private final int idRate = 4;
	private final int idExit = 5;
	private final int idSignIn = 6;
	private final int idShowLeaderboard = 7;
	private final int idCredits = 8;
	private final int idMoreGames = 9;

    private Sprite shopButton;
    /**
     * Pulse timer state: pulsePhase moves in steps of 0.03 between roughly 0 and 0.3, and pulseUp
     * records which way it is moving.
     */
    private float pulsePhase = 0f;
    private boolean pulseUp = true;

	@Override
	public void loadResources()
	{
		// Opened before buildMenu so that shareScore can read BestScore once a click arrives.
		prefs = activity.getSharedPreferences("MyPrefs", activity.MODE_PRIVATE);
        attachBackground();
		buildMenu();
	}
	@Override
	public void createScene()
	{
		showExitDialog();
	}
	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_MENU;
	}
	@Override
	public void disposeScene()
	{
	}

	@Override
	public boolean onMenuItemClicked(org.andengine.entity.scene.menu.MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY)
	{
		// The switch compares pMenuItem.a() against the id constants that buildMenu passed to each
		// SpriteMenuItem, so an id with no case falls to default and returns false.
		switch(pMenuItem.a())
		{
			case idPlay:
				ResourceManager.getInstance().buttonSound.d();
				SceneManager.getInstance().startGame(engine);
				return true;
			case idShare:
				ResourceManager.getInstance().buttonSound.d();
				shareScore();
				return true;
			case idRate:
				ResourceManager.getInstance().buttonSound.d();
				showRateDialog();
				return true;
			case idExit:
				ResourceManager.getInstance().buttonSound.d();
				showExitDialog();
				return true;
            case idSignIn:
                ResourceManager.getInstance().buttonSound.d();
                ResourceManager.getInstance().signIn();
                return false;
            case idShowLeaderboard:
                ResourceManager.getInstance().buttonSound.d();
                ResourceManager.getInstance().showLeaderboard();
                return false;
            case idCredits:
                ResourceManager.getInstance().buttonSound.d();
                showCredits();
                return false;
            case idMoreGames:
                ResourceManager.getInstance().buttonSound.d();
                openMoreGames();
                return false;
			default:
				return false;
		}
	}
    private void showCredits()
    {
    }

    private void attachBackground()
    {
        Sprite background = new Sprite(400, 240, resources.mainMenuBackgroundRegion, vbom)
        {
            @Override
            protected void b(GLState pGLState, Camera pRenderer)
            {
                super.b(pGLState, pRenderer);

                pGLState.d();
            }
        };
        c(background);

    }

    private void buildMenu()
    {
		// Built against the shared camera and passed to this scene's a(...) only at the end of
		// buildMenu, after its items and listener are in place.
		menuScene = new org.andengine.entity.scene.menu.MenuScene(camera);
        menuScene.b(400, 240);

		// Each decorator shows its item at scale 1.2 while selected and 1 otherwise; the first
		// SpriteMenuItem argument is the id the click switch tests.
		IMenuItem playButton = new ScaleMenuItemDecorator(new SpriteMenuItem(idPlay, resources.playButtonRegion, vbom), 1.2f, 1);
        IMenuItem rateButton = new ScaleMenuItemDecorator(new SpriteMenuItem(idRate, resources.rateButtonRegion, vbom), 1.2f, 1);
        IMenuItem supportButton = new ScaleMenuItemDecorator(new SpriteMenuItem(idShare, resources.supportButtonRegion, vbom), 1.2f, 1);
        IMenuItem moreButton = new ScaleMenuItemDecorator(new SpriteMenuItem(idMoreGames, resources.moreButtonRegion, vbom), 1.2f, 1);
        IMenuItem exitButton = new ScaleMenuItemDecorator(new SpriteMenuItem(idExit, resources.exitButtonRegion, vbom), 1.2f, 1);

        // A plain sprite rather than a menu item, so it handles its own touches: one event check
        // plays the sound, another opens the shop, a third only resets, and every touch it
        // receives returns true.
        shopButton = new Sprite(-340, 190, ResourceManager.getInstance().shopIconRegion, vbom)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.f())
                {
                    // Play sound and make it bigger
                    ResourceManager.getInstance().buttonSound.d();
                    shopButton.b(1.2f);
                }
                if(pSceneTouchEvent.g())
                {
                    // Make it normal
                    shopButton.b(1);
                    // Opening the shop goes through SceneManager with the engine, the same route
                    // startGame uses for play.
                    SceneManager.getInstance().showShop(engine);
                }
                if(pSceneTouchEvent.i())
                {
                    // Make it normal
                    shopButton.b(1);
                }
                return true;
            }
        };

        // Keep pulsing the shop button
        engine.a(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler)
            {
                pTimerHandler.a();
                // Triangle wave: from 0 the phase climbs by 0.03 per firing while pulseUp holds;
                // once it reaches about 0.3 the second branch clears pulseUp and starts it down;
                // it keeps falling while non-negative, and when it dips just below 0 the last
                // branch sets pulseUp and climbs again. Float sums mean the turning points land
                // near, not exactly at, 0.3 and 0.
                if(pulsePhase < 0.3f && pulsePhase >= 0 && pulseUp)
                {
                    // Increase
                    pulsePhase += 0.03f;
                }
                else if(pulsePhase >= 0.3f)
                {
                    pulseUp = false;
                    pulsePhase -= 0.03f;
                }
                else if(pulsePhase >= 0 && !pulseUp)
                {
                    // Decrease
                    pulsePhase -= 0.03f;
                }
                else
                {
                    pulseUp = true;
                    // And... increase!
                    pulsePhase += 0.03f;
                }
                // The value passed is 1.2 minus the phase, so it swings between about 1.2 at phase
                // 0 and about 0.9 at phase 0.3; after five climbing steps the phase is about 0.15
                // and the value about 1.05.
                shopButton.b(1.2f - pulsePhase);
            }
        }));

        // A sprite is a touch area and not a menu item, so it is registered for touches only.
        menuScene.a(shopButton);
        menuScene.c(shopButton);


		// Items are added top to bottom: play, rate, support (which carries idShare, so it shares
		// the score), more games, exit.
		menuScene.a(playButton);
        menuScene.a(rateButton);
        menuScene.a(supportButton);
        menuScene.a(moreButton);
        menuScene.a(exitButton);

		menuScene.Q();
		menuScene.b(false);

		// The vertical arguments step down by 65 from 130 to -130, one per item in the order they
		// were added.
		playButton.b(0, 130);
        rateButton.b(0, 65);
        supportButton.b(0, 0);
        moreButton.b(0, -65);
        exitButton.b(0, -130);
		// This class receives every click, so each id given to an item above needs a case in
		// onMenuItemClicked.
		menuScene.setOnMenuItemClickListener(this);
		a(menuScene);
	}

	public void showExitDialog()
	{
	    // Menu clicks arrive on the engine's thread rather than Android's UI thread, so building
	    // and showing the dialog is posted with runOnUiThread.
	    activity.runOnUiThread(new Runnable()
	    {
	    	// The cast means this only works when the scene runs inside GameActivity; any other
	    	// Activity throws ClassCastException before the dialog is built.
	    	@Override
	    	public void run()
	    	{
	    		((GameActivity) activity).beforeExitDialog();
	    		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				// Not cancelable, so back and outside taps do not close it: the user must pick
				// Yes, which ends the whole process through System.exit(0), or No, whose empty
				// listener only lets the dialog close.
				builder.setMessage("Are you sure you want to exit?")
						.setTitle("Exit?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() 
						{
									@Override
									public void onClick(DialogInterface dialog, int id) 
									{
										System.exit(0);
									}
								})
						.setNegativeButton("No", new DialogInterface.OnClickListener() 
						{
							@Override
							public void onClick(DialogInterface dialog, int id)
							{
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
	    	}
	    });
	}
	public void showRateDialog()
	{
	    activity.runOnUiThread(new Runnable()
	    {
	    	@Override
	    	public void run()
	    	{
	    		// "Not Now" has a null listener, so it only dismisses the dialog; "Go Play Store"
	    		// builds the market link from this app's package name.
	    		new AlertDialog.Builder(activity)
	            .setTitle("Rate This App")
	            .setMessage("If you like my app, please rate it and put G+1 just under the title.")
	            .setNegativeButton("Not Now", null)
	            .setPositiveButton("Go Play Store", new DialogInterface.OnClickListener()
	            {
	                @Override
	                public void onClick(DialogInterface dialog, int which)
	                {
	                    Intent i = new Intent(Intent.ACTION_VIEW);
	                    // The market: scheme needs an app that can handle it. If none is
	                    // installed, startActivity throws ActivityNotFoundException, which is
	                    // only printed.
	                    i.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
	                    try {
	                        activity.startActivity(i);
	                    } catch (final ActivityNotFoundException e) {
	                        e.printStackTrace();
	                    }
	                }
	            }).show();
	    	}
	    });
	}
	public void openMoreGames()
	{
	    activity.runOnUiThread(new Runnable()
	    {
	    	@Override
	    	public void run()
	    	{
	    		// Opens a fixed store search URL with ACTION_VIEW in whichever app handles https
	    		// links.
	    		Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/search?q=sampledev&c=apps"));
	    		activity.startActivity(i);
	    	}
	    });
	}
	public void shareScore()
	{
		activity.runOnUiThread(new Runnable() 
	    {
			@Override
			public void run()
			{
    	  	    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    	  	    emailIntent.setType("text/plain");
    	  	    emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I got " + prefs.getInt("BestScore", 0) + " high score on \"" + activity.getResources().getString(R.string.app_name) + "\". Can you best it? https://play.google.com/store/apps/details?id="+activity.getPackageName());
				activity.startActivity(Intent.createChooser(emailIntent, "Share..."));
			}
	    });
	}
}

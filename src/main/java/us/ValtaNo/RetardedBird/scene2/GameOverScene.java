/*
 * Builds the end-of-round overlay: createScene reads the stored current and best scores and adds
 * their text, a medal tier and buttons to one layer, which attachLayer then hands to a GameScene.
 * Button touch handlers restart the game, return to the menu or submit the score through the
 * manager singletons. About one time in five, createScene also asks the activity to show an ad on
 * the UI thread, and showRateDialog raises a store prompt the same way.
 */
package us.ValtaNo.RetardedBird.scene2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.andengine.c.c.a_2;
import org.andengine.c.e.d;
import org.andengine.c.f.b_2;

import us.ValtaNo.RetardedBird.GameActivity;
import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;
import us.ValtaNo.RetardedBird.manager.SceneManager.SceneType;
import us.ValtaNo.RetardedBird.scene.BaseScene;

public class GameOverScene extends BaseScene{

	/**
	 * Set in addScoreLabels and read later by the share button handler, so addScoreLabels must run
	 * before any touch reaches that button.
	 */
	private int score;
	private d replayButton;
	private d rateButton;
	private d menuButton;
	private d shareButton;
	a_2 layer;
	SharedPreferences prefs;
	public GameActivity gameActivity;
	
	
	
	@Override
	public void loadResources() {
		createScene();
	}

	@Override
	public void createScene() {
		// Both scores are read from this file in addScoreLabels.
		prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		// Math.random() returns values in [0, 1), so this branch runs for roughly 20% of game-over
		// scenes.
		if(Math.random() > 0.8)
		{
			gameActivity = ResourceManager.getInstance().activity;
			// The ad call goes through runOnUiThread because Android view work has to happen on
			// the UI thread, not the engine thread that builds scenes.
			activity.runOnUiThread(new Runnable() {
			
				@Override
				public void run() {
					gameActivity.showAd();	
				}
			});
		}
		// The layer must exist before addScoreLabels and addButtons, which both add to it, and
		// before attachLayer is called.
		layer = new a_2(camera);
		
		d gameOver = new d(400, 260, ResourceManager.getInstance().gameOverRegion, vbom);
		layer.c(gameOver);	

		layer.b(false);
		
		addScoreLabels();
		addButtons();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().returnToMenu(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAMEOVER;
	}

	@Override
	public void disposeScene() {
		
	}
	

	
	private void addScoreLabels(){
		
		// Both keys default to 0 when absent, so a first run shows 0 for each score and no medal.
		int bestScore = prefs.getInt("BestScore", 0); 
		score = prefs.getInt("CurrentScore", 0);
		b_2 currentScoreTxt = new b_2(camera.f()/2 + 150,camera.g()/2 + 45, ResourceManager.getInstance().fontSmall, "0123456789",new org.andengine.c.f.c(org.andengine.f.a.a.a.LEFT), vbom);
		currentScoreTxt.a("" +score);
		layer.c(currentScoreTxt);

		b_2 bestScoreTxt = new b_2(camera.f()/2 + 150,camera.g()/2 - 35, ResourceManager.getInstance().fontSmall, "0123456789",new org.andengine.c.f.c(org.andengine.f.a.a.a.LEFT), vbom);
		bestScoreTxt.a("" +bestScore);
		layer.c(bestScoreTxt);
		
		// Medal tiers: 0 to 9 gets none, 10 to 19 bronze, 20 to 29 silver, 30 and up gold; a score
		// of 25 therefore adds the silver sprite at (264, 250).
		if(score >= 10 && score < 20){
			d bronzeMedal = new d(264, 250, resources.bronzeMedalRegion, vbom);
			bronzeMedal.b(1.4f);
			layer.c(bronzeMedal);
		}
		else if(score >= 20 && score < 30){
			d silverMedal = new d(264, 250, resources.silverMedalRegion, vbom);
			silverMedal.b(1.4f);
			layer.c(silverMedal);
		}
		else if(score >= 30){
			d goldMedal = new d(264, 250, resources.goldMedalRegion, vbom);
			goldMedal.b(1.4f);
			layer.c(goldMedal);
		}
			
	}
	
	private void addButtons(){
		// Every button handler follows one pattern: the f() branch plays the button sound and
		// calls b(1.2f), the g() branch calls b(1.0f) and runs the button's action, the i() branch
		// only calls b(1.0f), and every event returns true.
		replayButton = new d(248, 140, ResourceManager.getInstance().replayButtonRegion, vbom){
			@Override
			public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()){
					ResourceManager.getInstance().buttonSound.d();
					replayButton.b(1.2f);
				}
				if (pSceneTouchEvent.g()){
					replayButton.b(1.0f);
					SceneManager.getInstance().restartGame(engine);
				}
				if(pSceneTouchEvent.i()){
					replayButton.b(1.0f);
				}
				return true;
			}	
		};
		rateButton = new d(400, 130, ResourceManager.getInstance().rateButtonRegion, vbom){
			@Override
			public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()){
					ResourceManager.getInstance().buttonSound.d();
					rateButton.b(1.2f);
				}
				if (pSceneTouchEvent.g()){
					rateButton.b(1.0f);
					showRateDialog();
				}
				if(pSceneTouchEvent.i()){
					rateButton.b(1.0f);
				}
				return true;
			}	
		};
		menuButton = new d(400, 140, ResourceManager.getInstance().menuButtonRegion, vbom){
			@Override
			public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()){
					ResourceManager.getInstance().buttonSound.d();
					menuButton.b(1.2f);
				}
				if (pSceneTouchEvent.g()){
					menuButton.b(1.0f);
					SceneManager.getInstance().returnToMenu(engine);
				}
				if(pSceneTouchEvent.i()){
					menuButton.b(1.0f);
				}
				return true;
			}	
		};
		shareButton = new d(552, 140, ResourceManager.getInstance().supportButtonRegion, vbom){
			@Override
			public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()){
					ResourceManager.getInstance().buttonSound.d();
					shareButton.b(1.2f);
				}
				if (pSceneTouchEvent.g()){
					shareButton.b(1.0f);
					// Sends the score field read from preferences, not a value passed from the
					// game scene.
					ResourceManager.getInstance().submitScore(score);
				}
				if(pSceneTouchEvent.i()){
					shareButton.b(1.0f);
				}
				return true;
			}	
		};
		
		// Replay, share and menu each go through both a() and c() on the layer; rateButton is
		// built above but goes through neither.
		layer.a(replayButton);
		layer.a(shareButton); 
		layer.a(menuButton);
		
		layer.c(replayButton);
		layer.c(shareButton); 
		layer.c(menuButton);
	}
	

	
	public void attachLayer(GameScene scene){
		// Uses the layer created in createScene, so calling this before createScene would pass
		// null.
		scene.a(layer, false, true, true);
	}

	
	public void showRateDialog(){		
		activity.runOnUiThread(new Runnable() {
			 
			@Override
			public void run() { 
				// The negative button has a null listener, so "Not Now" only dismisses the dialog.
				new AlertDialog.Builder(activity)
		        .setTitle("Rate This App")
		        .setMessage("If you like my app, please rate it and put G+1 just under the title.")
		        .setNegativeButton("Not Now", null)
		        .setPositiveButton("Go Play Store", new DialogInterface.OnClickListener() {
		            public void onClick( DialogInterface dialog, int which ) 
		            {
		            	Intent i = new Intent(Intent.ACTION_VIEW);
						// The market: scheme plus this app's package name targets the app's own
						// store listing.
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
		
}

/*
 * Keeps one shared instance that holds the engine, activity, camera and vbom given to init, and
 * every sound, music, atlas, region and font loaded below, all as public fields. The loaders are
 * grouped by screen: loadMenuResources, loadGameOverResources and loadGameResources each chain a
 * sound step, a texture or other step, and a font step, while loadLogo and unloadLogo handle the
 * logo atlas on its own. Each loader first passes a folder string such as "mfx/", "gfx/game/" or
 * "font/" to a static a(...), then loads files by their bare names. The Google Services methods do
 * their work inside activity.runOnUiThread through gameHelper, and signIn and submitScore schedule
 * later checks with engine timers. init must run before any loader or sign-in call, because all of
 * them read activity or engine.
 */
package us.ValtaNo.RetardedBird.manager;

import android.graphics.Color;

import java.io.IOException;

import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;
import org.andengine.opengl.d.e;

import us.ValtaNo.RetardedBird.GameActivity;
import us.ValtaNo.RetardedBird.GameHelper;
import us.ValtaNo.RetardedBird.R;

public class ResourceManager {

    /**
     * Created when the class loads, so its fields stay null until init and the loaders have run.
     */
    private static final ResourceManager instance = new ResourceManager();
    public org.andengine.b.a_2 engine;
    public GameActivity activity;
    public org.andengine.b.a.a_2 camera;
    public e vbom;

    /**
     * buttonSound comes from loadMenuSounds and the other three from loadGameSounds; each stays
     * null if its load throws IOException, since the catch only prints the trace.
     */
    public org.andengine.a.c.a_2 playerDeathSound, jumpSound, buttonSound, addScoreSound;
    public org.andengine.a.b.a_2 music;

    /**
     * atlasMenu, atlasMainMenu and atlasShop are built in loadMenuTextures; atlasGame is built in
     * loadGameTextures and reused by reloadGameAtlas.
     */
    public c atlasMenu, atlasMainMenu, atlasShop, atlasGame;
    public a_2 atlasLogo;

    /**
     * fontSmall comes from loadSmallFont, fontMedium and fontInfo from loadMenuFonts, and
     * fontLarge and fontExtraLarge from loadGameFonts.
     */
    public org.andengine.opengl.a.a_2 fontSmall, fontInfo, fontMedium, fontLarge, fontExtraLarge;

    public org.andengine.opengl.c.c.b logoRegion,
            mainMenuBackgroundRegion,
            backgroundRegion;

    /**
     * Has a different type from the other regions and is the only one loaded with the extra
     * arguments 5, 5.
     */
    public org.andengine.opengl.c.c.c birdRegion;
    public org.andengine.opengl.c.c.b tree1Region,
            tree2Region,
            groundRegion,
            gameOverRegion,
            progressRegion,
            playButtonRegion,
            supportButtonRegion,
            rateButtonRegion,
            menuButtonRegion,
            exitButtonRegion,
            highScoresButtonRegion,
            replayButtonRegion,
            moreButtonRegion,
            buyButtonRegion,
            menu2ButtonRegion,
            shopRegion,
            shopIconRegion,
            saveMeRegion,
            soulGemRegion,
            bronzeMedalRegion,
            silverMedalRegion,
            goldMedalRegion;


    //Google Services

    public GameHelper gameHelper;

    /**
     * init must already have set activity, because a null activity is passed through unchecked.
     */
    public void setGameHelper(GameHelper gh) {
        gameHelper = gh;
        gameHelper.setup(activity);
    }

    public void signIn() {

        // The helper is read again from the activity, so a different object passed earlier to
        // setGameHelper is replaced here.
        gameHelper = activity.gameHelper;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When already signed in, only reconnect runs. Otherwise beginSignIn starts and a
                // timer set to 0.5 s checks once more.
                if (!gameHelper.isSignedIn()) {
                    gameHelper.beginSignIn();

                    engine.a(new org.andengine.b.b.b.b(0.5f, new org.andengine.b.b.b.a() {
                        @Override
                        public void a(org.andengine.b.b.b.b timerHandler) {

                            timerHandler.a();
                            engine.b(timerHandler);

                            // This check is made in the timer callback; the retry is then posted
                            // back to the UI thread, where sign-in began.
                            if (!gameHelper.isSignedIn()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked a third time because sign-in may finish between
                                        // posting this Runnable and running it.
                                        if (!gameHelper.isSignedIn()) {
                                            gameHelper.reconnect();
                                            gameHelper.beginSignIn();
                                        }
                                    }
                                });
                            }
                        }
                    }));
                }
                else {
                    gameHelper.reconnect();
                }
            }
        });

    }

    public void showLeaderboard() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gameHelper.isSignedIn()) {
                    // 5001 is the request code this activity gets back in onActivityResult.
                    // submitScore uses the same code.
                    activity.startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(activity.getString(R.string.leaderboard_top)), 5001);
                } else {
                    // signIn runs at once on this thread; a sign-in still under way leaves the
                    // leaderboard for the next call rather than asking again without end.
                    signIn();
                    if (gameHelper.isSignedIn()) showLeaderboard();
                }
            }
        });

    }

    /**
     * This counts callback runs across all submitScore calls. Each submission that waits for
     * sign-in sets it back to 0.
     */
    private int retryCount = 0;
    public void submitScore(final int score) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When signed in, the score is sent and the leaderboard opens right away, with no
                // timer.
                if(gameHelper.isSignedIn()) {
                    gameHelper.getGamesClient().submitScore(activity.getString(R.string.leaderboard_top), score);
                    activity.startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(activity.getString(R.string.leaderboard_top)), 5001);
                }
                else {
                    // Example: the timer runs at about 2, 4, 6, 8 and 10 s. If sign-in succeeds on
                    // the third run, the score goes out near 6 s; if it never succeeds, the fifth
                    // run brings retryCount to 5 and the score is not sent.
                    signIn();
                    retryCount = 0;
                    engine.a(new org.andengine.b.b.b.b(2.0f, new org.andengine.b.b.b.a() {
                        @Override
                        public void a(org.andengine.b.b.b.b timerHandler) {

                            // The callback re-arms itself every 2 s and hands itself to engine.b
                            // once sign-in succeeds or when retryCount reaches 5.
                            timerHandler.a();
                            retryCount++;

                            if (gameHelper.isSignedIn()) {
                                engine.b(timerHandler);
                                gameHelper.getGamesClient().submitScore(activity.getString(R.string.leaderboard_top), score);
                                activity.startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(activity.getString(R.string.leaderboard_top)), 5001);
                            }
                            if (retryCount >= 5) engine.b(timerHandler);                         }
                    }));
                }
            }
        });

    }

    /**
     * Writes into the shared instance, not into a new object, so every later getInstance call sees
     * these four values.
     */
    public static void init(org.andengine.b.a_2 engine, GameActivity activity,
                            org.andengine.b.a.a_2 camera, e vbom
    ) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    public static ResourceManager getInstance() {
        return instance;
    }

    /**
     * Sounds load first, then the three menu atlases, then the two menu fonts.
     */
    public void loadMenuResources() {
        loadMenuSounds();
        loadMenuTextures();
        loadMenuFonts();
    }

    /**
     * Passes "mfx/" to the music loader, runs the empty step, and then builds fontSmall.
     */
    public void loadGameOverResources() {
        prepareAudioPath();
        loadNoResources();
        loadSmallFont();
    }

    public void loadGameResources() {
        loadGameSounds();
        loadGameTextures();
        loadGameFonts();
    }

    //audio methods

    public void loadMenuSounds() {
        org.andengine.a.c.b.a("mfx/");
        try {
            // The music load below still runs when this throws, because it has its own try.
            buttonSound = org.andengine.a.c.b.a(activity.m(), activity, "button.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        }

        org.andengine.a.b.b.a("mfx/");
        try {
            // Only this load also catches IllegalStateException; music stays null if either
            // exception occurs.
            music = org.andengine.a.b.b.a(activity.n(), activity, "music.ogg");
            music.a(true);
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }

    }

    //menu texture atlas

    private void loadMenuTextures() {

        org.andengine.opengl.c.a.a.b.a("gfx/game/");

        // Three separate 1024 by 1024 atlases; each region below is placed on the atlas named in
        // its call.
        atlasMenu = new c(activity.k(), 1024, 1024, f.b);

        //Main Menu 1024*1024
        atlasMainMenu = new c(activity.k(), 1024, 1024, f.b);

        //Shop 1024*1024
        atlasShop = new c(activity.k(), 1024, 1024, f.b);


        //Main Menu region
        mainMenuBackgroundRegion = org.andengine.opengl.c.a.a.b.a(atlasMainMenu, activity, "mainMenuBackground.jpg");

        //Menu region
        backgroundRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "Background.jpg");
        playButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "playButton.png");
        rateButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "rateButton.png");
        menuButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "menuButton.jpg");
        highScoresButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "highScoresButton.jpg");
        exitButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "ExitButton.png");
        moreButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "moreButton.png");
        replayButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "replayButton.jpg");
        supportButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasMenu, activity, "supportButton.png");

        //Shop region
        buyButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasShop, activity, "buyButton.png");
        menu2ButtonRegion = org.andengine.opengl.c.a.a.b.a(atlasShop, activity, "menu2Button.png");
        shopRegion = org.andengine.opengl.c.a.a.b.a(atlasShop, activity, "shop.jpg");
        shopIconRegion = org.andengine.opengl.c.a.a.b.a(atlasShop, activity, "shopIcon.png");

        // One try spans all three atlases, so an exception on atlasMenu skips the a(...) and f()
        // calls for atlasMainMenu and atlasShop.
        try {
            //menu
            atlasMenu.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
            atlasMenu.f();

            //main menu
            atlasMainMenu.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
            atlasMainMenu.f();

            //shop
            atlasShop.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
            atlasShop.f();
        } catch(final org.andengine.opengl.c.a.b.a.b.a e) {
            org.andengine.f.d.a.a(e);
        }
    }

    //menu fonts

    private void loadMenuFonts() {

        org.andengine.opengl.a.b.a("font/");
        // Each font gets its own 256 by 256 texture. fontMedium is size 50 with two different
        // colours and a 2 between them.
        a_2 mediumFontTexture = new a_2(activity.k(), 256, 256, f.f);
        fontMedium = org.andengine.opengl.a.b.a(activity.l(), mediumFontTexture, activity.getAssets(),
                "font.ttf", 50, true, Color.parseColor("#984c1a"), 2, Color.parseColor("#c35d1a"));
        fontMedium.d();

        a_2 fontInfoTexture = new a_2(activity.k(), 256, 256, f.f);
        // fontInfo is size 25, passes 0f where fontMedium passes 2, and gives the same colour
        // twice.
        fontInfo = org.andengine.opengl.a.b.a(activity.l(), fontInfoTexture, activity.getAssets(),
                "gillsans.ttf", 25, true, Color.parseColor("#2f3337"), 0f, Color.parseColor("#2f3337"));
        fontInfo.d();

    }

    //game texture atlas

    private void loadGameTextures() {

        org.andengine.opengl.c.a.a.b.a("gfx/game/");

        //1024*1024
        atlasGame = new c(activity.k(), 1024, 1024, f.b);


        // Bird.png, trees, ground, medals, saveMe, progress and soulGem all share atlasGame.
        birdRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "Bird.png", 5, 5);
        tree1Region = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "Tree1.jpg");
        tree2Region = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "Tree2.jpg");
        gameOverRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "GameOver.jpg");

        groundRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "Ground.jpg");
        bronzeMedalRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "bronzeMedal.png");
        silverMedalRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "silverMedal.png");
        goldMedalRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "goldMedal.png");
        saveMeRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "saveMe.jpg");
        progressRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "progress.jpg");
        soulGemRegion = org.andengine.opengl.c.a.a.b.a(atlasGame, activity, "soulGem.png");

        // reloadGameAtlas repeats this exact block on the same atlasGame, so loadGameTextures must
        // run first or atlasGame is null there.
        try {
            //game
            atlasGame.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
            atlasGame.f();

        } catch(final org.andengine.opengl.c.a.b.a.b.a e) {
            org.andengine.f.d.a.a(e);
        }

    }

    //game fonts

    private void loadGameFonts() {

        // Unlike loadMenuFonts and loadSmallFont, this method passes no "font/" string before
        // naming font.ttf, so in the order showSplash uses it runs after both.
        a_2 fontLargeTexture = new a_2(activity.k(), 256, 256, f.f);
        fontLarge = org.andengine.opengl.a.b.a(activity.l(), fontLargeTexture, activity.getAssets(),
                "font.ttf", 80, true, Color.WHITE, 2, Color.BLACK);
        fontLarge.d();

        a_2 fontExtraLargeTexture = new a_2(activity.k(), 256, 256, f.f);
        // Size 70, which is smaller than fontLarge's 80 despite the name.
        fontExtraLarge = org.andengine.opengl.a.b.a(activity.l(), fontExtraLargeTexture, activity.getAssets(),
                "font.ttf", 70, true, Color.WHITE, 2, Color.BLACK);
        fontExtraLarge.d();

    }

    //game audio

    public void loadGameSounds() {
        // The three game sounds share one try, so an IOException on the first leaves the ones
        // after it null.
        org.andengine.a.c.b.a("mfx/");
        try {
            playerDeathSound = org.andengine.a.c.b.a(activity.m(),activity, "playerDeath.ogg");
            jumpSound = org.andengine.a.c.b.a(activity.m(),activity, "jump.ogg");
            addScoreSound = org.andengine.a.c.b.a(activity.m(),activity, "addScore.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        }
        org.andengine.a.b.b.a("mfx/");
    }

    public void loadNoResources() {

    }

    public void loadSmallFont() {

        // Size 40 with a 1 where the game fonts pass 2; used by the game-over group, which runs
        // before loadGameResources in showSplash.
        org.andengine.opengl.a.b.a("font/");
        a_2 smallFontTexture = new a_2(activity.k(), 256, 256, f.f);
        fontSmall = org.andengine.opengl.a.b.a(activity.l(), smallFontTexture, activity.getAssets(),
                "font.ttf", 40, true, Color.WHITE, 1, Color.BLACK);
        fontSmall.d();

    }

    public void prepareAudioPath() {

        // loadMenuSounds and loadGameSounds pass the same "mfx/" string to this music class.
        org.andengine.a.b.b.a("mfx/");

    }

    //logo texture atlas

    public void loadLogo() {

        org.andengine.opengl.c.a.a.b.a("gfx/");

        //256
        atlasLogo = new a_2(activity.k(), 256, 256, f.b);

        logoRegion = org.andengine.opengl.c.a.a.b.a(atlasLogo, activity, "Logo.png", 0, 0);

        // Only f() is called here, with no a(...) step and no try, unlike the other atlases.
        atlasLogo.f();

    }

    public void unloadLogo() {
        // Needs loadLogo to have run, else atlasLogo is null; logoRegion is cleared so later reads
        // get null.
        atlasLogo.k();
        logoRegion = null;
    }

    /**
     * Called by startGame and restartGame before each new GameScene is built.
     */
    public void reloadGameAtlas() {
        try {
            //game
            atlasGame.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
            atlasGame.f();

        } catch(final org.andengine.opengl.c.a.b.a.b.a e) {
            org.andengine.f.d.a.a(e);
        }
    }
}

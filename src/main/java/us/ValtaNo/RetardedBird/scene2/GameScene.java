/*
 * Runs a side-scrolling flap game. loadResources builds the HUD, physics world and bird, lays six
 * ground tiles, and registers timers with periods 0.1 and 1.0 that add ground and tree pairs once
 * the first touch clears waitingForStart. A 0.1 logic timer trims trees and ground lying more than
 * 300 units behind the bird and scores a point at each 400-unit threshold. Bodies are told apart
 * by the user-data strings "tree", "ground" and "player". Touching a tree or the ground calls
 * onDeath unless the bird is dead or blinking. On death a trail counts down beside a restart
 * button that revives for one gem; when it runs out, the scores go to SharedPreferences and a
 * GameOverScene is layered over this scene.
 */
package us.ValtaNo.RetardedBird.scene2;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.util.LinkedList;

import org.andengine.c.e.d;
import org.andengine.c.f.b_2;
import org.andengine.input.a.a_2;

import us.ValtaNo.RetardedBird.TimerHandler;
import us.ValtaNo.RetardedBird.bird.PlayerBird;
import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;
import us.ValtaNo.RetardedBird.manager.SceneManager.SceneType;
import us.ValtaNo.RetardedBird.scene.BaseScene;

public class GameScene extends BaseScene implements org.andengine.c.c.c {

    public org.andengine.c.c.a.a background;

    SharedPreferences prefs;
    public GameOverScene gameOverScene;
    private org.andengine.b.a.a.a hud;
    private b_2 tapToFlyText;
    private b_2 scoreText;
    private org.andengine.d.a.a.e physicsWorld;
    private PlayerBird bird;
    private b_2 gameOverText;
    private LinkedList<d> topPipes;
    private LinkedList<d> bottomPipes;
    private LinkedList<d> grounds;
    private LinkedList<d> trailSprites;
    private d restartButton;
    private LinkedList<d> gems;
    /**
     * Gem balance, written back to the "gemCounter" preference on every pickup and revive; it
     * defaults to 1 when nothing is stored.
     */
    private int gemCount;
    private b_2 gemText;
    private boolean paused = false;
    private int score = 0;
    private boolean gameOverShown = false;
    /**
     * True until the first touch; while set, both spawn timers skip their work and the first touch
     * starts the run instead of only flapping.
     */
    public boolean waitingForStart = true;
    /**
     * Set in onDeath and cleared by reviveBird; while true, touches don't flap and neither
     * contacts nor the fall check can call onDeath again.
     */
    private boolean birdDead = false;
    private int groundIndex = 0;
    /**
     * Incremented before use, so the first pair spawns at x = 3 * 400 = 1200 and each later pair
     * 400 further on.
     */
    private int pipeIndex = 2;
    /**
     * Multiple of 400 that the bird's x must pass for the next point; starting at 3 puts the first
     * point at x 1200, where the first tree pair stands.
     */
    private int scoreThreshold = 3;
    /**
     * True during the blink after a revive; the contact listener ignores trees and ground
     * meanwhile.
     */
    private boolean blinking = false;
    private boolean blinkVisible = false;
    private int blinkCount = 0;
    /**
     * Compared against 2 in onDeath to decide whether the restart button is offered.
     */
    private int restartCount = 0;
    /**
     * Number of trail sprites left to remove; the death countdown decrements it and moves on to
     * game over when it reaches zero.
     */
    private int trailLength = 60;
    /**
     * Keeps the death countdown removing trail sprites; set when the button appears and cleared
     * when it is pressed.
     */
    private boolean trailAnimating = false;

    @Override
    public void loadResources() {
        prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Read before createHud runs, because the gem label shows this value.
        gemCount = prefs.getInt("gemCounter", 1);
        topPipes = new LinkedList<>();
        bottomPipes = new LinkedList<>();
        grounds = new LinkedList<>();
        trailSprites = new LinkedList<>();
        gems = new LinkedList<>();

        createBackground();
        createHud();
        // The world must exist before createBird, which hands it to the bird, and the timers
        // registered afterwards read the bird and the lists created above.
        createPhysicsWorld();
        createBird();
        createGameOverText();
        initSpawners();
        updateGameLogic();
        showTapToFly();
        registerGemCollector();

        engine.a(new org.andengine.b.b.b.b(3.0f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);
            }
        }));
        a((org.andengine.c.c.c) this);
    }

    // ============================================================
    // TAP TO FLY
    // ============================================================
    private void showTapToFly() {
        tapToFlyText = new b_2(510, 270,
                resources.fontExtraLarge,
                "Tap to Fly",
                vbom
        );
        tapToFlyText.a("Tap to Fly");
        c(tapToFlyText);
    }

    // ============================================================
    // BIRD
    // ============================================================
    private void createBird() {
        camera.a(0, 0, 1000000, 480);
        camera.a(true);
        // The anonymous subclass supplies onDeath, which both the contact listener and the fall
        // check in updateGameLogic call.
        bird = new PlayerBird(200, 500,
                vbom, camera, physicsWorld) {
            @Override
            public void onDeath() {
                birdDead = true;
                bird.endBoost();
                // When the button is skipped, trailAnimating stays false, so the countdown below
                // takes its else branch on the first tick and goes straight to game over.
                if (restartCount < 2) {
                    showRestartButton();
                }

                // Each 0.02 tick removes the oldest trail sprite while the countdown runs; 60
                // sprites take about 60 * 0.02 = 1.2 before the else branch.
                engine.a(new org.andengine.b.b.b.b(0.02f, new org.andengine.b.b.b.a() {
                    @Override
                    public void a(org.andengine.b.b.b.b pTimerHandler) {
                        pTimerHandler.a();
                        if (trailLength != 0 && trailAnimating) {
                            GameScene.this.d(trailSprites.removeFirst());
                            trailLength--;
                        } else {
                            trailAnimating = false;
                            GameScene.this.d(restartButton);
                            GameScene.this.b(restartButton);
                            engine.b(pTimerHandler);
                            if (!gameOverShown && birdDead) {
                                showGameOver();
                                // After a further 1.0 delay the scores are stored and the
                                // game-over layer is built.
                                engine.a(new org.andengine.b.b.b.b(1.0f, new org.andengine.b.b.b.a() {
                                    @Override
                                    public void a(org.andengine.b.b.b.b pTimerHandler) {
                                        pTimerHandler.a();
                                        engine.b(pTimerHandler);
                                        GameScene.this.r();

                                        int currentScore = score;
                                        int bestScore = prefs.getInt("BestScore", 0);

                                        // Best score only grows: a score of 7 over a stored 5
                                        // writes 7 to both keys, while a 3 leaves 5 as the best.
                                        if (currentScore > bestScore) {
                                            bestScore = currentScore;
                                        }

                                        // Save right before GameOverScene shows!
                                        prefs.edit().putInt("CurrentScore", currentScore).commit();
                                        prefs.edit().putInt("BestScore", bestScore).commit();

                                        // Once this field is non-null, onBackKeyPressed forwards
                                        // to the new scene.
                                        gameOverScene = new GameOverScene();
                                        gameOverScene.attachLayer(GameScene.this);
                                    }
                                }));
                            }
                        }
                    }
                }));
            }
        };
        c(bird);
    }

    /**
     * Spends one gem and stores the new balance at once, removes the button and any trail left,
     * and restarts blinking.
     */
    private void reviveBird() {
        gemCount--;
        prefs.edit().putInt("gemCounter", gemCount).commit();
        gemText.a("" + gemCount);
        restartCount++;
        trailAnimating = false;
        d(restartButton);
        // Drains trail sprites still present when the button was pressed before the countdown
        // finished.
        while (trailSprites.size() != 0) {
            d(trailSprites.removeLast());
        }
        restartCount++;
        // Clearing birdDead lets touches flap again and makes the pending countdown skip game
        // over.
        birdDead = false;
        blinking = true;
        camera.a(bird);
        // Every 0.2 tick alternates the value passed to bird.d between 0 and 1, and blinking ends
        // when blinkCount reaches 10.
        engine.a(new org.andengine.b.b.b.b(0.2f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                pTimerHandler.a();
                if (!blinkVisible) {
                    bird.d(0.0f);
                    blinkVisible = true;
                } else {
                    bird.d(1.0f);
                    blinkVisible = false;
                }
                blinkCount++;
                if (blinkCount == 10) {
                    blinking = false;
                    engine.b(pTimerHandler);
                }
            }
        }));
    }

    private void registerGemCollector() {
        // Only the oldest gem is tested; gems are appended at increasing pipe x, so the head is
        // always the nearest one ahead.
        org.andengine.b.b.c gemCollector = new org.andengine.b.b.c() {
            @Override
            public void c(float pSecondsElapsed) {
                if (gems.size() > 0) {
                    d firstGem = gems.getFirst();
                    // When bird.a returns true for the gem, it is dropped, counted and the balance
                    // saved.
                    if (bird.a(firstGem)) {
                        GameScene.this.d(firstGem);
                        gems.removeFirst();
                        gemCount++;
                        gemText.a("" + gemCount);
                        prefs.edit().putInt("gemCounter", gemCount).commit();
                    } else if (firstGem.f() < bird.f() - 300) {
                        // A gem the bird has flown past is dropped like the pipes, so the next
                        // one gets tested.
                        GameScene.this.d(firstGem);
                        gems.removeFirst();
                    }
                }
            }
        };
        engine.a(gemCollector);
    }

    /**
     * Places a static tree 265 units above and below gapY, so the gap is centred on it; gapY 200
     * puts the trees at 465 and -65. Both bodies are tagged "tree" for the contact listener.
     */
    private void spawnPipePair(float x, float gapY) {
        d topTree = new d(x, gapY + 265f,
                ResourceManager.getInstance().tree1Region,
                vbom);
        d bottomTree = new d(x, gapY - 265f,
                ResourceManager.getInstance().tree2Region,
                vbom);

        Body topBody = org.andengine.d.a.a.d.a(physicsWorld, topTree,
                BodyDef.BodyType.StaticBody,
                org.andengine.d.a.a.d.a(0, 0, 0));
        topBody.setUserData("tree");
        physicsWorld.a(new org.andengine.d.a.a.b(topTree, topBody, false, false));

        Body bottomBody = org.andengine.d.a.a.d.a(physicsWorld, bottomTree,
                BodyDef.BodyType.StaticBody,
                org.andengine.d.a.a.d.a(0, 0, 0));
        bottomBody.setUserData("tree");
        physicsWorld.a(new org.andengine.d.a.a.b(bottomTree, bottomBody, false, false));

        // The two lists grow and shrink together in updateGameLogic, so their heads always form
        // one pair.
        topPipes.add(topTree);
        bottomPipes.add(bottomTree);

        c(topTree);
        c(bottomTree);

        topTree.a(2);
        bottomTree.a(2);

        q();
    }

    /**
     * A gem gets no physics body, so only the collector's test in registerGemCollector can pick it
     * up.
     */
    private void spawnGem(float x, float y) {
        d gem = new d(x, y,
                ResourceManager.getInstance().soulGemRegion,
                vbom);
        gems.add(gem);
        c(gem);
    }

    private void spawnGround(float x, float y) {
        d ground = new d(x, y,
                ResourceManager.getInstance().groundRegion,
                vbom);
        Body groundBody = org.andengine.d.a.a.d.a(physicsWorld, ground,
                BodyDef.BodyType.StaticBody,
                org.andengine.d.a.a.d.a(0, 0, 0));
        // The "ground" tag makes the contact listener treat touching this tile as a death.
        groundBody.setUserData("ground");
        physicsWorld.a(new org.andengine.d.a.a.b(ground, groundBody, false, false));
        grounds.add(ground);
        c(ground);
        ground.a(3);
        q();
    }

    private void initSpawners() {
        // Lays the first six tiles at x 200, 400, up to 1200.
        for (int i = 0; i < 6; i++) {
            groundIndex++;
            spawnGround(groundIndex * 200, 23);
        }

        TimerHandler groundTimer = new TimerHandler(0.1f, new TimerHandler.TimerCallback() {
            @Override
            public void onTimeElapsed() {
                if (!paused && !waitingForStart) {
                    groundIndex++;
                    // groundIndex's initializer sets it back to 0 after the base constructor has
                    // run loadResources, so with the 1200 offset index 1 goes to 1400, right after
                    // the initial row.
                    float groundXPos = (groundIndex * 200) + 1200;
                    spawnGround(groundXPos,23);
                }
            }
        });
        TimerHandler pipeTimer = new TimerHandler(1.0f, new TimerHandler.TimerCallback() {
            @Override
            public void onTimeElapsed() {
                if (!paused && !waitingForStart) {
                    pipeIndex++;
                    float x = pipeIndex * 400;
                    // gapY lies in 120..399: random() * 280 truncates to 0..279, then 120 is
                    // added.
                    float gapY = (int)(Math.random() * 280) + 120;
                    spawnPipePair(x, gapY);
                    // About 3 in every 100 pairs also get a gem at the centre of their gap.
                    if (Math.random() < 0.03) {
                        spawnGem(x, gapY);
                    }
                }
            }
        });
        engine.a(groundTimer);
        engine.a(pipeTimer);
    }

    @Override
    public void createScene() {

    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {
        camera.a((org.andengine.b.a.a.a) null);
        this.camera.a((org.andengine.c.b_2) null);
        this.camera.a(400, 240);
    }

    @Override
    public void onBackKeyPressed() {
        // While the game-over layer shows, this is still the current scene.
        if (gameOverScene != null) {
            gameOverScene.onBackKeyPressed();
        }
    }

    @Override
    public boolean a(org.andengine.c.c.e pScene, a_2 pSceneTouchEvent) {
        if (pSceneTouchEvent.f() && waitingForStart) {
            waitingForStart = false;
            bird.flap();
            d(tapToFlyText);
        } else if (pSceneTouchEvent.f() && !birdDead) {
            bird.flap();
        }
        return false;
    }

    private void createGameOverText() {
        gameOverText = new b_2(
                0,0,
                resources.fontMedium,
                "Game Over!",
                vbom
        );
    }
    private void showGameOver() {
        camera.a((org.andengine.c.b_2) null);
        gameOverText.b(camera.j(), camera.k());
        c(gameOverText);
        gameOverText.a(10);
        q();

        // Checked by the death countdown so game over is shown only once.
        gameOverShown = true;
    }
    /**
     * Sets up the revive prompt: a button at the camera's j and k, plus trailLength sprites laid
     * leftwards 3 units apart starting 88 to its right. With 60 sprites they run from +88 down to
     * 88 - 177 = -89, and the countdown removes them from the head, rightmost first.
     */
    private void showRestartButton() {
        camera.a((org.andengine.c.b_2) null);
        trailAnimating = true;
        restartButton = new d(camera.j(),
                camera.k(),
                ResourceManager.getInstance().saveMeRegion,
                vbom) {

            @Override
            public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if(pSceneTouchEvent.f()) {
                    ResourceManager.getInstance().buttonSound.d();
                    restartButton.b(1.2f);
                }

                if(pSceneTouchEvent.g()) {
                    restartButton.b(1.0f);
                    trailAnimating = false;
                    GameScene.this.d(restartButton);
                    GameScene.this.b(restartButton);
                    // With no gems left there is no revive, so the game ends through
                    // SceneManager.finishGame.
                    if (gemCount > 0) {
                        reviveBird();
                    } else {
                        SceneManager.getInstance().finishGame(engine);
                    }
                }

                if(pSceneTouchEvent.i()) {
                    restartButton.b(1.0f);
                }
                return true;
            }
        };
        restartButton.a(8);
        a(restartButton);
        c(restartButton);
        for (int i = 0; i < trailLength; i++) {
            d trailTriangle = new d(camera.j() + 88 - (i * 3), camera.k()-36,
                    ResourceManager.getInstance().progressRegion,
                    vbom);
            trailSprites.add(trailTriangle);
            trailTriangle.a(9);
            c(trailTriangle);
        }
        q();
    }
    private void createHud() {
        hud = new org.andengine.b.a.a.a();

        scoreText = new b_2(400, 390,
                resources.fontLarge,
                "0123456789",
                new org.andengine.c.f.c(org.andengine.f.a.a.a.LEFT),
                vbom);
        scoreText.i(0, 0);
        scoreText.a("0");

        hud.c(scoreText);

        gemText = new b_2(710,420,
                resources.fontSmall,
                "0123456789",
                new org.andengine.c.f.c(org.andengine.f.a.a.a.LEFT),
                vbom);
        gemText.i(0,0);
        gemText.a("" + gemCount);
        hud.c(gemText);

        d gemSprite = new d(
                790-20,
                450,
                ResourceManager.getInstance().soulGemRegion,
                vbom
        );
        hud.c(gemSprite);

        hud.q();
        camera.a(hud);
    }

    private void createBackground() {
        background = new org.andengine.c.c.a.a(0.0f, 0.0f, 0.0f, 5);
        background.a(new org.andengine.c.c.a.d.a(-0.0f,
                new d(ResourceManager.getInstance().backgroundRegion.b()/2,
                        ResourceManager.getInstance().backgroundRegion.c()/2,
                        ResourceManager.getInstance().backgroundRegion,
                        vbom)));
        a(background);
    }

    private void updateGameLogic() {
        // Each 0.1 tick removes at most one tree pair and one ground tile lying more than 300
        // units behind the bird's x, and then checks scoring.
        engine.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a() {
            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                pTimerHandler.a();

                if (topPipes.size() > 0) {
                    if (topPipes.getFirst().f() < bird.f() - 300) {
                        // Looks up the object registered for this sprite in spawnPipePair and
                        // passes it to physicsWorld.b before the sprite itself is handled.
                        org.andengine.d.a.a.b connector = physicsWorld.a().a(topPipes.getFirst());
                        physicsWorld.b(connector);
                        d(topPipes.getFirst());

                        connector = physicsWorld.a().a(bottomPipes.getFirst());
                        physicsWorld.b(connector);
                        d(bottomPipes.getFirst());

                        topPipes.removeFirst();
                        bottomPipes.removeFirst();
                    }
                }
                if (grounds.size() > 0) {
                    if (grounds.getFirst().f() < bird.f() - 300) {
                        org.andengine.d.a.a.b connector = physicsWorld.a().a(grounds.getFirst());
                        physicsWorld.b(connector);
                        d(grounds.getFirst());
                        grounds.removeFirst();
                    }
                }
                // A point scores once the bird's x passes scoreThreshold * 400 while g() is below
                // 480; threshold 3 scores past x 1200 and moves on to 1600. From 50 units before
                // the threshold, a g() above 480 calls onDeath instead.
                if (bird.f() > scoreThreshold * 400 && bird.g() < 480) {
                    ResourceManager.getInstance().addScoreSound.d();
                    scoreThreshold += 1;
                    score += 1;
                    scoreText.a("" + score);
                } else
                if (bird.f() > scoreThreshold * 400 - 50 && bird.g() > 480 && birdDead == false) {
                    bird.onDeath();
                }
            }

        }));
    }

    private void createPhysicsWorld() {
        physicsWorld = new org.andengine.d.a.a.a(
                60,
                new Vector2(0, -47),
                false
        );
        physicsWorld.a(createContactListener());
        a(physicsWorld);
    }

    private ContactListener createContactListener() {
        // Box2D may report either body as fixture A, so each pair is tested in both orders; bodies
        // without user data are skipped. The birdDead and blinking guards stop one crash from
        // calling onDeath again and keep a revived bird from dying while it blinks.
        return new ContactListener() {
            @Override
            public void beginContact(Contact contact) {
                Fixture a = contact.getFixtureA();
                Fixture b = contact.getFixtureB();
                if (a.getBody().getUserData() != null &&
                        b.getBody().getUserData() != null) {
                    if (b.getBody().getUserData().equals("player") &&
                            a.getBody().getUserData().equals("tree") &&
                            birdDead == false && blinking == false) {
                        bird.onDeath();
                    }
                    if (a.getBody().getUserData().equals("player") &&
                            b.getBody().getUserData().equals("tree") &&
                            birdDead == false && blinking == false) {
                        bird.onDeath();
                    }
                    if (a.getBody().getUserData().equals("player") &&
                            b.getBody().getUserData().equals("ground") &&
                            birdDead == false && blinking == false) {
                        bird.onDeath();
                    }
                    if (b.getBody().getUserData().equals("player") &&
                            a.getBody().getUserData().equals("ground") &&
                            birdDead == false && blinking == false) {
                        bird.onDeath();
                    }
                }
            }

            // Only the start of a contact matters, so the remaining callbacks are empty.
            @Override
            public void endContact(Contact contact) {
            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
            }
        };
    }
}

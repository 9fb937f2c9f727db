package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine's game activity base: it makes the engine with the game's camera, shows
 * a plain View whose touches go to the engine, runs the game's resource, scene and populate
 * steps, and runs the engine's frames while resumed.
 */
public abstract class BaseGameActivity extends Activity implements org.andengine.e.a_2 {

    protected org.andengine.b.a_2 engine;
    protected final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();

    protected abstract org.andengine.b.a.b onCreateCamera();

    protected abstract void onCreateResources();

    protected abstract void onCreateScene(b pOnCreateSceneCallback);

    protected abstract void onPopulateScene();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        engine = new org.andengine.b.a_2(onCreateCamera());
        View view = new View(this);
        view.setOnTouchListener(engine);
        setContentView(view);
        // These steps run at once inside onCreate here; AndEngine runs them through callbacks
        // after its render surface is created.
        onCreateResources();
        onCreateScene(new b() {
            @Override
            public void a(org.andengine.c.c.e pScene) {
                engine.a(pScene);
            }
        });
        onPopulateScene();
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.start();
    }

    @Override
    protected void onPause() {
        engine.stop();
        super.onPause();
    }

    /**
     * The managers here belong to the activity, not to the engine as in AndEngine.
     */
    public TextureManager k() {
        return textureManager;
    }

    public FontManager l() {
        return fontManager;
    }

    public SoundManager m() {
        return soundManager;
    }

    public MusicManager n() {
        return musicManager;
    }
}

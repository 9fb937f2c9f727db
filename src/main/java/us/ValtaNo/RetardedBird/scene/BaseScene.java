/*
 * Base for every scene: the constructor copies the resources singleton, engine, activity, vbom and
 * camera, then calls loadResources. Subclasses supply loading, building, type and disposal.
 */
package us.ValtaNo.RetardedBird.scene;

import android.app.Activity;

import org.andengine.c.c.e;

import us.ValtaNo.RetardedBird.manager.ResourceManager;
import us.ValtaNo.RetardedBird.manager.SceneManager;

public abstract class BaseScene extends e {

    protected ResourceManager resources;
    protected org.andengine.b.a_2 engine;
    protected Activity activity;
    protected org.andengine.opengl.d.e vbom;
    protected org.andengine.b.a.a_2 camera;


    public BaseScene() {

        this.resources = ResourceManager.getInstance();
        this.engine = resources.engine;
        this.activity = resources.activity;
        this.vbom = resources.vbom;
        this.camera = resources.camera;

        // Runs inside the base constructor, before subclass field initializers, so loadResources
        // cannot rely on them.
        this.loadResources();

    }

    public abstract void loadResources();

    public abstract void createScene();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();

    public void onBackKeyPressed() {
    }

}

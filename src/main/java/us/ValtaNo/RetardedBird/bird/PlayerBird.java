/*
 * Drives a physics-backed player sprite: the constructor builds a fixed-rotation dynamic Box2D
 * body and registers a per-step callback that reads and writes it. Each step picks one of three
 * velocity modes from shared flags: a hover oscillation before the first flap, a horizontal push
 * while boosting, or a steady (0, -17) otherwise. flap() ends hovering and starts boosting,
 * endBoost() clears boosting, and the callback fires onDeath once.
 */
package us.ValtaNo.RetardedBird.bird;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.a.b;
import org.andengine.c.e.a_2;
import org.andengine.d.a.a.d;
import org.andengine.opengl.d.e;

import us.ValtaNo.RetardedBird.manager.ResourceManager;

public abstract class PlayerBird extends a_2{
	
	public Body body;
	private boolean boosting = false, dead = false;
	private boolean hovering = true; 
	private int hoverTicks = 1;
	private boolean hoverDescending = false;
	/**
	 * Twenty-five entries, twelve of 46 and thirteen of 36, matching the index range 0 to 24 that
	 * flap() passes with this array.
	 */
	private final long [] frameDurations = {46, 46, 46, 46, 46, 46, 46, 46, 46, 46, 46, 46, 36, 36, 36, 36, 36, 36, 36, 36,36,36,36,36,36};

	public PlayerBird(final float pX, final float pY, final e pVertexBufferObjectManager, final b camera, org.andengine.d.a.a.e physicsWorld) {
		super(pX, pY, ResourceManager.getInstance().birdRegion, pVertexBufferObjectManager);
		createBody(camera, physicsWorld);
		camera.a(this);
	}
	
	private void createBody(final b camera, org.andengine.d.a.a.e physicsWorld){
		body = d.a(physicsWorld, this.f(), this.g(), 40, 30, BodyDef.BodyType.DynamicBody, d.a(0, 0, 0));
		// The "player" tag lets code holding only the Body recognise it; fixed rotation keeps
		// Box2D from spinning it on contact.
		body.setUserData("player");
		body.setFixedRotation(true);
	
		physicsWorld.a(new org.andengine.d.a.a.b (this, body, true, true){
			
			@Override
			public void c(final float secondsElapsed){
				
				super.c(secondsElapsed);
				
				camera.c(.1f); 
				//Bird Died
				if (PlayerBird.this.g() <= 0 && !dead){
					dead = true;
					PlayerBird.this.onDeath();
				}
				
				
			if(PlayerBird.this.boosting){
					PlayerBird.this.body.setLinearVelocity(new Vector2(10,PlayerBird.this.body.getLinearVelocity().y));
				}
				else{
					if(PlayerBird.this.hovering){
					
						// Hover cycle: hoverTicks climbs from 1 to 80 with velocity (0, -0.2),
						// then falls back to 0 with (0, 2), so one full cycle is 79 plus 80 steps.
						if(!PlayerBird.this.hoverDescending){
							PlayerBird.this.hoverTicks++;
							PlayerBird.this.body.setLinearVelocity(0, -0.2f);
							if(PlayerBird.this.hoverTicks == 80){
								PlayerBird.this.hoverDescending = true;
							}
						}
						else{
							PlayerBird.this.hoverTicks--;
							PlayerBird.this.body.setLinearVelocity(0, 2);
							if(PlayerBird.this.hoverTicks == 0){
								PlayerBird.this.hoverDescending = false;
							}
						}
					}
				
					else{
						// Reached after endBoost() once flap() has ended hovering; nothing in this
						// class sets hovering true again.
						PlayerBird.this.body.setLinearVelocity(new Vector2(0,-17));
					}
				}
				
				
				
			}
				
		});

	}
	
	public void flap() {
		ResourceManager.getInstance().jumpSound.d();
		boosting = true;
		hovering = false;
		// Only the vertical velocity is replaced with 15 here; the step callback sets horizontal
		// speed to 10 while boosting stays true.
		body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 15));
		a(frameDurations, 0,24, false);
	}
	
	public void endBoost() {
		ResourceManager.getInstance().playerDeathSound.d();
		boosting=false;
	}
	
	public abstract void onDeath();
	
}

package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.andengine.extension.physics.box2d.PhysicsConnectorManager;

/**
 * Stand-in for AndEngine's PhysicsWorld, handing on to libGDX's Box2D: its update steps the
 * world, then every connector.
 */
public class e implements org.andengine.b.b.c {

    final World world;
    private final PhysicsConnectorManager physicsConnectorManager = new PhysicsConnectorManager();

    public e(Vector2 pGravity, boolean pAllowSleep) {
        world = new World(pGravity, pAllowSleep);
    }

    public void a(ContactListener pContactListener) {
        world.setContactListener(pContactListener);
    }

    public void a(b pPhysicsConnector) {
        physicsConnectorManager.add(pPhysicsConnector);
    }

    public void b(b pPhysicsConnector) {
        // Unlike AndEngine's PhysicsWorld, which only removes the connector, this also destroys
        // the body.
        if (pPhysicsConnector != null && physicsConnectorManager.remove(pPhysicsConnector)) {
            world.destroyBody(pPhysicsConnector.body);
        }
    }

    public PhysicsConnectorManager a() {
        return physicsConnectorManager;
    }

    @Override
    public void c(float pSecondsElapsed) {
        world.step(pSecondsElapsed, 8, 8);
        for (b physicsConnector : new ArrayList<>(physicsConnectorManager)) {
            physicsConnector.c(pSecondsElapsed);
        }
    }
}

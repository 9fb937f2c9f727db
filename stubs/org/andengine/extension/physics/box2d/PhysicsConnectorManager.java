package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.d.a.a.b;

/** Stand-in for AndEngine's PhysicsConnectorManager: a physics world's connectors. */
public class PhysicsConnectorManager extends ArrayList<b> {

    /** The shape's connector, or null. */
    public b a(org.andengine.c.b_2 pShape) {
        for (b physicsConnector : this) {
            if (physicsConnector.shape == pShape) {
                return physicsConnector;
            }
        }
        return null;
    }
}

package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * Stand-in for AndEngine's PhysicsConnector: moves its shape to its Box2D body. Rotation is not
 * drawn here.
 */
public class b implements org.andengine.b.b.c {

    public final org.andengine.c.b_2 shape;
    public final Body body;

    public b(org.andengine.c.b_2 pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        shape = pShape;
        body = pBody;
    }

    @Override
    public void c(float pSecondsElapsed) {
        Vector2 position = body.getPosition();
        shape.b(position.x * d.PIXEL_TO_METER_RATIO, position.y * d.PIXEL_TO_METER_RATIO);
    }
}

package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/** Stand-in for AndEngine's PhysicsFactory: box bodies, sizes in pixels. */
public class d {

    static final float PIXEL_TO_METER_RATIO = 32;

    public static FixtureDef a(float pDensity, float pElasticity, float pFriction) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        return fixtureDef;
    }

    /** A box body centred at x, y. */
    public static Body a(e pPhysicsWorld, float pX, float pY, float pWidth, float pHeight, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = pBodyType;
        bodyDef.position.set(pX / PIXEL_TO_METER_RATIO, pY / PIXEL_TO_METER_RATIO);
        Body body = pPhysicsWorld.world.createBody(bodyDef);
        PolygonShape box = new PolygonShape();
        box.setAsBox(pWidth / 2 / PIXEL_TO_METER_RATIO, pHeight / 2 / PIXEL_TO_METER_RATIO);
        pFixtureDef.shape = box;
        body.createFixture(pFixtureDef);
        box.dispose();
        return body;
    }

    /** A box body of the sprite's size and position. */
    public static Body a(e pPhysicsWorld, org.andengine.c.e.d pSprite, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef) {
        // This uses the sprite's position relative to its parent. AndEngine uses its centre in
        // scene coordinates, so the two differ under a moved parent.
        return a(pPhysicsWorld, pSprite.f(), pSprite.g(), pSprite.width(), pSprite.height(), pBodyType, pFixtureDef);
    }
}

/*
 * A right-side projectile that charges in place and climbs three levels with charge time. Once
 * launched, it flies up and to the left and bursts at a random height. Fighter calls update to
 * move it and change its phase, and launch to end the charge. It removes the missile once
 * isFinished reports that the burst for its level has played out.
 */
package com.drateria.camstrike.projectiles;

import com.drateria.camstrike.GameAssets;

import java.util.Random;

public class Missile implements Projectile {
    private float y = 430, x = 740;
    /**
     * jitter in [0, 60) shifts the burst height; speed in [0, 0.667) adds to the horizontal speed.
     */
    private float jitter, speed;
    private float time;
    public Phase phase;
    public Level level;

    public Missile() {
        Random randGen = new Random();
        jitter = randGen.nextFloat() * 60;
        speed = randGen.nextFloat() / 1.5f;

        phase = Phase.Charge;
        level = Level.LevelOne;
    }

    @Override
    public void draw() {
        if (phase == Phase.Flying) {
            switch (level) {
            case LevelOne:
                GameAssets.flippedFlyingBulletLate.draw(time, x, y);
                break;
            case LevelTwo:
                GameAssets.flippedFlyingBulletMid.draw(time, x, y);
                break;
            case LevelThree:
                GameAssets.flippedFlyingBulletEarly.draw(time, x, y);
                break;
            }

        } else if (phase == Phase.Charge) {
            switch (level) {
            case LevelOne:
                GameAssets.chargeLevel1.draw(time, x, y);
                break;
            case LevelTwo:
                GameAssets.chargeLevel2.draw(time, x, y);
                break;
            case LevelThree:
                GameAssets.chargeLevel3.draw(time, x, y);
                break;
            }

        } else {
            switch (level) {
            case LevelOne:
                // The burst is drawn 60 px left of and 60 px above the last position.
                GameAssets.boomSmall.draw(time, x - 60, y - 60);
                break;
            case LevelTwo:
                GameAssets.boomMedium.draw(time, x - 60, y - 60);
                break;
            case LevelThree:
                GameAssets.boomBig.draw(time, x - 60, y - 60);
                break;
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        if (phase == Phase.Flying) {
            // Per second it moves left by (speed + 1.5) × 180 and up by 240; with speed 0.5 that
            // is 360 px/s left.
            x -= (speed + 1.5f) * deltaTime * 200 * 0.9f;
            y -= deltaTime * 200 * 1.2f;
        }

        // It bursts once y is at or below 235 + jitter. For jitter 30 it rises 165 px from 430,
        // which takes about 0.69 s at 240 px/s.
        if (y <= 235 + jitter && phase == Phase.Flying) {
            phase = Phase.Boom;
            time = 0;
            GameAssets.playExplosion();
        }

        // The level follows charge time only during Charge, so launch freezes it: a release after
        // 1 s flies as LevelTwo.
        time += deltaTime;
        if (phase == Phase.Charge) {
            if (time <= 0.7f) {
                level = Level.LevelOne;
            } else if (time > 0.7f && time <= 1.5f) {
                level = Level.LevelTwo;
            } else {
                level = Level.LevelThree;
            }
        }
    }

    /**
     * Only the Boom phase can finish, after 1, 1.4 or 2.41 s depending on the level.
     */
    public boolean isFinished() {
        boolean check;
        switch (level) {
        case LevelTwo:
            check = time > 1.4f && phase == Phase.Boom;
            break;
        case LevelThree:
            check = time > 2.41f && phase == Phase.Boom;
            break;
        default:
            check = time > 1f && phase == Phase.Boom;
            break;
        }
        return check;
    }

    @Override
    public void launch() {
        // Only a charging missile launches, so Fighter can call this on the whole list.
        if (phase == Phase.Charge) {
            this.phase = Phase.Flying;
            time = 0;
        }
    }
}

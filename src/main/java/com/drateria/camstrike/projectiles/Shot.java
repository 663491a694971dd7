/*
 * The left-side counterpart of Missile. It charges at x 60, flies up and to the right once
 * launched, and bursts at a random height. Its level and finish timing are the same as Missile's.
 */
package com.drateria.camstrike.projectiles;

import com.drateria.camstrike.GameAssets;

import java.util.Random;

public class Shot implements Projectile {
    private float y = 430, x = 60;
    /**
     * jitter in [0, 60) shifts the burst height; speed in [0, 0.667) adds to the horizontal speed.
     */
    private float jitter, speed;
    private float time;
    public Phase phase;
    public Level level;

    public Shot() {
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
                GameAssets.flyingBulletLate.draw(time, x, y);
                break;
            case LevelTwo:
                GameAssets.flyingBulletMid.draw(time, x, y);
                break;
            case LevelThree:
                GameAssets.flyingBulletEarly.draw(time, x, y);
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
                // The burst is drawn 60 px right of and 60 px above the last position.
                GameAssets.boomSmall.draw(time, x + 60, y - 60);
                break;
            case LevelTwo:
                GameAssets.boomMedium.draw(time, x + 60, y - 60);
                break;
            case LevelThree:
                GameAssets.boomBig.draw(time, x + 60, y - 60);
                break;
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        if (phase == Phase.Flying) {
            // Per second it moves right by (1.2 + speed) × 200 and up by 200; with speed 0.3 that
            // is 300 px/s right.
            x += (1.2f + speed) * deltaTime * 200;
            y -= deltaTime * 200;
        }

        // With jitter 30 it bursts at y 265, 165 px above the start, after 0.825 s of flight.
        if (y <= 235 + jitter && phase == Phase.Flying) {
            phase = Phase.Boom;
            time = 0;
            GameAssets.playExplosion();
        }

        // The level tracks charge time only during Charge: up to 0.7 s is LevelOne, up to 1.5 s is
        // LevelTwo, and anything later is LevelThree.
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
     * Only the Boom phase can finish, once the burst for the level has run for 1, 1.4 or 2.41 s.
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
        // A shot that is flying or bursting ignores further launches, so a release can launch
        // every Shot at once.
        if (phase == Phase.Charge) {
            this.phase = Phase.Flying;
            time = 0;
        }
    }
}

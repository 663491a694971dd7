/*
 * A three-stage beam effect. update advances a shared elapsed timer, moving CHARGE to SHOOT after
 * 2.08 s, SHOOT to BOOM after a further 0.57 s, and BOOM back to CHARGE once elapsed reaches 3.8
 * s. render draws whatever the current stage needs. Fighter calls startCharge and update only
 * while both sides are held in CHARGE, and calls reset on a release.
 */
package com.drateria.camstrike.galick;

import com.drateria.camstrike.GameAssets;

import java.util.Random;

public class GalickBeam {
    final public static int STATE_CHARGE = 0;
    final public static int STATE_SHOOT = 1;
    final public static int STATE_BOOM = 2;
    /**
     * Seconds in the current stage. It is zeroed on entering CHARGE and SHOOT but not BOOM, so
     * BOOM timings count from the shot.
     */
    float elapsed;
    /**
     * Seconds since BOOM began; drives the large central explosion.
     */
    float stageTime;
    /**
     * Per-wave animation clocks that advance only after their wave has started.
     */
    float waveOneTime;
    float waveTwoTime;
    float waveThreeTime;
    /**
     * Centers of the three extra explosions, picked again each time the beam fires.
     */
    float startX1, startY1;
    float startX2, startY2;
    float startX3, startY3;
    boolean wave1Started;
    boolean wave2Started;
    boolean wave3Started;
    Random random = new Random();
    int state = STATE_CHARGE;
    private boolean chargeSoundPlayed = false;

    public void render() {

        if (state == STATE_CHARGE) {
            // Charge
            GameAssets.galickCharge.draw(elapsed, 400f, 360f);

        } else if (state == STATE_SHOOT) {
            // Physical beam
            GameAssets.galickShoot.draw(elapsed, 400f, 245f);

        } else if (state == STATE_BOOM) {
            // Physical beam
            GameAssets.galickShoot.draw(elapsed, 400f, 245f);

            // Explosions
            GameAssets.boomHuge.draw(stageTime, 400f, 185f);
            // Each wave is drawn only until its animation length passes: 2.41 s for the big one
            // and 1.4 s for the medium ones.
            if (wave1Started && waveOneTime < 2.41f)
                GameAssets.boomBig.draw(waveOneTime, startX1, startY1);
            if (wave2Started && waveTwoTime < 1.4f)
                GameAssets.boomMedium.draw(waveTwoTime, startX2, startY2);
            if (wave3Started && waveThreeTime < 1.4f)
                GameAssets.boomMedium.draw(waveThreeTime, startX3, startY3);
        }
    }

    public void update(float deltaTime) {

        elapsed += deltaTime;

        if (state == STATE_CHARGE && elapsed >= 2.08f) {

            // End charging and play beam shoot animation
            state = STATE_SHOOT;
            elapsed = 0;

            // Start up the explosions effects
            stageTime = 0;
            waveOneTime = 0;
            waveTwoTime = 0;
            waveThreeTime = 0;
            wave1Started = false;
            wave2Started = false;
            wave3Started = false;
            // x falls in [280, 530) and y in [210, 360); a nextFloat of 0.5 for both puts a blast
            // at (405, 285).
            startX1 = 280 + random.nextFloat() * 250f;
            startY1 = 210 + random.nextFloat() * 150f;
            startX2 = 280 + random.nextFloat() * 250f;
            startY2 = 210 + random.nextFloat() * 150f;
            startX3 = 280 + random.nextFloat() * 250f;
            startY3 = 210 + random.nextFloat() * 150f;
            GameAssets.finalFlashSound.play(1f);
        }

        // elapsed was just zeroed if the state changed in this call, so SHOOT always lasts until
        // at least the next update.
        if (state == STATE_SHOOT && elapsed >= 0.57f) {
            // End shooting and play explosions
            state = STATE_BOOM;
            GameAssets.kiplosionSound.play(1f);
        }

        if (state == STATE_BOOM) {

            stageTime += deltaTime;

            if (wave1Started) {
                waveOneTime += deltaTime;
            }
            if (wave2Started) {
                waveTwoTime += deltaTime;
            }
            if (wave3Started) {
                waveThreeTime += deltaTime;
            }

            // End exploding when animation is over
            if (elapsed >= 3.8f) {
                state = STATE_CHARGE;
                elapsed = 0;
            }

            // Trigger additional sound effects
            if (elapsed > 1.3f && !wave1Started) {
                GameAssets.playExplosion();
                wave1Started = true;
            }
            if (elapsed > 2f && !wave2Started) {
                GameAssets.playExplosion();
                wave2Started = true;
            }
            if (elapsed > 2.3f && !wave3Started) {
                GameAssets.playExplosion();
                wave3Started = true;
            }
        }
    }

    /**
     * Rearms the charge sound, but zeroes elapsed only while charging, so a release during SHOOT
     * or BOOM does not cut the effect short.
     */
    public void reset() {
        if (state == STATE_CHARGE) {
            elapsed = 0;
        }
        chargeSoundPlayed = false;
    }

    public int getState() {
        return state;
    }

    /**
     * Plays the charge sound once per charge, after the first 0.3 s of held charging.
     */
    public void startCharge() {
        if (!chargeSoundPlayed && state == STATE_CHARGE && elapsed > 0.3f) {
            GameAssets.finalFlashChargeSound.play(0.6f);
            chargeSoundPlayed = true;
        }
    }
}

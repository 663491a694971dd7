/*
 * Drives Fighter through the launcher, as a user would. Each test sends touches with Play.touch,
 * advances frames of DT = 0.125 s and reads Fighter's fields, GameAssets.hitCount and frame buffer
 * pixels. Touches only wait in the Input buffer, so a frame runs after each touch before anything
 * is checked. The last tests follow the activity lifecycle and the camera, counting frame loop
 * threads by name.
 */
package com.drateria.camstrike;

import static com.drateria.camstrike.Play.DT;
import static com.drateria.camstrike.Play.PRESS;
import static com.drateria.camstrike.Play.RELEASE;
import static com.drateria.camstrike.Play.frames;
import static com.drateria.camstrike.Play.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drateria.camstrike.galick.GalickBeam;
import com.drateria.camstrike.projectiles.Level;
import com.drateria.camstrike.projectiles.Missile;
import com.drateria.camstrike.projectiles.Phase;
import com.drateria.camstrike.projectiles.Shot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Each job played as a user plays it: touches on the game view and frames of the game's loop.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void shotsChargeByHoldTimeStackAndLaunchOnTheFirstFingersRelease() {
        MainActivity game = Play.start();
        Fighter fighter = (Fighter) game.getCurrentScreen();
        // Finger 0 is held six frames (0.75 s) before finger 1 joins, so the two charges differ in
        // hold time.
        touch(game, PRESS, 0, 200, 300);
        frames(game, 6);
        touch(game, PRESS, 1, 250, 300);
        frames(game, 1);
        // Lifting the second finger launches nothing
        touch(game, RELEASE, 1, 250, 300);
        frames(game, 1);
        // The test takes the projectiles in press order: index 0 is finger 0's shot and index 1 is
        // finger 1's.
        Shot first = (Shot) fighter.projectiles.get(0);
        Shot second = (Shot) fighter.projectiles.get(1);
        assertEquals(Phase.Charge, first.phase);
        assertEquals(Phase.Charge, second.phase);
        // While a shot still charges the left gun sits at 382, and once all have launched it sits
        // at 432.
        assertEquals(382, fighter.leftGun.y, 0);

        touch(game, RELEASE, 0, 200, 300);
        frames(game, 1);
        assertEquals(Phase.Flying, first.phase);
        assertEquals(Phase.Flying, second.phase);
        // Finger 0 charged for about eight frames (1 s) and finger 1 for about two. By the
        // thresholds RulesTest pins, that is LevelTwo and LevelOne.
        assertEquals(Level.LevelTwo, first.level);
        assertEquals(Level.LevelOne, second.level);
        assertEquals(432, fighter.leftGun.y, 0);

        // Seven frames of flight (0.875 s) bring both shots to Boom, with each explosion counted
        // in hitCount. After twelve more frames both are gone and hitCount is back to zero.
        frames(game, 7);
        assertEquals(Phase.Boom, first.phase);
        assertEquals(Phase.Boom, second.phase);
        assertEquals(2, GameAssets.hitCount);
        frames(game, 12);
        assertTrue(fighter.projectiles.isEmpty());
        assertEquals(0, GameAssets.hitCount);
    }

    @Test
    public void missilesMirrorShotsOnTheRightAndLaunchApart() {
        MainActivity game = Play.start();
        Fighter fighter = (Fighter) game.getCurrentScreen();
        touch(game, PRESS, 0, 200, 300);
        touch(game, PRESS, 1, 600, 300);
        // Both presses are read in one frame: the one at x 200 gives a Shot and the one at x 600 a
        // Missile, in press order.
        frames(game, 1);
        assertEquals(382, fighter.rightGun.y, 0);
        Shot shot = (Shot) fighter.projectiles.get(0);
        Missile missile = (Missile) fighter.projectiles.get(1);

        // Releasing only finger 1 launches the missile while the shot keeps charging, so the two
        // launch at different times.
        touch(game, RELEASE, 1, 600, 300);
        frames(game, 1);
        assertEquals(Phase.Flying, missile.phase);
        assertEquals(Phase.Charge, shot.phase);
        frames(game, 6);
        assertEquals(Phase.Boom, missile.phase);
        // Nine more frames finish the missile, leaving only the shot that is still charging.
        frames(game, 9);
        assertEquals(List.of(shot), fighter.projectiles);
    }

    @Test
    public void modeButtonCyclesModesWithTheirButtonsAndLeavingShotsLaunchesCharges() {
        MainActivity game = Play.start();
        Fighter fighter = (Fighter) game.getCurrentScreen();
        touch(game, PRESS, 0, 200, 300);
        frames(game, 1);
        // A shot is charging when the mode button at (40, 40) is pressed, and leaving SHOTS mode
        // launches it.
        touch(game, PRESS, 1, 40, 40);
        frames(game, 1);
        assertEquals(AttackMode.GALICK_GUN, fighter.mode);
        assertEquals(Phase.Flying, ((Shot) fighter.projectiles.get(0)).phase);
        // Pixel (4, 4) lies on the mode button, so its colour tells which mode's button is drawn.
        assertEquals(Play.GALICK_BUTTON, game.getFrameBuffer().getPixel(4, 4));

        // A release and a new press read in the same frame still count as a fresh press, which
        // moves the mode on to FISTS.
        touch(game, RELEASE, 1, 40, 40);
        touch(game, PRESS, 1, 40, 40);
        frames(game, 1);
        assertEquals(AttackMode.FISTS, fighter.mode);
        assertEquals(Play.FISTS_BUTTON, game.getFrameBuffer().getPixel(4, 4));

        // Here the release and the press fall in separate frames, and the cycle comes back round
        // to SHOTS.
        touch(game, RELEASE, 1, 40, 40);
        frames(game, 1);
        touch(game, PRESS, 1, 40, 40);
        frames(game, 1);
        assertEquals(AttackMode.SHOTS, fighter.mode);
        assertEquals(Play.SHOTS_BUTTON, game.getFrameBuffer().getPixel(4, 4));
    }

    @Test
    public void fistsRiseOnAPressAndDropOnRelease() {
        MainActivity game = Play.start();
        Fighter fighter = (Fighter) game.getCurrentScreen();
        toMode(game, AttackMode.FISTS);
        frames(game, 1);
        // With no finger down the fist rests at 440. Three frames of a left press raise only the
        // left fist to 266, and three frames after the release bring it back.
        assertEquals(440, fighter.leftFist.y, 0);

        touch(game, PRESS, 0, 200, 300);
        frames(game, 3);
        assertEquals(266, fighter.leftFist.y, 0);
        assertEquals(440, fighter.rightFist.y, 0);
        touch(game, RELEASE, 0, 200, 300);
        frames(game, 3);
        assertEquals(440, fighter.leftFist.y, 0);
    }

    @Test
    public void galickGunChargesWithBothHandsFiresExplodesInThreeWavesAndChargesAgain() {
        MainActivity game = Play.start();
        Fighter fighter = (Fighter) game.getCurrentScreen();
        toMode(game, AttackMode.GALICK_GUN);
        touch(game, PRESS, 0, 200, 300);
        touch(game, PRESS, 1, 600, 300);
        // Both hands are held, at x 200 and x 600, before the charge frames start.
        frames(game, 4);
        // The left arm, risen into view
        assertEquals(0xFF2E8B57, game.getFrameBuffer().getPixel(350, 470));

        // Frame numbers continue from 5 after the four frames above, so frame × DT is the time
        // since the presses. The loop stops at the first return to STATE_CHARGE after firing, or
        // at frame 79.
        int waves = 0;
        float firedAt = 0, chargingAt = 0;
        for (int frame = 5; frame < 80 && chargingAt == 0; frame++) {
            game.frame(DT);
            int state = fighter.galickGun.getState();
            if (firedAt == 0 && state == GalickBeam.STATE_SHOOT) {
                firedAt = frame * DT;
            }
            // waves counts the frames in which hitCount is above zero.
            if (GameAssets.hitCount > 0) {
                waves++;
            }
            if (firedAt > 0 && state == GalickBeam.STATE_CHARGE) {
                chargingAt = frame * DT;
            }
            // The aura replays, so its timer never runs on
            assertTrue(fighter.galickTimer <= 0.5f);
        }
        // Firing comes at frame 17, that is 17 × 0.125 = 2.125 s. The beam then runs 3.8 s, give
        // or take one frame, before it charges again.
        assertEquals(2.125f, firedAt, 0);
        assertEquals(3, waves);
        assertEquals(3.8f, chargingAt - firedAt, DT);
    }

    @Test
    public void atMostThreeExplosionSoundsOverlap() {
        Play.start();
        GameAssets.hitCount = 0;
        // Five explosions in a row leave hitCount at four. Five decreases from there end at zero,
        // not below.
        for (int i = 0; i < 5; i++) {
            GameAssets.playExplosion();
        }
        // The fourth hit is silent and the fifth not counted
        assertEquals(4, GameAssets.hitCount);
        for (int i = 0; i < 5; i++) {
            GameAssets.decreaseHitCount();
        }
        assertEquals(0, GameAssets.hitCount);
    }

    @Test
    public void pauseResumeAndExitFollowTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The thread count is taken before setup, so loops left over from other tests do not skew
        // the comparisons.
        int loops = frameLoops();
        MainActivity game = controller.setup().get();
        List<String> calls = new ArrayList<>();
        // The screen is swapped after setup, so the first resume went to the original Fighter and
        // calls begins with the first pause.
        game.setScreen(new Fighter(game) {
            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void resume() {
                calls.add("resume");
            }

            @Override
            public void dispose() {
                calls.add("dispose");
            }
        });
        Play.surfaceCreated(Play.cameraPreview(game));
        // One more frame loop thread than before: onResume started it and nothing has paused it
        // yet.
        assertEquals(loops + 1, frameLoops());

        // onPause joins the loop thread before it returns, so the count drops back at once.
        controller.pause();
        assertEquals(loops, frameLoops());
        controller.resume();
        assertEquals(loops + 1, frameLoops());
        assertTrue(shadowOf(game.camera).isPreviewing());

        // Game's onDestroy disposes the screen first. MainActivity then stops the preview and
        // releases the camera.
        controller.pause().stop().destroy();
        assertEquals(loops, frameLoops());
        assertEquals(List.of("pause", "resume", "pause", "dispose"), calls);
        assertFalse(shadowOf(game.camera).isPreviewing());
        assertTrue(shadowOf(game.camera).isReleased());
    }

    @Test
    public void cameraPreviewWithoutACameraStaysBlank() {
        MainActivity game = Play.start();
        // Reaching for the missing camera would throw here
        Play.surfaceCreated(new CameraPreview(game, null));
        // The activity's own camera stays idle, because the preview built with a null camera never
        // reaches it.
        assertFalse(shadowOf(game.camera).isPreviewing());
    }

    /** Presses and lifts the mode button until the mode is reached */
    static void toMode(MainActivity game, AttackMode mode) {
        // Each press and release of the mode button moves the mode on by one step, until the mode
        // asked for is reached.
        while (((Fighter) game.getCurrentScreen()).mode != mode) {
            touch(game, PRESS, 0, 40, 40);
            frames(game, 1);
            touch(game, RELEASE, 0, 40, 40);
            frames(game, 1);
        }
    }

    private static int frameLoops() {
        int loops = 0;
        // Threads are counted by the name Game gives its loop, so a loop that has been joined and
        // has ended no longer counts.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("frame loop")) {
                loops++;
            }
        }
        return loops;
    }
}

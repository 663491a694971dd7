/*
 * Pins the timings and edge cases that the jobs rest on. Shot and Missile levels and phases are
 * driven directly through update and launch, and GalickBeam through update and reset. Fighter is
 * checked through touches for two cases: a lifted hand during the galick charge, and presses on
 * the mode button's borders.
 */
package com.drateria.camstrike;

import static com.drateria.camstrike.Play.PRESS;
import static com.drateria.camstrike.Play.RELEASE;
import static com.drateria.camstrike.Play.frames;
import static com.drateria.camstrike.Play.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drateria.camstrike.galick.GalickBeam;
import com.drateria.camstrike.projectiles.Level;
import com.drateria.camstrike.projectiles.Missile;
import com.drateria.camstrike.projectiles.Phase;
import com.drateria.camstrike.projectiles.Shot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the jobs rest on; the game is started first, as every rule plays its sounds.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    MainActivity game;

    @Before
    public void start() {
        game = Play.start();
    }

    @Test
    public void projectileLevelsFollowTheHoldTimeUntilLaunch() {
        // Levels step with hold time: after 0.625 s a shot is still LevelOne, after 0.75 s
        // LevelTwo, after 1.5 s still LevelTwo, and after 1.625 s LevelThree.
        Shot shot = new Shot();
        shot.update(0.625f);
        assertEquals(Level.LevelOne, shot.level);
        shot.update(0.125f);
        assertEquals(Level.LevelTwo, shot.level);
        shot.update(0.75f);
        assertEquals(Level.LevelTwo, shot.level);
        shot.update(0.125f);
        assertEquals(Level.LevelThree, shot.level);

        // A missile charged for 0.75 s keeps LevelTwo after launch, so time in flight does not
        // raise the level.
        Missile missile = new Missile();
        missile.update(0.75f);
        missile.launch();
        missile.update(0.25f);
        assertEquals(Phase.Flying, missile.phase);
        assertEquals(Level.LevelTwo, missile.level);
    }

    @Test
    public void projectilesFinishOnlyOnceTheBurstForTheirLevelHasPlayed() {
        // A charging shot does not finish, however long it charges.
        Shot charging = new Shot();
        charging.update(5);
        assertFalse(charging.isFinished());

        // A shot charged 1.75 s is at LevelThree. After launch it reaches Boom within 1 s and
        // finishes only between 1.4 s and 1.42 s into the burst.
        Shot shot = new Shot();
        shot.update(1.75f);
        shot.launch();
        shot.update(1);
        assertEquals(Phase.Boom, shot.phase);
        shot.update(1.4f);
        assertFalse(shot.isFinished());
        shot.update(0.02f);
        assertTrue(shot.isFinished());

        // A missile launched with no charge is in Boom after 1 s and finished 0.01 s later, so its
        // burst is much shorter than the LevelThree shot's.
        Missile missile = new Missile();
        missile.launch();
        missile.update(1);
        assertEquals(Phase.Boom, missile.phase);
        assertFalse(missile.isFinished());
        missile.update(0.01f);
        assertTrue(missile.isFinished());
    }

    @Test
    public void galickBeamStagesAndAResetThatCannotCutAShotShort() {
        // A reset during the charge starts it over: 0.125 s after the reset the beam still
        // charges, and 2.125 s after it the beam shoots.
        GalickBeam beam = new GalickBeam();
        beam.update(2);
        beam.reset();
        beam.update(0.125f);
        assertEquals(GalickBeam.STATE_CHARGE, beam.getState());
        beam.update(2);
        assertEquals(GalickBeam.STATE_SHOOT, beam.getState());
        // A reset 0.3 s into the shot is ignored. The beam is in STATE_BOOM 0.6 s after firing,
        // still at 3.7 s, and back in STATE_CHARGE by 3.9 s.
        beam.update(0.3f);
        beam.reset();
        beam.update(0.3f);
        assertEquals(GalickBeam.STATE_BOOM, beam.getState());
        beam.update(3.1f);
        assertEquals(GalickBeam.STATE_BOOM, beam.getState());
        beam.update(0.2f);
        assertEquals(GalickBeam.STATE_CHARGE, beam.getState());
    }

    @Test
    public void liftingAHandResetsTheGalickCharge() {
        Fighter fighter = (Fighter) game.getCurrentScreen();
        JobsTest.toMode(game, AttackMode.GALICK_GUN);
        touch(game, PRESS, 0, 200, 300);
        touch(game, PRESS, 1, 600, 300);
        // Twelve frames (1.5 s) of charge, then finger 0 is lifted for one frame. Twelve frames
        // after the new press the beam still charges, and the five frames after that (2.125 s in
        // all) bring the shot.
        frames(game, 12);
        touch(game, RELEASE, 0, 200, 300);
        frames(game, 1);
        touch(game, PRESS, 0, 200, 300);
        frames(game, 12);
        assertEquals(GalickBeam.STATE_CHARGE, fighter.galickGun.getState());
        frames(game, 5);
        assertEquals(GalickBeam.STATE_SHOOT, fighter.galickGun.getState());
    }

    @Test
    public void touchesOnTheModeButtonsEdgesFallThroughToTheAttack() {
        Fighter fighter = (Fighter) game.getCurrentScreen();
        // A press with x or y equal to 0 or 80 is not on the mode button. Each of these four
        // presses makes a projectile and the mode stays SHOTS.
        touch(game, PRESS, 0, 80, 40);
        touch(game, PRESS, 1, 40, 80);
        touch(game, PRESS, 2, 0, 40);
        touch(game, PRESS, 3, 40, 0);
        frames(game, 1);
        assertEquals(AttackMode.SHOTS, fighter.mode);
        assertEquals(4, fighter.projectiles.size());

        // (79, 79) is on the button and changes the mode, even while four fingers hold charges.
        touch(game, PRESS, 4, 79, 79);
        frames(game, 1);
        assertEquals(AttackMode.GALICK_GUN, fighter.mode);
    }
}

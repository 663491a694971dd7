/*
 * Starts the launcher and runs thirty frames. It then checks that Fighter is still in SHOTS mode
 * with that mode's button drawn, and that the camera previews once its view's surface exists.
 */
package com.drateria.camstrike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsFighterInShotsModeOverTheCameraPreview() {
        // Starting at all means every asset loaded: a missing one throws from loadAssets
        MainActivity activity = Play.start();
        Play.frames(activity, 30);

        assertEquals(AttackMode.SHOTS, ((Fighter) activity.getCurrentScreen()).mode);
        // Pixel (4, 4) falls on the mode button, whose image colour marks the current mode.
        assertEquals(Play.SHOTS_BUTTON, activity.getFrameBuffer().getPixel(4, 4));

        Play.surfaceCreated(Play.cameraPreview(activity));
        assertTrue(shadowOf(activity.camera).isPreviewing());
    }
}

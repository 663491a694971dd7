package com.drateria.camstrike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsFighterInShotsModeOverTheCameraPreview() {
        // Starting at all means every asset loaded: a missing one throws from loadAssets
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.frames(activity, 30);

        assertEquals(AttackMode.SHOTS, ((Fighter) activity.getCurrentScreen()).mode);
        assertEquals(Play.SHOTS_BUTTON, activity.getFrameBuffer().getPixel(4, 4));

        CameraPreview preview = (CameraPreview) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertTrue(shadowOf(activity.camera).isPreviewing());
    }
}

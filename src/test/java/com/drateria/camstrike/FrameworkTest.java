/*
 * Checks two framework pieces inside a started game. FrameAnimation must pick its frame from the
 * elapsed time and wrap after the last one. Input must turn touches on the view into game-space
 * events, kept in the order they arrived.
 */
package com.drateria.camstrike;

import static com.drateria.camstrike.Play.FISTS_BUTTON;
import static com.drateria.camstrike.Play.GALICK_BUTTON;
import static com.drateria.camstrike.Play.PRESS;
import static com.drateria.camstrike.Play.RELEASE;
import static com.drateria.camstrike.Play.SHOTS_BUTTON;
import static com.drateria.camstrike.Play.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.game.framework.core.Input;
import com.game.framework.core.TouchEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void frameAnimationDrawsTheFrameForItsTimeAndLoops() {
        MainActivity game = Play.start();
        FrameAnimation animation = new FrameAnimation(0.5f, game.getGraphics(),
                GameAssets.shotsButton, GameAssets.fistsButton, GameAssets.galickButton);
        Bitmap frame = game.getFrameBuffer();

        // With 0.5 s frames, 0.49 s gives index (int) 0.98 = 0, 0.5 gives 1 and 1.2 gives (int)
        // 2.4 = 2. Pixel (4, 4) shows the colour of the button drawn there.
        animation.draw(0.49f, 0, 0);
        assertEquals(SHOTS_BUTTON, frame.getPixel(4, 4));
        animation.draw(0.5f, 0, 0);
        assertEquals(FISTS_BUTTON, frame.getPixel(4, 4));
        animation.draw(1.2f, 0, 0);
        assertEquals(GALICK_BUTTON, frame.getPixel(4, 4));
        // 1.6 s gives (int) 3.2 = 3, which wraps to 3 % 3 = 0. The offset draw moves the sampled
        // pixel by the same 100, 50.
        animation.draw(1.6f, 100, 50);
        assertEquals(SHOTS_BUTTON, frame.getPixel(104, 54));
    }

    @Test
    public void inputScalesTouchesIntoTheGameSpaceWithTypesAndPointers() {
        MainActivity game = Play.start();
        Input input = game.getInput();
        touch(game, PRESS, 0, 400, 240);
        touch(game, PRESS, 3, 700, 100);
        touch(game, RELEASE, 3, 700, 100);
        touch(game, RELEASE, 0, 400, 240);

        List<TouchEvent> touches = input.getTouchEvents();
        input.clearTouchEvents();
        assertTrue(input.getTouchEvents().isEmpty());
        List<String> seen = new ArrayList<>();
        for (TouchEvent touch : touches) {
            seen.add(touch.type + " " + touch.pointer + " " + touch.x + "," + touch.y);
        }
        // Each entry reads type, pointer and position, with 0 for TOUCH_DOWN and 1 for TOUCH_UP.
        // Play.touch aims at pixel centres, so scaling back and truncating gives the exact game
        // coordinates.
        assertEquals(List.of("0 0 400,240", "0 3 700,100", "1 3 700,100", "1 0 400,240"), seen);
    }
}

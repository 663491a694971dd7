package com.drateria.camstrike;

import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.game.framework.core.Game;

import org.robolectric.Robolectric;

/**
 * Plays the game as a user does: starts the launcher, touches its game view at points of the
 * 800x480 game space, and runs frames through the loop's own method.
 */
final class Play {
    /**
     * Same values as TOUCH_DOWN and TOUCH_UP, so the tests compare them directly.
     */
    static final int PRESS = 0, RELEASE = 1;
    /** A frame's length that sums exactly, so the code's time thresholds are met where expected */
    static final float DT = 0.125f;
    /** The mode buttons' colours, as their placeholder images have them */
    static final int SHOTS_BUTTON = 0xFF1E3A8A, FISTS_BUTTON = 0xFF8B0000, GALICK_BUTTON = 0xFF4B0082;

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static CameraPreview cameraPreview(Game game) {
        // Index 0, because MainActivity inserts the preview beneath the game view.
        return (CameraPreview) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** What the system does once a view's surface exists; Robolectric leaves it to the test */
    static void surfaceCreated(SurfaceView view) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }

    static View gameView(Game game) {
        // Index 1, the game view above the preview.
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
    }

    /**
     * Finger 0 touches alone; any other finger touches as a second finger beside finger 0.
     */
    static void touch(Game game, int type, int pointer, float x, float y) {
        View view = gameView(game);
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        // Game space to view pixels. The 0.5 aims at the pixel's centre, so Input's truncation
        // gives x back. On a 1600-wide view, 400 becomes 801, and 801 * 800 / 1600 = 400.5
        // truncates to 400.
        coords.x = (x + 0.5f) * view.getWidth() / Game.WIDTH;
        coords.y = (y + 0.5f) * view.getHeight() / Game.HEIGHT;
        MotionEvent.PointerProperties first = new MotionEvent.PointerProperties();
        MotionEvent.PointerProperties second = new MotionEvent.PointerProperties();
        first.id = 0;
        second.id = pointer;
        // A second finger's action carries pointer index 1 in its upper bits.
        int action = pointer == 0
                ? (type == PRESS ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP)
                : (type == PRESS ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP)
                        | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // Finger 0 alone reads only the first entry of each array
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointer == 0 ? 1 : 2,
                new MotionEvent.PointerProperties[] {first, second},
                new MotionEvent.PointerCoords[] {coords, coords}, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static void frames(Game game, int count) {
        for (int i = 0; i < count; i++) {
            // Calls the loop's own method with a fixed step, never the loop thread.
            game.frame(DT);
        }
    }
}

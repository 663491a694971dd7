package com.game.framework.core;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers the presses and releases of every finger on the game view, scaled into the frame
 * buffer's size. Touches arrive on the UI thread and are read on the loop's thread.
 */
public class Input implements View.OnTouchListener {
    /**
     * Guarded by its own lock, because onTouch adds on the UI thread while the loop thread copies
     * and clears.
     */
    private final List<TouchEvent> touchEvents = new ArrayList<>();
    private final int width, height;

    Input(View view, int width, int height) {
        this.width = width;
        this.height = height;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int type;
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
            type = TouchEvent.TOUCH_DOWN;
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_CANCEL:
            type = TouchEvent.TOUCH_UP;
            break;
        // Moves and other actions are consumed but not buffered.
        default:
            return true;
        }
        // Index of the finger that changed. For ACTION_DOWN and ACTION_UP it is 0.
        int index = event.getActionIndex();
        // View pixels to game space. On a view 1600 pixels wide, x 800 gives 800 * 800 / 1600 =
        // 400.
        TouchEvent touch = new TouchEvent(type,
                (int) (event.getX(index) * width / view.getWidth()),
                (int) (event.getY(index) * height / view.getHeight()),
                event.getPointerId(index));
        synchronized (touchEvents) {
            touchEvents.add(touch);
        }
        // Returning true keeps the gesture's later events coming to this listener.
        return true;
    }

    /**
     * A copy of the touches so far, so clearing the buffer afterwards leaves it intact.
     */
    public List<TouchEvent> getTouchEvents() {
        synchronized (touchEvents) {
            return new ArrayList<>(touchEvents);
        }
    }

    public void clearTouchEvents() {
        synchronized (touchEvents) {
            touchEvents.clear();
        }
    }
}

package com.game.framework.core;

/**
 * One press or release on the game view, in frame buffer coordinates.
 */
public class TouchEvent {
    public static final int TOUCH_DOWN = 0;
    public static final int TOUCH_UP = 1;

    public final int type;
    public final int x, y;
    /**
     * Pointer id, which stays the same for a finger from press to release, unlike its index.
     */
    public final int pointer;

    TouchEvent(int type, int x, int y, int pointer) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.pointer = pointer;
    }
}

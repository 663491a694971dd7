package com.drateria.camstrike;

import com.game.framework.core.Graphics;
import com.game.framework.core.Pixmap;

/**
 * Frames shown one after another for frameDuration seconds each, looping from the first frame
 * once the last has been shown.
 */
public class FrameAnimation {
    private final float frameDuration;
    private final Graphics graphics;
    private final Pixmap[] frames;

    public FrameAnimation(float frameDuration, Graphics graphics, Pixmap... frames) {
        this.frameDuration = frameDuration;
        this.graphics = graphics;
        this.frames = frames;
    }

    /**
     * Draws the frame for stateTime seconds into the animation at x, y.
     */
    public void draw(float stateTime, float x, float y) {
        // Whole frames elapsed, wrapped by the frame count. With 0.5 s frames and three frames,
        // 1.6 s gives 3 % 3 = 0, so the first frame shows again.
        int index = (int) (stateTime / frameDuration) % frames.length;
        graphics.drawPixmap(frames[index], x, y);
    }
}

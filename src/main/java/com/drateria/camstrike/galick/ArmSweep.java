/*
 * An animated arm for one side that slides up while held and back down on release.
 */
package com.drateria.camstrike.galick;

import com.drateria.camstrike.GameAssets;

/**
 * Arm overlay for the galick mode.
 */
public class ArmSweep {
    private float timer;
    float y, x;
    boolean leftSide;
    boolean active;

    public ArmSweep(boolean leftSide) {
        this.leftSide = leftSide;
        if (this.leftSide)
            x = 313;
        else
            x = 485;
        y = 620;
    }

    public void draw() {
        if (leftSide)
            GameAssets.galickFrames.draw(timer, x, y);
        else
            GameAssets.galickFramesFlipped.draw(timer, x, y);
    }

    /**
     * The timer always runs and picks the animation frame. Steps are 50 px per call: held, y goes
     * 620, 570, 520, 470, 420; released, it returns to exactly 620.
     */
    public void update(float deltaTime) {
        timer += deltaTime;

        if (this.active && y >= 450) {
            y -= 50;
        } else if (!this.active && y <= 619) {
            y += 50;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

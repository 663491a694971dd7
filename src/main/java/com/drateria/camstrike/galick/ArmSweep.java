package com.drateria.camstrike.galick;

import com.drateria.camstrike.GameAssets;

/**
 * Arm overlay for the galick mode; x and y are passed to the animation in swapped order.
 */
public class ArmSweep {
    private float timer;
    float x, y;
    boolean leftSide;
    boolean active;

    public ArmSweep(boolean leftSide) {
        this.leftSide = leftSide;
        if (this.leftSide)
            y = 313;
        else
            y = 485;
        x = 620;
    }

    public void draw() {
        if (leftSide)
            GameAssets.galickFrames.a(timer, y, x);
        else
            GameAssets.galickFramesFlipped.a(timer, y, x);
    }

    public void update(float deltaTime) {
        timer += deltaTime;

        // From 620 it steps to 570, 520, 470 and 420, then stops; on release it climbs back to 620
        // and stops.
        if (this.active && x >= 450) {
            x -= 50;
        } else if (!this.active && x <= 619) {
            x += 50;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

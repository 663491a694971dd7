package com.drateria.camstrike;

import com.a.a.a.d;
import com.a.a.a.i;

/**
 * Hand shown in shot mode; it rises 50 per update while active and drops back when released.
 */
public class Gun {
    float x, y;
    i image;
    boolean active;

    public Gun(boolean leftSide) {
        if (leftSide) {
            x = -20;
            image = GameAssets.handLeft;
        } else {
            x = 700;
            image = GameAssets.handRight;
        }
        y = 432;
    }

    public void update(float deltaTime) {
        // From 432 it steps to 382 and stops; on release it returns to 432 and then 482, where it
        // rests.
        if (active && y >= 400) {
            y -= 50;
        } else if (!active && y <= 460) {
            y += 50;
        }
    }

    public void draw(d canvas) {
        canvas.a(this.image, this.x, this.y);
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

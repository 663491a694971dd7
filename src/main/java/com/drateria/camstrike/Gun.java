/*
 * A hand sprite at the left or right edge that rises while its side charges and sinks back on
 * release.
 */
package com.drateria.camstrike;

import com.game.framework.core.Graphics;
import com.game.framework.core.Pixmap;

public class Gun {
    float x, y;
    Pixmap image;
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

    /**
     * deltaTime is unused; each call moves at most one 50-pixel step.
     */
    public void update(float deltaTime) {
        // From 432 it steps to 382 and stops; on release it returns to 432, where it rests.
        if (active && y >= 400) {
            y -= 50;
        } else if (!active && y < 432) {
            y += 50;
        }
    }

    public void draw(Graphics canvas) {
        canvas.drawPixmap(this.image, this.x, this.y);
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

/*
 * A fist sprite that jumps up and inward while its side is pressed and drops back on release, one
 * fixed step per update.
 */
package com.drateria.camstrike;

import com.game.framework.core.Graphics;
import com.game.framework.core.Pixmap;

public class Fist {
    float x, y;
    boolean leftSide;
    Pixmap image;
    boolean active;

    public Fist(boolean leftSide) {
        this.leftSide = leftSide;
        if (this.leftSide) {
            x = -20;
            image = GameAssets.leftFist;
        } else {
            x = 570;
            image = GameAssets.rightFist;
        }
        y = 440;
    }

    /**
     * Steps are taken per call, not scaled by deltaTime. The left fist goes (-20, 440), (20, 353),
     * (60, 266) and stops because 266 < 330; on release it walks back to 440. The right fist
     * mirrors this, going from x 570 to 490.
     */
    public void update(float deltaTime) {
        if (leftSide) {
            if (active && y >= 330) {
                y -= 87;
                x += 40;
            } else if (!active && y < 440) {
                y += 87;
                x -= 40;
            }
        } else {
            if (active && y >= 330) {
                y -= 87;
                x -= 40;
            } else if (!active && y < 440) {
                y += 87;
                x += 40;
            }
        }
    }

    public void draw(Graphics canvas) {
        canvas.drawPixmap(this.image, this.x, this.y);
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

/*
 * The lifecycle Fighter uses for Shot and Missile: charge, launch, update, draw and removal.
 */
package com.drateria.camstrike.projectiles;

public interface Projectile {
    void draw();
    void update(float deltaTime);
    boolean isFinished();
    void launch();
}

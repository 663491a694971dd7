/*
 * Projectile stages in order: charging in place, flying, exploding.
 */
package com.drateria.camstrike.projectiles;

public enum Phase {
    Charge, Flying, Boom
}

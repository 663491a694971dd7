/*
 * The charge strength of a projectile, set by how long it charged.
 */
package com.drateria.camstrike.projectiles;

public enum Level {
    LevelOne, LevelTwo, LevelThree
}

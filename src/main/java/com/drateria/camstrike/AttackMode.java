/*
 * The three attacks Fighter cycles through: SHOTS, then GALICK_GUN, then FISTS.
 */
package com.drateria.camstrike;

enum AttackMode {
    SHOTS, FISTS, GALICK_GUN
}

/*
 * A screen that turns multi-touch input into one of three attacks and draws them. Each update
 * takes the frame's touch batch and passes it to the handler for the current mode, where a
 * TOUCH_DOWN on the 80×80 corner button moves to the next mode. The screen's halves split input:
 * left touches drive leftGun, leftFist or leftBeam, and right touches drive the right ones.
 * Charging shots and missiles live in the shared projectiles list, which is updated and pruned
 * every frame whatever the mode. The galick beam charges only while both sides are held, and
 * present also clears those charge flags once the beam has fired.
 */
package com.drateria.camstrike;

import com.game.framework.core.Game;
import com.game.framework.core.Graphics;
import com.game.framework.core.Screen;
import com.game.framework.core.TouchEvent;
import com.drateria.camstrike.galick.ArmSweep;
import com.drateria.camstrike.galick.GalickBeam;
import com.drateria.camstrike.projectiles.Missile;
import com.drateria.camstrike.projectiles.Projectile;
import com.drateria.camstrike.projectiles.Shot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Fighter extends Screen {
    /**
     * Field initializers run after super(game) returns; touches with x below this count as the
     * left side.
     */
    int centerX = game.getGraphics().getWidth() / 2;
    /**
     * Seconds since the last aura sound in galick mode; it is not reset when the mode changes.
     */
    float galickTimer;
    /**
     * The Shots and Missiles on screen, from charge until their burst has played.
     */
    ArrayList<Projectile> projectiles = new ArrayList<>();
    /**
     * Pointer id of the touch that began the current left or right charge; only that pointer's
     * TOUCH_UP launches.
     */
    private int leftShotId, rightShotId;
    /**
     * True from a side's first TOUCH_DOWN until its launching TOUCH_UP, so extra fingers add
     * projectiles without taking over the pointer id.
     */
    private boolean leftShooting, rightShooting;
    AttackMode mode;
    Gun leftGun, rightGun;
    /**
     * Set while each side is held in galick mode; both must be true for the beam to charge.
     */
    boolean leftCharged = false, rightCharged = false;
    Fist leftFist, rightFist;
    ArmSweep leftBeam, rightBeam;
    GalickBeam galickGun;

    public Fighter(Game game) {
        super(game);
        mode = AttackMode.SHOTS;
        leftGun = new Gun(true);
        rightGun = new Gun(false);
        leftFist = new Fist(true);
        rightFist = new Fist(false);
        leftBeam = new ArmSweep(true);
        rightBeam = new ArmSweep(false);
        galickGun = new GalickBeam();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    /**
     * A press on a half raises that fist and a release lowers it. A press on the corner button
     * switches to SHOTS and returns at once, so later touches in the batch and this frame's fist
     * update are skipped.
     */
    private void handleFists(List<TouchEvent> touches, float deltaTime) {
        Iterator<TouchEvent> localIt = touches.iterator();
        while (localIt.hasNext()) {
            TouchEvent touch = localIt.next();
            if (isHit(touch)) {

                // Switch modes
                if (touch.type == TouchEvent.TOUCH_DOWN) {
                    mode = AttackMode.SHOTS;
                    GameAssets.buttonSound.play(0.85f);
                    return;
                } else if (touch.type == TouchEvent.TOUCH_UP) {
                    // A release on the button is ignored, but it still ends the loop and skips the
                    // fist update.
                    return;
                }

            } else {

                // Deal with punching
                if (touch.x < centerX) {
                    if (touch.type == TouchEvent.TOUCH_DOWN) {
                        leftFist.setActive(true);
                        GameAssets.playMeleeSound();
                    } else if (touch.type == TouchEvent.TOUCH_UP) {
                        leftFist.setActive(false);
                    }
                } else {
                    if (touch.type == TouchEvent.TOUCH_DOWN) {
                        rightFist.setActive(true);
                        GameAssets.playMeleeSound();
                    } else if (touch.type == TouchEvent.TOUCH_UP) {
                        rightFist.setActive(false);
                    }
                }
            }
        }

        // Update fist positions
        leftFist.update(deltaTime);
        rightFist.update(deltaTime);
    }

    /**
     * True only for touches strictly inside the 80×80 square at the top-left, where the mode
     * button is drawn.
     */
    private boolean isHit(TouchEvent touch) {
        return touch.x > 0 && touch.x < 80 && touch.y > 0 && touch.y < 80;
    }

    /**
     * Left presses add a Shot and right presses add a Missile, each charging in place until
     * released. Every TOUCH_DOWN on a side adds one projectile even while that side is already
     * charging, so two fingers give two projectiles that launch together.
     */
    private void handleShots(List<TouchEvent> touches, float deltaTime) {
        Iterator<TouchEvent> localIt = touches.iterator();
        while (localIt.hasNext()) {
            TouchEvent touch = localIt.next();
            if (isHit(touch)) {

                // Switch modes
                if (touch.type == TouchEvent.TOUCH_DOWN) {
                    mode = AttackMode.GALICK_GUN;
                    GameAssets.auraStartSound.play(0.9f);
                    // The galick and fist handlers never launch anything, so every projectile
                    // still charging is launched on the way out; launch ignores ones already
                    // flying or exploding.
                    for (Projectile p : projectiles) {
                        p.launch();
                    }
                    return;
                } else if (touch.type == TouchEvent.TOUCH_UP) {
                    return;
                }

            } else {

                // Shooting
                if (touch.x < centerX) {
                    if (touch.type == TouchEvent.TOUCH_DOWN) {
                        if (!leftShooting) {
                            leftShotId = touch.pointer;
                            leftGun.setActive(true);
                        }
                        projectiles.add(new Shot());
                        leftShooting = true;
                        GameAssets.chargeBeamSound.play(1f);
                    }
                    // Launches every Shot in the list, not only this pointer's; launch skips those
                    // already past Charge.
                    if (touch.type == TouchEvent.TOUCH_UP && touch.pointer == leftShotId) {
                        leftShooting = false;
                        GameAssets.powerupSound.play(0.55f);
                        leftGun.setActive(false);
                        for (Projectile p : projectiles) {
                            if (p instanceof Shot) {
                                p.launch();
                            }
                        }
                        GameAssets.chargeBeamSound.stop();
                    }
                } else {
                    if (touch.type == TouchEvent.TOUCH_DOWN) {
                        if (!rightShooting) {
                            rightShotId = touch.pointer;
                            rightGun.setActive(true);
                        }
                        projectiles.add(new Missile());
                        rightShooting = true;
                        GameAssets.chargeBeamAltSound.play(1f);
                    }
                    // The same release rule for the right side, launching every Missile.
                    if (touch.type == TouchEvent.TOUCH_UP && touch.pointer == rightShotId) {
                        rightShooting = false;
                        GameAssets.powerupSound.play(0.55f);
                        rightGun.setActive(false);
                        for (Projectile p : projectiles) {
                            if (p instanceof Missile) {
                                p.launch();
                            }
                        }
                        GameAssets.chargeBeamAltSound.stop();
                    }
                }
            }
        }

        // Update gun positions
        leftGun.update(deltaTime);
        rightGun.update(deltaTime);
    }

    /**
     * Updates attack mode to create a tap-and-hold-for-awesome galick gun
     * effect.
     */
    private void handleGalickGun(List<TouchEvent> touches, float deltaTime) {
        // The button moves on to FISTS, clearing both charge flags and rearming the beam; a
        // release on the button does nothing.
        Iterator<TouchEvent> localIt = touches.iterator();
        while (localIt.hasNext()) {
            TouchEvent touch = localIt.next();
            if (isHit(touch)) {
                if (touch.type == TouchEvent.TOUCH_DOWN) {

                    // Switch mode
                    mode = AttackMode.FISTS;
                    GameAssets.buttonSound.play(0.6f);
                    leftCharged = false;
                    rightCharged = false;
                    galickGun.reset();
                    return;
                }
            } else {

                // Deal with holding for attack
                if (touch.x < centerX) {
                    // A press arms its side only while the beam is not shooting. A release disarms
                    // it and calls reset, which restarts the charge timer only if the beam is
                    // still charging.
                    if (touch.type == TouchEvent.TOUCH_DOWN
                            && galickGun.getState() != GalickBeam.STATE_SHOOT) {
                        leftBeam.setActive(true);
                        leftCharged = true;
                    } else if (touch.type == TouchEvent.TOUCH_UP) {
                        leftBeam.setActive(false);
                        leftCharged = false;
                        galickGun.reset();
                    }
                } else {
                    if (touch.type == TouchEvent.TOUCH_DOWN
                            && galickGun.getState() != GalickBeam.STATE_SHOOT) {
                        rightBeam.setActive(true);
                        rightCharged = true;
                    } else if (touch.type == TouchEvent.TOUCH_UP) {
                        rightBeam.setActive(false);
                        rightCharged = false;
                        galickGun.reset();
                    }
                }
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touches = game.getInput().getTouchEvents();
        game.getInput().clearTouchEvents();

        // Handle player input/updates based on mode
        if (mode == AttackMode.FISTS) {
            handleFists(touches, deltaTime);

        } else if (mode == AttackMode.SHOTS) {
            handleShots(touches, deltaTime);

        } else if (mode == AttackMode.GALICK_GUN) {
            handleGalickGun(touches, deltaTime);

            // Update arm beams
            leftBeam.update(deltaTime);
            rightBeam.update(deltaTime);

            // The check comes before the increment: with 0.25 s frames the sound plays on the
            // third update, then on every second one.
            if (galickTimer >= 0.4) {
                GameAssets.auraSound.play(0.3f);
                galickTimer = 0;
            }
            galickTimer += deltaTime;
        }

        // Reset hit count when no projectiles remain
        if (projectiles.size() == 0) {
            GameAssets.hitCount = 0;
        }

        // Update shots on screen
        for (int i = 0, length = projectiles.size(); i < length; i++) {
            Projectile projectile = projectiles.get(i);
            if (projectile.isFinished()) {
                projectiles.remove(projectile);
                i--;
                length--;
                GameAssets.decreaseHitCount();
            } else {
                projectile.update(deltaTime);
            }
        }

        // Update galick gun
        if (leftCharged && rightCharged
                && galickGun.getState() == GalickBeam.STATE_CHARGE) {
            galickGun.startCharge();
            galickGun.update(deltaTime);
        }

        // Update galick gun as needed
        if (galickGun.getState() != GalickBeam.STATE_CHARGE) {
            galickGun.update(deltaTime);
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics canvas = game.getGraphics();

        // Draw current shots on screen
        for (Projectile projectile : projectiles) {
            projectile.draw();
        }

        // Draw fist or gun images
        if (mode == AttackMode.FISTS) {
            leftFist.draw(canvas);
            rightFist.draw(canvas);
        } else if (mode == AttackMode.SHOTS) {
            leftGun.draw(canvas);
            rightGun.draw(canvas);
        } else if (mode == AttackMode.GALICK_GUN) {
            leftBeam.draw();
            rightBeam.draw();
        }

        // Draw images for current button
        if (mode == AttackMode.FISTS) {
            canvas.drawPixmap(GameAssets.fistsButton, 0f, 0f);
        } else if (mode == AttackMode.SHOTS) {
            canvas.drawPixmap(GameAssets.shotsButton, 0f, 0f);
        } else if (mode == AttackMode.GALICK_GUN) {
            canvas.drawPixmap(GameAssets.galickButton, 0f, 0f);
            // The charge glow is drawn only while both sides are held.
            if (leftCharged && rightCharged) {
                galickGun.render();
            }
            // While the beam shoots or explodes, the arms drop and the flags clear each frame, so
            // presses made then are undone. A new press is needed once the beam is back in CHARGE.
            if (galickGun.getState() != GalickBeam.STATE_CHARGE) {
                leftBeam.setActive(false);
                rightBeam.setActive(false);
                leftCharged = false;
                rightCharged = false;
                galickGun.render();
            }
        }
    }
}

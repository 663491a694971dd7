/*
 * Holds the game's images, frame animations and sounds in static fields that the rest of the
 * program reads directly, all filled by one call to loadAssets with the running Game. loadAssets
 * takes the Game's Graphics to create pixmaps, groups them into FrameAnimation sequences through
 * the private load helpers, and takes the Game's Audio to create sounds. Until that call every
 * asset field is null, so the sound helpers must only run after it. playExplosion and
 * decreaseHitCount share hitCount to cap how many explosion sounds play until the count is lowered
 * again, and playMeleeSound picks a punch or miss sound at random.
 */
package com.drateria.camstrike;

import com.game.framework.core.Format;
import com.game.framework.core.Game;
import com.game.framework.core.Graphics;
import com.game.framework.core.Pixmap;
import com.game.framework.core.Sound;

public class GameAssets {

    /**
     * Fist images from the fists folder, assigned in loadAssets.
     */
    public static Pixmap leftFist, rightFist;

    // SOUNDS
    public static Sound meleeMissSound, meleePunchSound, buttonSound;

    /**
     * Button images from the buttons folder, assigned in loadAssets.
     */
    public static Pixmap shotsButton, fistsButton, galickButton;

    // GALICK
    public static FrameAnimation galickFrames;
    /**
     * Assigned in loadGalick; its frames are listed in the order 2r, 1r, 3r, unlike galickFrames,
     * which runs 1, 2, 3.
     */
    public static FrameAnimation galickFramesFlipped;
    /**
     * galickCharge has seven frames ending on the max image twice; galickShoot runs shoot frames
     * and then explosion frames, 74 in all.
     */
    public static FrameAnimation galickCharge, galickShoot;
    /**
     * Written by loadCharge and passed into chargeLevel1 to chargeLevel3, two frames per level.
     */
    private static Pixmap chargeLevel1Frame1, chargeLevel1Frame2,
        chargeLevel2Frame1, chargeLevel2Frame2,
        chargeLevel3Frame1, chargeLevel3Frame2;

    /**
     * boomFrame1 and boomFrame2 are the two frames that make up hitBoom.
     */
    public static Pixmap handLeft, handRight, bullet, bulletFlipped, boomFrame1, boomFrame2;
    /**
     * Assigned in loadAssets (hitBoom) and loadBooms (the other four), which lists 15, 20, 30 and
     * 42 frames for small, medium, big and huge.
     */
    public static FrameAnimation hitBoom, boomHuge, boomBig, boomMedium, boomSmall;
    public static FrameAnimation chargeLevel1, chargeLevel2, chargeLevel3;

    /**
     * chargeBeamSound and chargeBeamAltSound are both created from the same chargebeam file.
     */
    public static Sound powerupSound, explosionSound, chargeBeamSound, chargeBeamAltSound,
        auraStartSound, auraSound, kiplosionSound, finalFlashChargeSound, finalFlashSound;

    /**
     * Three overlapping six-frame windows of the ten flying-bullet images, shifted by two: frames
     * 1 to 6, 3 to 8 and 5 to 10.
     */
    public static FrameAnimation flyingBulletLate, flyingBulletMid, flyingBulletEarly;
    /**
     * Same three windows, taken from the f-suffixed image set.
     */
    public static FrameAnimation flippedFlyingBulletLate, flippedFlyingBulletMid, flippedFlyingBulletEarly;

    /**
     * Explosions counted by playExplosion and not yet released by decreaseHitCount; it stays
     * within 0 to 4 as long as only those two methods change it.
     */
    static int hitCount = 0;
    /**
     * Traced from zero: the first three calls raise the count to 1, 2 and 3 and each plays the
     * sound; the fourth raises it to 4 silently; later calls do nothing. Starting from 4, one
     * decreaseHitCount brings it to 3, and the next call goes back to 4 without sound, so two
     * decreases are needed before another explosion is heard.
     */
    public static void playExplosion() {
        // The outer check stops the count at 4; the inner check, made after incrementing, is what
        // keeps the call that reaches 4 silent.
        if(hitCount < 4) {
            hitCount++;

            if(hitCount < 4)
                explosionSound.play(0.9f);
        }
    }

    /**
     * Floors at zero, so extra calls when nothing is counted leave hitCount at 0 instead of going
     * negative.
     */
    public static void decreaseHitCount() {
        if(hitCount > 0) hitCount--;
    }

    /**
     * Needs meleePunchSound and meleeMissSound loaded first, since it calls play on them directly.
     */
    public static void playMeleeSound() {
        // Math.random() returns a value in [0, 1), so about 70% of calls play the punch at volume
        // 0.6 and the rest play the miss at 0.7.
        if(Math.random() > 0.3f) {
            meleePunchSound.play(0.6f);
        } else {
            meleeMissSound.play(0.7f);
        }
    }

    /**
     * Must run before any other member here is used, because every asset field stays null until it
     * does. Calling it again replaces each field with newly requested assets and leaves hitCount
     * unchanged.
     */
    public static void loadAssets(Game game) {
        Graphics g = game.getGraphics();

        // The helpers fill the animation fields first; the single images and sounds below do not
        // depend on them.
        loadCharge(g);
        loadFlyingBullets(g);
        loadBooms(g);
        loadGalick(g);

        leftFist = g.newPixmap("fists/left_fist.png", Format.ARGB8888);
        rightFist = g.newPixmap("fists/right_fist.png", Format.ARGB8888);
        shotsButton = g.newPixmap("buttons/shots.png", Format.ARGB8888);
        fistsButton = g.newPixmap("buttons/fists.png", Format.ARGB8888);
        galickButton = g.newPixmap("buttons/galick.png", Format.ARGB8888);
        handLeft = g.newPixmap("hand_left.png", Format.ARGB8888);
        handRight = g.newPixmap("hand_right.png", Format.ARGB8888);
        bullet = g.newPixmap("bullet.png", Format.ARGB8888);
        bulletFlipped = g.newPixmap("bullet_flipped.png", Format.ARGB8888);
        boomFrame1 = g.newPixmap("boom1.png", Format.ARGB8888);
        boomFrame2 = g.newPixmap("boom2.png", Format.ARGB8888);
        // Must come after boomFrame1 and boomFrame2 are assigned, since it passes those fields in;
        // moving it above them would hand null frames to FrameAnimation.
        hitBoom = new FrameAnimation(0.2f, g, boomFrame1, boomFrame2);

        powerupSound = game.getAudio().newSound("powerup.mp3");
        explosionSound = game.getAudio().newSound("explosion.mp3");
        chargeBeamSound = game.getAudio().newSound("chargebeam.mp3");
        // Uses the same file as chargeBeamSound but gives the program a second field to play it
        // through.
        chargeBeamAltSound = game.getAudio().newSound("chargebeam.mp3");
        meleeMissSound = game.getAudio().newSound("fists/meleemiss.mp3");
        meleePunchSound = game.getAudio().newSound("fists/meleepunch.mp3");

        // The remaining sounds mix ogg and mp3 files; the name passed to newSound is the path
        // under the game's sound assets, including its extension.
        buttonSound = game.getAudio().newSound("button.ogg");
        auraSound = game.getAudio().newSound("aura.ogg");
        auraStartSound = game.getAudio().newSound("aura_start.ogg");
        kiplosionSound = game.getAudio().newSound("kiplosion.ogg");
        finalFlashChargeSound = game.getAudio().newSound("finalflash_charge.ogg");
        finalFlashSound = game.getAudio().newSound("finalflash.mp3");
    }

    /**
     * Builds the four galick animations; repeated frames reuse one loaded Pixmap variable instead
     * of requesting the same file again.
     */
    private static void loadGalick(Graphics g) {
        galickFrames = new FrameAnimation(0.1f, g,
                g.newPixmap("attacks/galick/galick_frame_1.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_frame_2.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_frame_3.png", Format.ARGB8888));

        // The flipped images are listed 2r, 1r, 3r, so this animation does not simply mirror the
        // frame order of galickFrames.
        galickFramesFlipped = new FrameAnimation(0.1f, g,
                g.newPixmap("attacks/galick/galick_frame_2r.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_frame_1r.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_frame_3r.png", Format.ARGB8888));

        // Loaded once and appended twice, giving galickCharge seven frames: the five percentage
        // images followed by the max image held for two slots.
        Pixmap chargeMax = g.newPixmap("attacks/galick/galick_charge_max.png", Format.ARGB8888);
        galickCharge = new FrameAnimation(0.3f, g,
                g.newPixmap("attacks/galick/galick_charge_30.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_charge_45.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_charge_60.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_charge_75.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_charge_90.png", Format.ARGB8888),
                chargeMax,
                chargeMax);


        // Loaded once each and repeated by reference: galickShoot lists shoot 1 to 8, shoot 9 four
        // times, explosion 1 to 7, then explosion 8 fifty-five times (eleven rows of five), for 74
        // frames.
        Pixmap shoot9frame = g.newPixmap("attacks/galick/galick_shoot_9.png", Format.ARGB8888);
        Pixmap explosion8frame = g.newPixmap("attacks/galick/galick_explosion_8.png", Format.ARGB8888);

        // Shoot frames, then explosion frames; the last frame of each is repeated to hold it on screen
        galickShoot = new FrameAnimation(0.06f, g,
                g.newPixmap("attacks/galick/galick_shoot_1.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_2.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_3.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_4.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_5.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_6.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_7.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_shoot_8.png", Format.ARGB8888),

                shoot9frame,
                shoot9frame,
                shoot9frame,
                shoot9frame,

                g.newPixmap("attacks/galick/galick_explosion_1.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_explosion_2.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_explosion_3.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_explosion_4.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_explosion_5.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_explosion_6.png", Format.ARGB8888),
                g.newPixmap("attacks/galick/galick_explosion_7.png", Format.ARGB8888),

                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame,
                explosion8frame, explosion8frame, explosion8frame, explosion8frame, explosion8frame
        );

    }

    /**
     * Builds the four explosion animations. Repeated paths here call newPixmap for each
     * occurrence, while loadGalick reuses one Pixmap for its repeats.
     */
    private static void loadBooms(Graphics g) {
        // Starts with boom2s twice and then runs boom3s to boom15s, so the first image fills two
        // of the 15 slots.
        boomSmall = new FrameAnimation(0.068f, g,
                g.newPixmap("booms/gallsmall/boom2s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom2s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom3s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom4s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom5s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom6s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom7s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom8s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom9s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom10s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom11s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom12s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom13s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom14s.png", Format.ARGB8888),
                g.newPixmap("booms/gallsmall/boom15s.png", Format.ARGB8888));


        // boom1m appears twice, then boom2m to boom8m, then boom4m to boom8m again before boom9m
        // to boom14m, so frames 4 to 8 play twice; 20 frames in all.
        boomMedium = new FrameAnimation(0.072f, g,
                g.newPixmap("booms/gallmid/boom1m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom1m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom2m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom3m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom4m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom5m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom6m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom7m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom8m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom4m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom5m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom6m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom7m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom8m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom9m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom10m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom11m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom12m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom13m.png", Format.ARGB8888),
                g.newPixmap("booms/gallmid/boom14m.png", Format.ARGB8888));


        // boom2 twice, then boom3 to boom9, then boom5 to boom9 three more times, then boom10 to
        // boom15: the 5 to 9 run plays four times, for 30 frames. Built with 0.0858f, unlike the
        // other booms.
        boomBig = new FrameAnimation(0.0858f, g,
                g.newPixmap("booms/gallbig/boom2.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom2.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom3.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom4.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom5.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom6.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom7.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom8.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom9.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom5.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom6.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom7.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom8.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom9.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom5.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom6.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom7.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom8.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom9.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom5.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom6.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom7.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom8.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom9.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom10.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom11.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom12.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom13.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom14.png", Format.ARGB8888),
                g.newPixmap("booms/gallbig/boom15.png", Format.ARGB8888));

        // Rises from 1 to 12, then swings back and forth with shrinking turns (down to 6, up to
        // 12, down to 6, up to 9, down to 7) before climbing from 8 to 14, for 42 frames.
        boomHuge = new FrameAnimation(0.078f, g,
                g.newPixmap("booms/gallhuge/batch_huge_1.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_2.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_3.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_4.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_5.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_6.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_7.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_9.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_10.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_11.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_12.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_11.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_10.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_9.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_7.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_6.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_7.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_9.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_10.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_11.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_12.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_11.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_10.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_9.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_7.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_6.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_7.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_9.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_7.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_8.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_9.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_10.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_11.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_12.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_13.png", Format.ARGB8888),
                g.newPixmap("booms/gallhuge/batch_huge_14.png", Format.ARGB8888));
    }

    /**
     * Loads ten unflipped and ten flipped images and cuts each set into early, mid and late
     * windows of six frames.
     */
    private static void loadFlyingBullets(Graphics g) {
        Pixmap bulletFrame1 = g.newPixmap("flying/bullet_flying1.png", Format.ARGB8888);
        Pixmap bulletFrame2 = g.newPixmap("flying/bullet_flying2.png", Format.ARGB8888);
        Pixmap bulletFrame3 = g.newPixmap("flying/bullet_flying3.png", Format.ARGB8888);
        Pixmap bulletFrame4 = g.newPixmap("flying/bullet_flying4.png", Format.ARGB8888);
        Pixmap bulletFrame5 = g.newPixmap("flying/bullet_flying5.png", Format.ARGB8888);
        Pixmap bulletFrame6 = g.newPixmap("flying/bullet_flying6.png", Format.ARGB8888);
        Pixmap bulletFrame7 = g.newPixmap("flying/bullet_flying7.png", Format.ARGB8888);
        Pixmap bulletFrame8 = g.newPixmap("flying/bullet_flying8.png", Format.ARGB8888);
        Pixmap bulletFrame9 = g.newPixmap("flying/bullet_flying9.png", Format.ARGB8888);
        Pixmap bulletFrame10 = g.newPixmap("flying/bullet_flying10.png", Format.ARGB8888);

        // The unflipped late window is built with 0.16f, while the other five bullet animations
        // all use 0.2f.
        flyingBulletLate = new FrameAnimation(0.16f, g, bulletFrame5,
                bulletFrame6,  bulletFrame7,
                bulletFrame8,  bulletFrame9,
                bulletFrame10);

        flyingBulletMid = new FrameAnimation(0.2f, g, bulletFrame3,
                bulletFrame4,  bulletFrame5,
                bulletFrame6,  bulletFrame7,
                bulletFrame8);

        flyingBulletEarly = new FrameAnimation(0.2f, g, bulletFrame1,
                bulletFrame2,  bulletFrame3,
                bulletFrame4,  bulletFrame5,
                bulletFrame6);

        ///// FLIPPED FRAMES
        Pixmap f1 = g.newPixmap("flying/bullet_flying1f.png", Format.ARGB8888);
        Pixmap f2 = g.newPixmap("flying/bullet_flying2f.png", Format.ARGB8888);
        Pixmap f3 = g.newPixmap("flying/bullet_flying3f.png", Format.ARGB8888);
        Pixmap f4 = g.newPixmap("flying/bullet_flying4f.png", Format.ARGB8888);
        Pixmap f5 = g.newPixmap("flying/bullet_flying5f.png", Format.ARGB8888);
        Pixmap f6 = g.newPixmap("flying/bullet_flying6f.png", Format.ARGB8888);
        Pixmap f7 = g.newPixmap("flying/bullet_flying7f.png", Format.ARGB8888);
        Pixmap f8 = g.newPixmap("flying/bullet_flying8f.png", Format.ARGB8888);
        Pixmap f9 = g.newPixmap("flying/bullet_flying9f.png", Format.ARGB8888);
        Pixmap f10 = g.newPixmap("flying/bullet_flying10f.png", Format.ARGB8888);

        // Same windows as the unflipped set, built from the f-suffixed images.
        flippedFlyingBulletLate = new FrameAnimation(0.2f, g, f5,
                f6,  f7,
                f8,  f9,
                f10);

        flippedFlyingBulletMid = new FrameAnimation(0.2f, g, f3,
                f4,  f5,
                f6,  f7,
                f8);

        flippedFlyingBulletEarly = new FrameAnimation(0.2f, g, f1,
                f2,  f3,
                f4,  f5,
                f6);
    }

    /**
     * Each of the three charge levels alternates between its own two images, all built with 0.05f.
     */
    private static void loadCharge(Graphics g) {
        chargeLevel1Frame1 = g.newPixmap("charge/level1_frame1.png", Format.ARGB8888);
        chargeLevel1Frame2 = g.newPixmap("charge/level1_frame2.png", Format.ARGB8888);

        chargeLevel2Frame1 = g.newPixmap("charge/level2_frame1.png", Format.ARGB8888);
        chargeLevel2Frame2 = g.newPixmap("charge/level2_frame2.png", Format.ARGB8888);

        chargeLevel3Frame1 = g.newPixmap("charge/level3_frame1.png", Format.ARGB8888);
        chargeLevel3Frame2 = g.newPixmap("charge/level3_frame2.png", Format.ARGB8888);

        chargeLevel1 = new FrameAnimation(0.05f, g, chargeLevel1Frame1, chargeLevel1Frame2);
        chargeLevel2 = new FrameAnimation(0.05f, g, chargeLevel2Frame1, chargeLevel2Frame2);
        chargeLevel3 = new FrameAnimation(0.05f, g, chargeLevel3Frame1, chargeLevel3Frame2);
    }

}

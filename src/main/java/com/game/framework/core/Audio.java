/*
 * Turns asset files into Sound handles that all share one SoundPool, which plays at most twenty
 * streams at once on the music stream.
 */
package com.game.framework.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Loads sound assets into one SoundPool.
 */
public class Audio {
    private final AssetManager assets;
    private final SoundPool soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

    Audio(AssetManager assets) {
        this.assets = assets;
    }

    public Sound newSound(String fileName) {
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            // The descriptor is closed once load has returned, because the returned sound id, not
            // the file, is what the Sound plays from then on.
            return new Sound(soundPool, soundPool.load(descriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
    }
}

package com.game.framework.core;

import android.media.SoundPool;

/**
 * A sound loaded into the game's SoundPool; stop() stops the stream that play() started last.
 */
public class Sound {
    private final SoundPool soundPool;
    private final int soundId;
    /**
     * Stays 0 until play() runs. SoundPool.play also returns 0 when it cannot start a stream.
     */
    private int streamId;

    Sound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    public void play(float volume) {
        streamId = soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    public void stop() {
        soundPool.stop(streamId);
    }
}

package com.game.framework.core;

import android.graphics.Bitmap;

/**
 * Pixel format that a Pixmap is decoded into.
 */
public enum Format {
    ARGB8888(Bitmap.Config.ARGB_8888);

    /**
     * Passed to BitmapFactory as the preferred config, which the decoder may not honour.
     */
    final Bitmap.Config config;

    Format(Bitmap.Config config) {
        this.config = config;
    }
}

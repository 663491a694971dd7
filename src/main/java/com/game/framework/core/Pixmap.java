package com.game.framework.core;

import android.graphics.Bitmap;

/**
 * An image decoded from the assets, drawn with Graphics.drawPixmap.
 */
public class Pixmap {
    /**
     * Package-private, so only Graphics draws it.
     */
    final Bitmap bitmap;

    Pixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

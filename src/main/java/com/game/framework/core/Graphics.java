/*
 * Decodes image assets into Pixmaps in a chosen pixel format and draws them onto the frame buffer
 * through a single Canvas built over that bitmap. Every draw therefore lands in the bitmap that
 * Game clears each frame and then scales onto the game view.
 */
package com.game.framework.core;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads Pixmaps from the assets and draws them into the game's frame buffer.
 */
public class Graphics {
    private final AssetManager assets;
    private final Bitmap frameBuffer;
    private final Canvas canvas;

    Graphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        // The canvas writes straight into the given bitmap, so drawing here changes the frame
        // buffer itself and not a copy of it.
        this.canvas = new Canvas(frameBuffer);
    }

    public Pixmap newPixmap(String fileName, Format format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format.config;
        try (InputStream in = assets.open(fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null rather than throwing for data it cannot read, so that case
            // gets its own exception.
            if (bitmap == null) {
                throw new RuntimeException("Couldn't decode asset '" + fileName + "'");
            }
            return new Pixmap(bitmap);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load asset '" + fileName + "'", e);
        }
    }

    public int getWidth() {
        return frameBuffer.getWidth();
    }

    public void drawPixmap(Pixmap pixmap, float x, float y) {
        // Coordinates are frame buffer pixels for the image's top-left corner, with no scaling;
        // the null paint draws the bitmap as it is.
        canvas.drawBitmap(pixmap.bitmap, x, y, null);
    }
}

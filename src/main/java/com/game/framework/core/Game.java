package com.game.framework.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The framework's activity. It owns the graphics, audio and input, the full-screen game view and
 * the current screen, which follows the activity's resume, pause and destroy. While the activity
 * is resumed a thread runs the frame loop, one frame whenever the view has a surface to show it.
 */
public abstract class Game extends Activity implements Runnable {
    /**
     * Size of the frame buffer every screen draws into. Touches are scaled into it, and it is
     * stretched to the view's surface.
     */
    public static final int WIDTH = 800, HEIGHT = 480;

    private Bitmap frameBuffer;
    private SurfaceView view;
    private Graphics graphics;
    private Audio audio;
    private Input input;
    private Screen screen;
    private Thread loop;
    /**
     * Written on the UI thread by onResume and onPause and read on the loop thread, so it is
     * volatile.
     */
    private volatile boolean running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        frameBuffer = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        graphics = new Graphics(getAssets(), frameBuffer);
        audio = new Audio(getAssets());
        view = new SurfaceView(this);
        // Above other surface views, such as a camera preview, which shows where the frame is clear
        view.setZOrderMediaOverlay(true);
        // The surface keeps alpha, so transparent pixels of the frame show the preview below.
        view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        input = new Input(view, WIDTH, HEIGHT);
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen must be set before this runs, as MainActivity.onCreate does with setScreen.
        screen.resume();
        running = true;
        // A fresh thread on each resume. The previous one ended in onPause's join.
        loop = new Thread(this, "frame loop");
        loop.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop ends at its next check of running, and join waits for it, so the screen is
        // never updated while it pauses.
        running = false;
        try {
            loop.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        screen.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        screen.dispose();
    }

    @Override
    public void run() {
        long last = System.nanoTime();
        while (running) {
            Surface surface = view.getHolder().getSurface();
            // With no surface yet, or one that was destroyed, the loop waits 20 ms and restarts
            // the clock, so the wait is not counted as frame time.
            if (surface == null || !surface.isValid()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
                last = System.nanoTime();
                continue;
            }
            long now = System.nanoTime();
            // Nanoseconds to seconds: 16,000,000 ns gives 0.016.
            frame((now - last) / 1000000000f);
            last = now;
        }
    }

    /**
     * One frame of the loop: the screen updates, draws onto the cleared frame buffer, and the
     * frame buffer is shown scaled on the game view when it has a surface.
     */
    public void frame(float deltaTime) {
        screen.update(deltaTime);
        // Cleared to transparent, not black, so the camera preview shows wherever the screen draws
        // nothing.
        frameBuffer.eraseColor(Color.TRANSPARENT);
        screen.present(deltaTime);

        SurfaceHolder holder = view.getHolder();
        // lockCanvas returns null when the surface is gone, and the frame is then dropped.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            // The posted pixels stay on the surface, so CLEAR wipes them before the translucent
            // frame goes on.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // A null source rectangle takes the whole buffer, stretched to the surface frame.
            canvas.drawBitmap(frameBuffer, null, holder.getSurfaceFrame(), null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public Audio getAudio() {
        return audio;
    }

    public Input getInput() {
        return input;
    }

    public Bitmap getFrameBuffer() {
        return frameBuffer;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}

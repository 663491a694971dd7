package com.drateria.camstrike;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.ViewGroup;

import com.game.framework.core.Game;

/**
 * Launcher: loads every asset and shows Fighter over the camera preview. It owns the camera, so
 * it stops the preview and releases the camera when it is destroyed; a pause keeps both.
 */
public class MainActivity extends Game {
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameAssets.loadAssets(this);
        // The screen is set before onResume, because Game.onResume calls screen.resume().
        setScreen(new Fighter(this));
        // The preview is added at index 0, beneath the game view that Game.onCreate already set as
        // content.
        camera = Camera.open();
        ((ViewGroup) findViewById(android.R.id.content)).addView(new CameraPreview(this, camera), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Camera.open() returns null on a device without a back-facing camera.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
        }
    }
}

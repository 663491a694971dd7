/*
 * Shows a live camera preview on a SurfaceView: the constructor registers this view as its own
 * surface callback, and once the surface exists surfaceCreated binds the given camera to it and
 * starts the preview.
 */
package com.drateria.camstrike;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    private Camera camera;

    public CameraPreview(Context ctx, Camera camera) {
        super(ctx);
        this.camera = camera;
        holder = getHolder();
        holder.addCallback(this);
        // Older Android versions need this surface type for a camera preview; later versions set
        // it on their own.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // With a null camera the view stays blank and nothing is logged.
        if(camera != null) {

            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                Log.d("CAM_VIEW", "Succesful preview");
            } catch (IOException e) {
                Log.d("CAM_VIEW", "Error setting camera preview: " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}

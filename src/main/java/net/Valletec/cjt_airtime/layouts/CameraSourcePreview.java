/*
 * Starts a camera source on its own SurfaceView only once two things are true: the source has been
 * handed over by start, and the surface exists. Both start and surfaceCreated try the same check,
 * so the two calls may come in either order. stop stops the source and drops it, while
 * surfaceDestroyed only clears the surface flag.
 */
package net.Valletec.cjt_airtime.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Holds the preview surface and starts the camera source on it as soon as the surface exists.
 */
public class CameraSourcePreview extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    /**
     * Null until start and again after stop, so a surfaceCreated that comes after stop starts
     * nothing.
     */
    private CameraSource cameraSource;
    /**
     * The holder is handed to the camera only while this is true.
     */
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // The callback is registered before the view is added, so the first surfaceCreated reaches
        // this view.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay graphicOverlay) throws IOException {
        this.cameraSource = cameraSource;
        // If the surface does not exist yet, this only stores the source and surfaceCreated starts
        // it later.
        startIfReady();
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (cameraSource != null && surfaceAvailable)
            cameraSource.start(surfaceView.getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        // surfaceCreated cannot throw a checked exception, so a camera that fails to open is only
        // logged here.
        try {
            startIfReady();
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "camera not started", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The source is not stopped here; that is left to stop().
        surfaceAvailable = false;
    }
}

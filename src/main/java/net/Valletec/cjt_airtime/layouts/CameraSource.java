package net.Valletec.cjt_airtime.layouts;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera: previews on a holder and hands each NV21 preview frame, with its size, to the
 * processor. The torch is switched through the camera's parameters.
 */
public class CameraSource {

    private Camera camera;
    private ResultConsumer processor;

    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
    }

    public void setProcessor(ResultConsumer processor) {
        this.processor = processor;
    }

    public void start(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        if (camera == null)
            throw new IOException("No back camera");
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback((data, cam) -> processor.process(data, size.width, size.height));
        camera.startPreview();
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
    }

    /**
     * Does nothing while the camera is closed.
     */
    public void setTorch(boolean on) {
        if (camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}

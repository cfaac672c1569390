package app.scan.common.util;

import net.Valletec.cjt_airtime.layouts.CameraSource;

/**
 * One shared torch state for the scanner. Each change is reported to the listener.
 */
public class FlashController {

    public interface OnFlashChangeListener {
        void onFlashChange(boolean on);
    }

    private static FlashController instance;

    private OnFlashChangeListener listener;
    private boolean on;

    public static FlashController getInstance() {
        if (instance == null)
            instance = new FlashController();
        return instance;
    }

    public void setOnFlashChangeListener(OnFlashChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Flips the torch of the given source; a null source (no camera yet) changes nothing.
     */
    public void toggle(CameraSource cameraSource) {
        if (cameraSource == null)
            return;
        on = !on;
        cameraSource.setTorch(on);
        listener.onFlashChange(on);
    }

    public void reset() {
        on = false;
        listener.onFlashChange(false);
    }
}

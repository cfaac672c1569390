/*
 * Checks what the shared FlashController reports to its listener, using a camera source that was
 * never started, so setTorch does nothing.
 */
package app.scan.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.Valletec.cjt_airtime.layouts.CameraSource;

import org.junit.Test;

public class FlashControllerTest {

    @Test
    public void toggleFlipsResetTurnsOffAndNoSourceChangesNothing() {
        List<Boolean> told = new ArrayList<>();
        FlashController flash = FlashController.getInstance();
        flash.setOnFlashChangeListener(told::add);
        // The singleton may keep "on" from another test, so reset comes first.
        flash.reset();
        CameraSource closedCamera = new CameraSource(null, null);

        flash.toggle(closedCamera);
        flash.toggle(null);
        flash.toggle(closedCamera);
        flash.toggle(closedCamera);
        flash.reset();
        flash.toggle(closedCamera);

        // Trace: reset false, toggle true, null source nothing, toggle false, toggle true, reset
        // false, toggle true.
        assertEquals(Arrays.asList(false, true, false, true, false, true), told);
    }
}

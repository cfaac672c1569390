/*
 * Drives the two camera scanners under Robolectric. The test fires the surface callbacks by hand
 * and reads the opened Camera from the camera source by reflection. It pushes NV21 frames with
 * drawn text through the preview callback until the scanner finishes. The tests check the pins
 * handed back to MainActivity, torch state and icon, the paths after a camera permission denial,
 * and a restart after pause and resume.
 */
package net.Valletec.cjt_airtime.Activities;

import static net.Valletec.cjt_airtime.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The two camera scanners, fed frames through Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {

    /**
     * This one array serves both for granting the permission and as the argument to
     * onRequestPermissionsResult.
     */
    static final String[] CAMERA = {Manifest.permission.CAMERA};

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
    }

    /** The window system's part: the surface now exists. */
    static void surfaceCreated(SurfaceView view) {
        // Robolectric does not create the surface itself. Every registered callback,
        // CameraSourcePreview's included, is told here, and idle then runs whatever they posted.
        SurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceCreated(holder);
        idle();
    }

    /** The camera that a camera source opened. */
    static Camera camera(Object cameraSource) throws Exception {
        // The field is null until CameraSource.start has run, so callers must create the surface
        // first.
        Field camera = cameraSource.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(cameraSource);
    }

    /** Sends frames showing the lines, as a previewing camera does, while the condition is false. */
    static void preview(Camera camera, BooleanCheck until, String... lines) {
        // The frame has the camera's preview size, the same size CameraSource gives the
        // recognizer.
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = nv21(size.width, size.height, lines);
        // The same frame goes in on each pass, because ResultConsumer skips frames while one is
        // being read; waitUntil gives up after 30 s.
        waitUntil(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return until.holds();
        });
    }

    interface BooleanCheck {
        boolean holds();
    }

    static int icon(Activity_CameraB scanner) {
        // The drawable's source resource tells the on icon from the off icon.
        return shadowOf(scanner.flash.getDrawable()).getCreatedFromResId();
    }

    ActivityController<Activity_CameraB> scannerB(Intent intent) {
        ActivityController<Activity_CameraB> controller = Robolectric.buildActivity(Activity_CameraB.class, intent).setup();
        // The preview's first child is the SurfaceView that CameraSourcePreview adds in its
        // constructor.
        surfaceCreated((SurfaceView) ((ViewGroup) controller.get().preview).getChildAt(0));
        return controller;
    }

    @Test
    public void scanFromTheLandingScreenReturnsThePinToTheResultList() throws Exception {
        grantCamera();
        net.Valletec.cjt_airtime.Activities.MainActivity main = launch();
        click(landing(main).getView(), R.id.scan);
        // This is the scanner intent that the landing screen's scan button started for a result.
        IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        Activity_CameraB scanner = scannerB(scan.intent).get();
        Camera camera = camera(scanner.cameraSource);
        assertTrue(shadowOf(camera).isPreviewing());

        // For two seconds, frames with text but no digit line must not finish the scanner.
        long end = System.currentTimeMillis() + 2000;
        preview(camera, () -> System.currentTimeMillis() > end, "SCRATCH CARD");
        assertFalse(scanner.isFinishing());
        preview(camera, scanner::isFinishing, "1234 5678 9012 345");

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(Collections.singletonList("123456789012345"), result.getStringArrayListExtra("result"));
        // The scanner's result goes back to MainActivity, and the pin then heads its result list.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals("123456789012345", ((android.widget.ListView) dialog(main, Dialog_ResultList.class).findViewById(R.id.list)).getItemAtPosition(0));
    }

    @Test
    public void flashTogglesTheTorchAndPausingResetsIt() throws Exception {
        grantCamera();
        ActivityController<Activity_CameraB> controller = scannerB(new Intent());
        Activity_CameraB scanner = controller.get();
        Camera camera = camera(scanner.cameraSource);

        // The first click turns the torch and the icon on, and the second turns both off.
        click(scanner.flash, R.id.flash);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_on_24dp, icon(scanner));
        click(scanner.flash, R.id.flash);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_off_24dp, icon(scanner));

        // The torch goes on again before the pause, so the reset on pause shows in the icon; the
        // camera is released as well.
        click(scanner.flash, R.id.flash);
        controller.pause();
        assertEquals(R.drawable.ic_flash_off_24dp, icon(scanner));
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void denialUpAndACancelledSettingsScreenLeave() {
        Activity_CameraB denied = Robolectric.buildActivity(Activity_CameraB.class).setup().get();
        // When a rationale can be shown, a denial closes the scanner at once.
        shadowOf(denied.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA[0], true);
        denied.onRequestPermissionsResult(1002, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());

        // With no rationale, a denial starts a screen for a result with request 16061 and keeps
        // the scanner open; cancelling that screen closes it.
        shadowOf(denied.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA[0], false);
        Activity_CameraB neverAsk = Robolectric.buildActivity(Activity_CameraB.class).setup().get();
        neverAsk.onRequestPermissionsResult(1002, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        IntentForResult settings = shadowOf(neverAsk).getNextStartedActivityForResult();
        assertEquals(16061, settings.requestCode);
        assertFalse(neverAsk.isFinishing());
        shadowOf(neverAsk).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(neverAsk.isFinishing());

        grantCamera();
        Activity_CameraB up = Robolectric.buildActivity(Activity_CameraB.class).setup().get();
        // With the permission granted, the toolbar's home item closes the scanner.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
    }

    @Test
    public void liveScanAsksOnceTheSurfaceExistsAndReturnsLongDigitBlocks() throws Exception {
        Activity_CameraA scanner = Robolectric.buildActivity(Activity_CameraA.class, new Intent()).setup().get();
        // Activity_CameraA asks for the permission only after its surface exists, so the surface
        // is created before the check.
        surfaceCreated(scanner.cameraView);
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(scanner).getLastRequestedPermission().requestedPermissions));
        grantCamera();
        scanner.onRequestPermissionsResult(1002, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        Camera camera = camera(scanner.cameraSource);
        assertTrue(shadowOf(camera).isPreviewing());

        long end = System.currentTimeMillis() + 1000;
        // Neither a 12-digit line nor 13 digits split by a space finish this scanner, though
        // VoucherParser would join the latter.
        preview(camera, () -> System.currentTimeMillis() > end, "123456789012", "12345 67890123");
        assertFalse(scanner.isFinishing());
        preview(camera, scanner::isFinishing, "1234567890123");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(Collections.singletonList("1234567890123"), shadowOf(scanner).getResultIntent().getStringArrayListExtra("result"));
    }

    @Test
    public void aResumedLiveScanKeepsItsCameraSourceAndRestartsIt() throws Exception {
        grantCamera();
        ActivityController<Activity_CameraA> controller = Robolectric.buildActivity(Activity_CameraA.class, new Intent()).setup();
        Activity_CameraA scanner = controller.get();
        Object source = scanner.cameraSource;
        // Pause and resume keep the same source and just one surface callback, and a new surface
        // starts the preview again.
        controller.pause().resume();
        assertSame(source, scanner.cameraSource);
        assertEquals(1, shadowOf(scanner.cameraView).getFakeSurfaceHolder().getCallbacks().size());
        surfaceCreated(scanner.cameraView);
        assertTrue(shadowOf(camera(scanner.cameraSource)).isPreviewing());
    }
}

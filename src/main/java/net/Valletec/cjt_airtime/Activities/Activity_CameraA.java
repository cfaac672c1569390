/*
 * Scans for digit-only text through a live camera preview and returns the matching strings to the
 * caller as the activity result. On each resume without a camera source, it builds a text
 * recognizer and a camera source, wires the recognizer to VoucherDetectionProcessor and registers
 * CameraSurfaceCallback on the preview's surface. That callback asks for camera permission once
 * the surface exists, and the grant handler starts the camera on that surface. The processor then
 * finishes the activity with a result. Pause stops the camera and destroy releases it.
 */
package net.Valletec.cjt_airtime.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.IOException;
import java.util.List;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.layouts.GraphicOverlay;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class Activity_CameraA extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks{

    SurfaceView cameraView;
    GraphicOverlay graphicOverlay;
    CameraSource cameraSource;

    String[] permissions = { Manifest.permission.CAMERA};

    /**
     * Built by the field initializer, so one processor instance serves the whole activity and is
     * attached to every recognizer built later.
     */
    Detector.Processor<TextBlock> processor = new VoucherDetectionProcessor(this);

    private void startCameraSource()
    {
        TextRecognizer detector = new TextRecognizer.Builder(getApplicationContext())
                .build();
        // isOperational is false while the recognizer's native parts are unavailable. In that case
        // no camera source is built, cameraSource stays null, and the next onResume tries again.
        if (!detector.isOperational())
        {
            Toast.makeText(getApplicationContext(), "Dependencies are downloading....try after few moment", Toast.LENGTH_SHORT).show();

        }else {
            CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), detector);
            // Facing 0 selects the back camera in CameraSource. Two frames per second at a
            // requested 1280x1024 limits how often recognition runs.
            builder.setFacing(0);
            builder.setRequestedPreviewSize(1280, 1024);
            builder.setRequestedFps(2.0f);
            builder.setAutoFocusEnabled(true);

            cameraSource = builder.build();
            // Starting is deferred: the surface callback requests permission, and only the grant
            // handler calls start, because the holder is usable only once its surface exists.
            cameraView.getHolder().addCallback(new CameraSurfaceCallback(this));

            detector.setProcessor(processor);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        try {
            cameraSource.start(cameraView.getHolder());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cameraa);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (cameraSource != null) {

            cameraSource.release();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();

        if (cameraSource != null) {

            cameraSource.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume until a camera source is built; after that no new ones are built in place of
        // the previous ones.
        if (cameraSource == null)
            startCameraSource();
    }
}

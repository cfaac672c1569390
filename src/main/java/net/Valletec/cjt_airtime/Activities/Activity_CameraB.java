/*
 * Runs a camera preview with an overlay and returns the first parsed voucher pins to the caller as
 * the activity result. onCreate requests camera permission. On grant, createCameraSource builds
 * the camera source and attaches a ResultConsumer whose listener runs VoucherParser.extractPins on
 * each detected text. onResume hands the source to the preview, onPause stops the preview and
 * resets the shared FlashController, and onDestroy releases the source. The flash button toggles
 * the flash through FlashController, which reports the new state back so the button icon can
 * change.
 */
package net.Valletec.cjt_airtime.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.scan.common.util.FlashController;
import app.scan.common.util.VoucherParser;
import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.layouts.CameraSource;
import net.Valletec.cjt_airtime.layouts.CameraSourcePreview;
import net.Valletec.cjt_airtime.layouts.GraphicOverlay;
import net.Valletec.cjt_airtime.layouts.ResultConsumer;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class Activity_CameraB extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks{

    Toolbar toolbar;
    CameraSourcePreview preview;
    GraphicOverlay graphicOverlay;
    FloatingActionButton flash;

    CameraSource cameraSource = null;
    String[] permissions = { Manifest.permission.CAMERA};

    private void createCameraSource()
    {
        // An existing source is reused, so a repeated grant attaches a new consumer to it instead
        // of creating a second source.
        if (cameraSource == null)
            cameraSource = new CameraSource(this, graphicOverlay);

        ResultConsumer consumer = new ResultConsumer();

        cameraSource.setProcessor(consumer);

        consumer.setOnResultListener(detected -> {
            ArrayList<String> pins = VoucherParser.extractPins(detected);

            // An empty list means no pin was found in this detection, so the screen stays open and
            // waits for the next one.
            if (pins.size()> 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("result", pins);
                    setResult(RESULT_OK, intent);
                    finish();
            }
        });
    }

    private void startPreview()
    {
        // cameraSource is null until permission is granted or after a failed start, and then
        // nothing is shown. onPermissionsGranted only builds the source, so the preview starts on
        // a later onResume.
        if (this.cameraSource != null)
            try {
                preview.start(cameraSource, graphicOverlay);

            }catch (IOException ex)
            {
                // When the preview can't start, the source is released and dropped so that a later
                // grant builds a fresh one.
                cameraSource.release();
                cameraSource = null;
            }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                    .Builder(this).build().show();
        } else {
            // Denied but not permanently: the screen closes, since it can do nothing without the
            // camera.
            onBackPressed();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        createCameraSource();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();

        return super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 16061 also closes this screen.
        if (requestCode == 16061 && resultCode == RESULT_CANCELED)
            onBackPressed();
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camerab);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);

        // Uses request code 1002. The outcome reaches onPermissionsGranted or onPermissionsDenied
        // through onRequestPermissionsResult below.
        EasyPermissions.requestPermissions(this, "Requires permission to access your camera", 1002, permissions);

        FlashController.getInstance().setOnFlashChangeListener(on -> {
                if (on)
                    flash.setImageResource(R.drawable.ic_flash_on_24dp);
                else
                    flash.setImageResource(R.drawable.ic_flash_off_24dp);
            });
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

        // FlashController is a single shared instance, so its state is reset here before the
        // preview stops.
        FlashController.getInstance().reset();

        preview.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {

        super.onResume();

        startPreview();

    }

    public void setFlash()
    {

        // Toggles against the current source. The icon is updated by the listener registered in
        // onCreate, not here.
        FlashController.getInstance().toggle(cameraSource);
    }
}

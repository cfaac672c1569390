/*
 * Ties camera startup to the preview surface of Activity_CameraA. When the surface is created it
 * requests camera permission, whose grant handler starts the camera. When the surface is destroyed
 * it stops the activity's camera source.
 */
package net.Valletec.cjt_airtime.Activities;

import android.view.SurfaceHolder;

import pub.devrel.easypermissions.EasyPermissions;

class CameraSurfaceCallback implements SurfaceHolder.Callback {

    final Activity_CameraA activity;

    CameraSurfaceCallback(Activity_CameraA activity)
    {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        EasyPermissions.requestPermissions(activity, "Requires permission to access your camera", 1002, activity.permissions);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.cameraSource
                .stop();
    }
}

/*
 * Looks up the preview surface and the overlay by id in the given root view and stores them in the
 * activity's package-visible fields. unbind clears both and may be called only once; a second call
 * throws IllegalStateException.
 */
package net.Valletec.cjt_airtime.Activities;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.layouts.GraphicOverlay;

public class Activity_CameraA_ViewBinding implements Unbinder {

  private Activity_CameraA target;

  public Activity_CameraA_ViewBinding(Activity_CameraA target, View source) {

    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'cameraView'",
                              SurfaceView.class);
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain both ids with these view types.
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphic, "field 'graphicOverlay'",
                                  GraphicOverlay.class);
  }

  @Override
  public void unbind() {
    Activity_CameraA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.graphicOverlay = null;

  }
}

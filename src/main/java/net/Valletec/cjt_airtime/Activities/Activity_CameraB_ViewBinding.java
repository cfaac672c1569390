/*
 * Looks up the preview, overlay, toolbar and flash button by id, assigns them to the activity's
 * fields, and routes flash clicks to the activity through FlashClickListener. The flash view is
 * kept separately so unbind can detach its listener. unbind clears every field and throws
 * IllegalStateException if called twice.
 */
package net.Valletec.cjt_airtime.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.layouts.CameraSourcePreview;
import net.Valletec.cjt_airtime.layouts.GraphicOverlay;

public class Activity_CameraB_ViewBinding implements Unbinder {

  private Activity_CameraB target;

  private View viewFlash;

  public Activity_CameraB_ViewBinding(Activity_CameraB target, View source) {

    this.target = target;

    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'",
                            CameraSourcePreview.class);
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphic, "field 'graphicOverlay'",
                                  GraphicOverlay.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                           Toolbar.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both. castView then checks that the view is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.flash, "field 'flash' and method 'setFlash'");

    target.flash = Utils.castView(view, R.id.flash, "field 'flash'",
                                          FloatingActionButton.class);

    viewFlash = view;

    view.setOnClickListener(new FlashClickListener(this, target));

  }

  @Override
  public void unbind() {

    Activity_CameraB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.graphicOverlay = null;
    target.toolbar = null;
    target.flash = null;

    // Removing the listener drops the view's references to this binding and to the activity, which
    // the view would otherwise keep holding.
    viewFlash.setOnClickListener(null);
    viewFlash = null;

  }
}

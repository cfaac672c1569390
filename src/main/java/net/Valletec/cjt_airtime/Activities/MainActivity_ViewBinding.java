/*
 * Finds the coordinator layout by id and stores it in MainActivity.cord, where the scan listeners
 * anchor their snackbars. unbind clears it once and throws IllegalStateException on a second call.
 */
package net.Valletec.cjt_airtime.Activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.Valletec.cjt_airtime.R;

public class MainActivity_ViewBinding implements Unbinder {

  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {

    this.target = target;

    target.cord = Utils.findRequiredViewAsType(source, R.id.cord, "field 'cord'",
                        CoordinatorLayout.class);
  }

  @Override
  public void unbind() {

    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cord = null;

  }
}

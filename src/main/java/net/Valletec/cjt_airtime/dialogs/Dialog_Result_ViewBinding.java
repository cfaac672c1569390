/*
 * Connects a Dialog_Result to its inflated layout. The constructor stores the code field, the ad
 * view and the prefix field in the dialog. It then attaches debouncing listeners to the dial,
 * share and cancel buttons. unbind clears all of these and throws if it is called a second time.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import net.Valletec.cjt_airtime.R;

public class Dialog_Result_ViewBinding implements Unbinder {
  private Dialog_Result target;

  private View dialView;

  private View shareView;

  private View cancelView;

  public Dialog_Result_ViewBinding(final Dialog_Result target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // The layout must contain an AdView with this id; otherwise binding throws during
    // onCreateView, before onViewCreated can load an ad.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.prefix = Utils.findRequiredViewAsType(source, R.id.prefix, "field 'prefix'", EditText.class);
    // The dial button maps to add, which saves the prefix and then dials, unlike share.
    view = Utils.findRequiredView(source, R.id.dial, "method 'add'");
    dialView = view;
    view.setOnClickListener(new ResultAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new ResultShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new ResultCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    Dialog_Result target = this.target;
    // A second unbind throws here instead of failing on the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.mAdView = null;
    target.prefix = null;

    // Each listener holds the dialog, so removing them drops the buttons' references to it.
    dialView.setOnClickListener(null);
    dialView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

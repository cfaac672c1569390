/*
 * Connects a Dialog_Add to its inflated layout. The constructor finds the code and name text
 * fields and the add, cancel and dial buttons. It stores the two fields in the dialog and attaches
 * one debouncing listener per button. unbind undoes all of this and works once only: a second call
 * finds target already null and throws.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.Valletec.cjt_airtime.R;

public class Dialog_Add_ViewBinding implements Unbinder {
  private Dialog_Add target;

  private View addView;

  private View cancelView;

  private View dialView;

  public Dialog_Add_ViewBinding(final Dialog_Add target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText; the quoted text names the member in that error.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    addView = view;
    view.setOnClickListener(new AddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    // The dial button is routed to addd, the handler that saves and dials, not to add.
    view = Utils.findRequiredView(source, R.id.dial, "method 'addd'");
    dialView = view;
    view.setOnClickListener(new DialClickListener(this, target));
  }

  @Override
  public void unbind() {
    Dialog_Add target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;

    // Removing the listeners drops the buttons' references to them and, through them, to the
    // dialog.
    addView.setOnClickListener(null);
    addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    dialView.setOnClickListener(null);
    dialView = null;
  }
}

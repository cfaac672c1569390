/*
 * Connects a Dialog_ResultList to its inflated layout. The constructor stores the list view in the
 * dialog and attaches one debouncing listener to each of the proceed, again and cancel buttons.
 * unbind clears the field and the three listeners, and a second call throws because target is
 * already null.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.Valletec.cjt_airtime.R;

public class Dialog_ResultList_ViewBinding implements Unbinder {
  private Dialog_ResultList target;

  private View proceedView;

  private View againView;

  private View cancelView;

  public Dialog_ResultList_ViewBinding(final Dialog_ResultList target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.list is missing or is not a ListView, so the dialog never runs with listView
    // unset.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    // The proceed button is routed to the method named add, so the button id and the handler name
    // differ.
    view = Utils.findRequiredView(source, R.id.proceed, "method 'add'");
    proceedView = view;
    view.setOnClickListener(new ResultListAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.again, "method 'again'");
    againView = view;
    view.setOnClickListener(new ResultListAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new ResultListCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    Dialog_ResultList target = this.target;
    // Guards against a second unbind, which would otherwise fail on the views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Removing the listeners breaks the chain from each button back to the dialog.
    proceedView.setOnClickListener(null);
    proceedView = null;
    againView.setOnClickListener(null);
    againView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * Forwards taps on the cancel button to Dialog_Add.cancel, which only dismisses; the debouncing
 * base class absorbs rapid repeat taps on the button.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final Dialog_Add_ViewBinding binding;

  final Dialog_Add dialog;

  CancelClickListener(Dialog_Add_ViewBinding binding, Dialog_Add dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.cancel(view);
  }
}

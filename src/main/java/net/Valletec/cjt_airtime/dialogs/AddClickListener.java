/*
 * Forwards taps on the add button to Dialog_Add.add; the debouncing base class drops rapid repeat
 * taps, so one burst triggers one save.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
  final Dialog_Add_ViewBinding binding;

  final Dialog_Add dialog;

  AddClickListener(Dialog_Add_ViewBinding binding, Dialog_Add dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.add(view);
  }
}

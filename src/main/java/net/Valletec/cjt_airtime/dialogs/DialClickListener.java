/*
 * Forwards taps on the dial button to Dialog_Add.addd, which saves and then dials; debouncing
 * keeps a double tap from saving and dialing twice.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialClickListener extends DebouncingOnClickListener {
  final Dialog_Add_ViewBinding binding;

  final Dialog_Add dialog;

  DialClickListener(Dialog_Add_ViewBinding binding, Dialog_Add dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.addd(view);
  }
}

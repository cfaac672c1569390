/*
 * Forwards taps on the dial button to Dialog_Result.add, which saves the prefix, dials and
 * dismisses; debouncing absorbs repeat taps.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultAddClickListener extends DebouncingOnClickListener {
  final Dialog_Result_ViewBinding binding;

  final Dialog_Result result;

  ResultAddClickListener(Dialog_Result_ViewBinding binding, Dialog_Result result) {
    this.binding = binding;
    this.result = result;
  }

  @Override
  public void doClick(View view) {
    result.add(view);
  }
}

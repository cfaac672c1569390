/*
 * Forwards taps on the cancel button to Dialog_Result.cancel, which only dismisses; the prefix is
 * not saved, and debouncing absorbs repeat taps.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultCancelClickListener extends DebouncingOnClickListener {
  final Dialog_Result_ViewBinding binding;

  final Dialog_Result result;

  ResultCancelClickListener(Dialog_Result_ViewBinding binding, Dialog_Result result) {
    this.binding = binding;
    this.result = result;
  }

  @Override
  public void doClick(View view) {
    result.cancel(view);
  }
}

/*
 * Forwards taps on the share button to Dialog_Result.share, which passes the assembled code to
 * Utils.shareUssd without saving the prefix, then dismisses.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultShareClickListener extends DebouncingOnClickListener {
  final Dialog_Result_ViewBinding binding;

  final Dialog_Result result;

  ResultShareClickListener(Dialog_Result_ViewBinding binding, Dialog_Result result) {
    this.binding = binding;
    this.result = result;
  }

  @Override
  public void doClick(View view) {
    result.share(view);
  }
}

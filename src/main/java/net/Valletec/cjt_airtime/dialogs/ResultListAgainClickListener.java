/*
 * Forwards taps on the again button to Dialog_ResultList.again, which starts Utils.scan and
 * dismisses; debouncing keeps repeated taps from starting scan twice.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultListAgainClickListener extends DebouncingOnClickListener {
  final Dialog_ResultList_ViewBinding binding;

  final Dialog_ResultList resultList;

  ResultListAgainClickListener(Dialog_ResultList_ViewBinding binding, Dialog_ResultList resultList) {
    this.binding = binding;
    this.resultList = resultList;
  }

  @Override
  public void doClick(View view) {
    resultList.again(view);
  }
}

/*
 * Forwards taps on the cancel button to Dialog_ResultList.cancel, which only dismisses; the
 * selection is dropped, and debouncing absorbs rapid repeat taps.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultListCancelClickListener extends DebouncingOnClickListener {
  final Dialog_ResultList_ViewBinding binding;

  final Dialog_ResultList resultList;

  ResultListCancelClickListener(Dialog_ResultList_ViewBinding binding,
      Dialog_ResultList resultList) {
    this.binding = binding;
    this.resultList = resultList;
  }

  @Override
  public void doClick(View view) {
    resultList.cancel(view);
  }
}

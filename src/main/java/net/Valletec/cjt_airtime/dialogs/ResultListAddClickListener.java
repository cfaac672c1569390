/*
 * Forwards taps on the proceed button to Dialog_ResultList.add, which opens a result dialog for
 * the selected row; debouncing prevents opening duplicate result dialogs.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultListAddClickListener extends DebouncingOnClickListener {
  final Dialog_ResultList_ViewBinding binding;

  final Dialog_ResultList resultList;

  ResultListAddClickListener(Dialog_ResultList_ViewBinding binding, Dialog_ResultList resultList) {
    this.binding = binding;
    this.resultList = resultList;
  }

  @Override
  public void doClick(View view) {
    resultList.add(view);
  }
}

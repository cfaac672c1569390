/*
 * Records the tapped row's string in Dialog_ResultList.selectedItem, reading it back from the list
 * view by position. It neither dismisses nor changes the UI, so proceed acts on the latest tap.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.view.View;
import android.widget.AdapterView;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
  final Dialog_ResultList resultList;

  ResultItemClickListener(Dialog_ResultList resultList) {
    this.resultList = resultList;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      resultList.selectedItem = (String) resultList.listView.getItemAtPosition(position);
  }
}

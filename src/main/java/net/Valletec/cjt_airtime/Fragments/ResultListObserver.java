/*
 * Opens a result-list dialog in the landing fragment whenever the scan view model publishes a new
 * list of results.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.util.Log;

import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

class ResultListObserver implements Observer<ArrayList<String>>{
    final Fragment_Landing fragment;

    ResultListObserver(Fragment_Landing fragment){
        this.fragment=fragment;
    }

    @Override public void onChanged(ArrayList<String> result) {
        Log.d("other","onChanged");
        // Null emissions are skipped, and each non-null one adds another dialog under the same
        // tag.
        if(result!=null){
            FragmentTransaction transaction=fragment.getChildFragmentManager().beginTransaction();
            transaction.add(Dialog_ResultList.newInstance(result),Dialog_ResultList.class.getSimpleName());
            transaction.commit();
        }
    }
}

/*
 * Pushes each new list of stored codes from the database into the landing fragment's adapter and
 * toggles its empty-state card.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import net.Valletec.cjt_airtime.database.Ussd;

class UssdListObserver implements Observer<List<Ussd>>{
    final Fragment_Landing fragment;

    UssdListObserver(Fragment_Landing fragment) {
        this.fragment = fragment;
    }

    @Override public void onChanged(List<Ussd> ussds) {
        // the empty-state card is only shown when there are no codes
        fragment.cardView.setVisibility(ussds.size()>0?View.GONE:View.VISIBLE);
        // The adapter keeps this list object itself rather than a copy.
        fragment.adapter.setItems(ussds);
    }
}

package net.Valletec.cjt_airtime.Fragments;

import android.util.Log;

import androidx.lifecycle.s;

import b.j.a.A;

import java.util.ArrayList;

import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

class ResultListObserver implements s<ArrayList<String>>{
    final Fragment_Landing fragment;

    ResultListObserver(Fragment_Landing fragment){
        this.fragment=fragment;
    }

    @Override public void a(ArrayList<String> result) {
        Log.d("other","onChanged");
        // A null result is skipped, so clearing results never opens a dialog. Each non-null
        // emission opens a new result dialog.
        if(result!=null){
            A fragmentManager=fragment.j().a();
            fragmentManager.a(Dialog_ResultList.newInstance(result),Dialog_ResultList.class.getSimpleName());
            fragmentManager.a();
        }
    }
}

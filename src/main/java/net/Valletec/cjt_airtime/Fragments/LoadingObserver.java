/*
 * Shows the landing fragment's progress bar while the scan view model reports processing, and
 * hides it otherwise.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

class LoadingObserver implements Observer<Boolean>{
    final Fragment_Landing fragment;

    LoadingObserver(Fragment_Landing fragment) {
        this.fragment = fragment;
    }

    @Override public void onChanged(Boolean aBoolean) {
        Log.d("other","onChanged "+aBoolean);
        // The value is unboxed, so it must be non-null.
        fragment.progressBar.setVisibility(aBoolean ?View.VISIBLE: View.GONE);
    }
}

/*
 * Routes taps on the landing screen's add button to the fragment's add method, which opens the add
 * dialog. The debouncing base class filters out rapid repeat taps first.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final Fragment_Landing_ViewBinding binding;
    final Fragment_Landing fragment;

    AddClickListener(Fragment_Landing_ViewBinding binding, Fragment_Landing fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.add(view);
    }
}

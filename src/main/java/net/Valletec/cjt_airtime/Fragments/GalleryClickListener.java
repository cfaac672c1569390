/*
 * Routes taps on the gallery button to the landing fragment's setGallery method, which opens the
 * gallery. The debouncing base class filters out rapid repeat taps first.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GalleryClickListener extends DebouncingOnClickListener {
    final Fragment_Landing_ViewBinding binding;
    final Fragment_Landing fragment;

    GalleryClickListener(Fragment_Landing_ViewBinding binding, Fragment_Landing fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.setGallery(view);
    }
}

/*
 * Forwards clicks on the flash button to Activity_CameraB.setFlash. The debouncing base class
 * drops rapid repeat clicks before they reach doClick.
 */
package net.Valletec.cjt_airtime.Activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlashClickListener extends DebouncingOnClickListener {

    final Activity_CameraB_ViewBinding binding;
    final Activity_CameraB activity;

    FlashClickListener(Activity_CameraB_ViewBinding binding, Activity_CameraB activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {

        activity.setFlash();
    }
}

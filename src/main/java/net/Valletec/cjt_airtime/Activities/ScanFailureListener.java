/*
 * When a recognition task fails, clears MainActivity's processing flag and shows the exception's
 * message in a short snackbar on the coordinator layout.
 */
package net.Valletec.cjt_airtime.Activities;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;

class ScanFailureListener implements OnFailureListener {

    final MainActivity activity;

    ScanFailureListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.viewModel.setProcessing(false);

        Snackbar.make(activity.cord, e.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

}

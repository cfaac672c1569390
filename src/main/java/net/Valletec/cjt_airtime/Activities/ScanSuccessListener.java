/*
 * When recognition finishes, clears the processing flag and runs VoucherParser.extractPins over
 * the full recognized text. A non-empty list becomes the view model's results; an empty one shows
 * a short snackbar instead.
 */
package net.Valletec.cjt_airtime.Activities;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.ml.vision.text.FirebaseVisionText;

import app.scan.common.util.VoucherParser;

import java.util.ArrayList;

class ScanSuccessListener implements OnSuccessListener<FirebaseVisionText> {

    final MainActivity activity;

    ScanSuccessListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FirebaseVisionText text) {

        activity.viewModel.setProcessing(false);

        ArrayList<String> pins = VoucherParser.extractPins(text.getText());

        // Results are left unchanged when nothing matches, so observers keep the previous list.
        if (pins.size()> 0) {
            activity.viewModel.setResults(pins);
        }else
            Snackbar.make(activity.cord, "No Voucher/Airtime Card Detected", Snackbar.LENGTH_SHORT).show();
    }
}

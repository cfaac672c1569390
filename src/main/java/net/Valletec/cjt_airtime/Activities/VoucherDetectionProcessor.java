/*
 * Receives text blocks from the camera recognizer in Activity_CameraA and finishes that activity
 * once a block qualifies. A block qualifies when its value is digits only and at least 13
 * characters long. The qualifying blocks found in one call go into the "result" extra together.
 */
package net.Valletec.cjt_airtime.Activities;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;

class VoucherDetectionProcessor  implements Detector.Processor<TextBlock> {

    final Activity_CameraA activity;

    VoucherDetectionProcessor(Activity_CameraA activity)
    {
        this.activity = activity;
    }

    @Override
    public void release() {

    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {

        final SparseArray<TextBlock> barcodes = detections.getDetectedItems();

        ArrayList<String> results = new ArrayList<>();

        if(barcodes.size() < 1)
            return;

        for (int i = 0; i < barcodes.size(); i++)
        {
            TextBlock pot = barcodes.get(i);


            // Example: the block "1234567890123" has 13 digits and is kept, while "12345 67890123"
            // fails the digit-only match before its length is checked.
            if (pot.getValue().matches("^[0-9]*$") && pot.getValue().trim().replaceAll(" ", "").length() >= 13)
                results.add(pot.getValue());
        }

        if (results.size()> 0) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("result", results);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
        }
    }

}

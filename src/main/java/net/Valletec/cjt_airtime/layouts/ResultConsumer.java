package net.Valletec.cjt_airtime.layouts;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

/**
 * Runs camera frames through the on-device text recognizer, one at a time: frames that arrive
 * while one is being read are skipped. The text read reaches the listener on the main thread.
 */
public class ResultConsumer {

    public interface OnResultListener {
        void onResult(String detected);
    }

    private OnResultListener listener;
    private boolean reading;

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    void process(byte[] data, int width, int height) {
        if (reading)
            return;
        reading = true;
        FirebaseVisionImageMetadata metadata = new FirebaseVisionImageMetadata.Builder()
                .setWidth(width)
                .setHeight(height)
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .build();
        FirebaseVision.getInstance().getOnDeviceTextRecognizer()
                .processImage(FirebaseVisionImage.fromByteArray(data, metadata))
                .addOnSuccessListener(text -> listener.onResult(text.getText()))
                .addOnCompleteListener(task -> reading = false);
    }
}

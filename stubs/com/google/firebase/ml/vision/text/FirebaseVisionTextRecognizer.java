/*
 * Stand-in for Firebase ML Kit's on-device text recognizer (stubs/): its engine lives in Google
 * Play services, absent here, so Tesseract reads the image on a worker thread. The task fails with
 * the engine's exception.
 */
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseVisionTextRecognizer {

    private static final Executor worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.call(worker, () -> new FirebaseVisionText(image.read()));
    }
}

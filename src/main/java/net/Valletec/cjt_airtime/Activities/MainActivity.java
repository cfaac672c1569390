/*
 * Reads voucher pins from still images with on-device text recognition and publishes them through
 * ScanViewModel. An image arrives either shared into onCreate through an ACTION_SEND intent or
 * returned in onActivityResult for request code 1001. Both paths decode it to a bitmap and call
 * processBitmap, which sets the processing flag and runs recognition asynchronously.
 * ScanSuccessListener or ScanFailureListener then clears the flag and posts pins or a message,
 * reading viewModel and cord from this activity.
 */
package net.Valletec.cjt_airtime.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import app.viewmodel.ScanViewModel;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import java.io.IOException;

import net.Valletec.cjt_airtime.R;

public class MainActivity extends AppCompatActivity {

    ScanViewModel viewModel;

    CoordinatorLayout cord;

    private void processBitmap(Bitmap bitmap) {
        FirebaseVisionImage image
                = FirebaseVisionImage.fromBitmap(bitmap);

        FirebaseVisionTextRecognizer detector
                = FirebaseVision.getInstance()
                .getOnDeviceTextRecognizer();

        // Set before the task starts. Each listener clears it, so it stays true only while
        // recognition runs.
        viewModel.setProcessing(true);

        Task<FirebaseVisionText> result =
                detector.processImage(image);

        result.addOnSuccessListener(new ScanSuccessListener(this));

        result.addOnFailureListener(new ScanFailureListener(this));
    }

    void handleSharedImage()
    {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Only single-item shares with an image MIME type are handled. Anything else leaves the
        // screen idle.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    try {
                        // getBitmap decodes on the main thread here. Any failure, including a
                        // stream that can't be read, is only logged.
                        processBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri));
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK)
            try {
                // The chosen image's URI comes back in the result intent's data.
                Uri imageUri = data.getData();
                processBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri));
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, getString(R.string.ads));

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The view model must exist before handleSharedImage runs, because processBitmap and both
        // listeners write to it.
        viewModel =
                ViewModelProviders.of(this).get(ScanViewModel.class);

        handleSharedImage();
    }
}

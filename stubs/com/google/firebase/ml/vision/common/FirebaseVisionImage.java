/*
 * Stand-in for Firebase ML Kit's image (stubs/): a bitmap, or an NV21 camera frame whose Y plane
 * is read; read() is the stand-in's own, handing the pixels to Tesseract.
 */
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

import net.sourceforge.tess4j.TesseractException;

import ocr.TesseractReader;

public class FirebaseVisionImage {

    private final Bitmap bitmap;
    private final byte[] data;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(Bitmap bitmap, byte[] data, FirebaseVisionImageMetadata metadata) {
        this.bitmap = bitmap;
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap, null, null);
    }

    public static FirebaseVisionImage fromByteArray(byte[] data, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(null, data, metadata);
    }

    public String read() throws TesseractException {
        if (bitmap != null)
            return TesseractReader.read(bitmap);
        return TesseractReader.read(data, metadata.width, metadata.height);
    }
}

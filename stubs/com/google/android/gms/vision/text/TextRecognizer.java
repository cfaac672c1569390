/*
 * Stand-in for Play services' text recognizer (stubs/): its engine lives in Google Play services,
 * absent here, so Tesseract reads each frame. It is operational when Tesseract's English data is
 * installed; each line read becomes one block, keyed from 0.
 */
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;

import net.sourceforge.tess4j.TesseractException;

import ocr.TesseractReader;

public class TextRecognizer extends Detector<TextBlock> {

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }

    public boolean isOperational() {
        return TesseractReader.isAvailable();
    }

    @Override
    public SparseArray<TextBlock> detect(byte[] grey, int width, int height) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        try {
            for (String line : TesseractReader.read(grey, width, height).split("\n"))
                if (!line.trim().isEmpty())
                    blocks.put(blocks.size(), new TextBlock(line.trim()));
        } catch (TesseractException e) {
            Log.e("TextRecognizer", "frame not read", e);
        }
        return blocks;
    }
}

/*
 * Stand-in for Play services' vision detector (stubs/): its engines live in Google Play services,
 * absent here. Frames come as an 8-bit grey plane (the Y plane of an NV21 frame) in place of the
 * library's Frame; what a detector finds reaches its processor.
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    private Processor<T> processor;

    public abstract SparseArray<T> detect(byte[] grey, int width, int height);

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void receiveFrame(byte[] grey, int width, int height) {
        if (processor != null)
            processor.receiveDetections(new Detections<>(detect(grey, width, height)));
    }
}

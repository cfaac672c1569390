/*
 * Stand-in for Firebase ML Kit's recognised text (stubs/): the text that Tesseract read.
 */
package com.google.firebase.ml.vision.text;

public class FirebaseVisionText {

    private final String text;

    FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

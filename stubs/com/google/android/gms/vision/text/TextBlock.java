/*
 * Stand-in for Play services' recognised text block (stubs/): one line that Tesseract read.
 */
package com.google.android.gms.vision.text;

public class TextBlock {

    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

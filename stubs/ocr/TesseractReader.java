/*
 * Stand-in helper (stubs/): the two text-recognition stand-ins (Firebase ML Kit's and Play
 * services' recognizers, whose engine lives in Google Play services) hand their pixels on to
 * Tesseract through this class (tess4j over Debian's tesseract).
 */
package ocr;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.nio.ByteBuffer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

public final class TesseractReader {

    static final String DATA_PATH = "/usr/share/tesseract-ocr/5/tessdata";

    private TesseractReader() {
    }

    /** True when Tesseract's English data is installed; without it tesseract aborts the JVM. */
    public static boolean isAvailable() {
        return new File(DATA_PATH, "eng.traineddata").isFile();
    }

    /** Reads a bitmap: its pixels become an 8-bit grey plane. */
    public static String read(Bitmap bitmap) throws TesseractException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
        }
        return read(grey, width, height);
    }

    /** Reads an 8-bit grey plane of width x height, such as the Y plane that opens an NV21 frame. */
    public static synchronized String read(byte[] grey, int width, int height) throws TesseractException {
        if (!isAvailable())
            throw new TesseractException("Tesseract's English data is not installed in " + DATA_PATH);
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(DATA_PATH);
        tesseract.setLanguage("eng");
        tesseract.setPageSegMode(ITessAPI.TessPageSegMode.PSM_SINGLE_BLOCK);
        ByteBuffer plane = ByteBuffer.allocateDirect(width * height);
        plane.put(grey, 0, width * height);
        plane.flip();
        return tesseract.doOCR(width, height, plane, null, 8);
    }
}

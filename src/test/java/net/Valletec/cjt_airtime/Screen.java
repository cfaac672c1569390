package net.Valletec.cjt_airtime;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import net.Valletec.cjt_airtime.Activities.MainActivity;
import net.Valletec.cjt_airtime.database.UssdDatabase;

import org.robolectric.Robolectric;

/** Test helpers: start the app, find its views and dialogs, and wait for its threads. */
public final class Screen {

    /** Starts MainActivity as the launcher does, on a fresh database. */
    public static MainActivity launch() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** The database is a process-wide singleton; each test begins with a new one. */
    public static void resetDatabase() {
        try {
            java.lang.reflect.Field instance = UssdDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static MainActivity start(Intent intent) {
        resetDatabase();
        intent.setClassName("net.Valletec.cjt_airtime", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static Fragment landing(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.landing);
    }

    /** The dialog that the landing screen shows under the class's simple name, or null. */
    public static View dialog(MainActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment dialog = (DialogFragment) landing(activity).getChildFragmentManager().findFragmentByTag(type.getSimpleName());
        return dialog == null || !dialog.isAdded() ? null : dialog.getView();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** True when a visible TextView under root shows the text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE)
            return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
            return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text))
                    return true;
        return false;
    }

    /** Dark text on a light card, one line each, as a PNG file. */
    public static File png(String... lines) throws IOException {
        BufferedImage image = new BufferedImage(640, 40 + 60 * lines.length, BufferedImage.TYPE_INT_RGB);
        draw(image, lines);
        File file = File.createTempFile("card", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** An NV21 frame of the given size whose Y plane shows the lines; its colour planes are grey. */
    public static byte[] nv21(int width, int height, String... lines) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        draw(image, lines);
        byte[] frame = new byte[width * height * 3 / 2];
        System.arraycopy(((DataBufferByte) image.getRaster().getDataBuffer()).getData(), 0, frame, 0, width * height);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }

    private static void draw(BufferedImage image, String... lines) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(235, 235, 225));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(20, 20, 20));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
        for (int i = 0; i < lines.length; i++)
            g.drawString(lines[i], 20, 65 + 60 * i);
        g.dispose();
    }

    public static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            sleep();
        }
    }

    /** Runs the main looper for a while, so that background work that may come has come. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

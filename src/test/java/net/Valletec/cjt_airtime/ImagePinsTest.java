/*
 * Sends a picked gallery image and a shared image through MainActivity and reads the pins back
 * from the result list dialog. The PhoneMediaStore shadow decodes the PNGs that Screen.png draws,
 * so the recognizer sees real text.
 */
package net.Valletec.cjt_airtime;

import static net.Valletec.cjt_airtime.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import net.Valletec.cjt_airtime.Activities.MainActivity;
import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Pins read from a picked or a shared image open the result list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneMediaStore.class)
public class ImagePinsTest {

    static ListView pinList(MainActivity activity) {
        // The list appears only after recognition ends, so the test waits for it instead of idling
        // a fixed time.
        waitUntil(() -> dialog(activity, Dialog_ResultList.class) != null);
        return dialog(activity, Dialog_ResultList.class).findViewById(R.id.list);
    }

    static Object[] items(ListView list) {
        Object[] items = new Object[list.getAdapter().getCount()];
        // Items are read from the adapter, not from child views, so rows that are not laid out
        // still count.
        for (int i = 0; i < items.length; i++)
            items[i] = list.getAdapter().getItem(i);
        return items;
    }

    MainActivity pick(String... lines) throws Exception {
        MainActivity activity = launch();
        View screen = landing(activity).getView();
        click(screen, R.id.gallery);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery asks for any image with request 1001, as Utils.openGallery does.
        assertEquals(1001, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());
        // The picked image comes back as a file Uri to a drawn PNG.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(lines))));
        // The progress bar shows while the image is being read.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        return activity;
    }

    @Test
    public void aPickedImageListsItsPins() throws Exception {
        MainActivity activity = pick("1234 5678 9012 345", "9876 5432 1098 7");
        // Two lines give two pins in line order, and the progress bar is hidden again.
        assertArrayEquals(new Object[]{"123456789012345", "9876543210987"}, items(pinList(activity)));
        assertEquals(View.GONE, landing(activity).getView().findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void anImageWithoutPinsSaysSo() throws Exception {
        MainActivity activity = pick("AIRTIME VOUCHER");
        // Text with no pin shows a message and opens no list dialog.
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "No Voucher/Airtime Card Detected"));
        assertNull(dialog(activity, Dialog_ResultList.class));
    }

    @Test
    public void aSharedImageListsItsPins() throws Exception {
        // A SEND intent with the image in EXTRA_STREAM starts MainActivity directly and gives the
        // same list, without the gallery.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png("1234 5678 9012 345")));
        assertArrayEquals(new Object[]{"123456789012345"}, items(pinList(start(share))));
    }
}

/*
 * Drives the result list and result dialogs that the landing screen shows after a scan. The pins
 * are fed in as the scanner's answer, without running a camera. Covers proceeding with and without
 * a pick, scanning again from the list, cancelling, dialing with a prefix that the next result
 * shows again, and sharing, which does not keep the prefix.
 */
package net.Valletec.cjt_airtime;

import static net.Valletec.cjt_airtime.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import net.Valletec.cjt_airtime.Activities.Activity_CameraB;
import net.Valletec.cjt_airtime.Activities.MainActivity;
import net.Valletec.cjt_airtime.dialogs.Dialog_Result;
import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The pins that a scan returns to the landing screen, picked and dialled. */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogsTest {

    MainActivity activity;

    @Before
    public void launchApp() {
        activity = launch();
    }

    /** Answers the scanner that `view` started with the pins, as Activity_CameraB does. */
    View scanned(View view, int button, String... pins) {
        click(view, button);
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // The started activity must be Activity_CameraB, whose answer is then played back with the
        // pins under "result".
        assertEquals(Activity_CameraB.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(pins))));
        idle();
        // This is null when no list dialog is shown.
        return dialog(activity, Dialog_ResultList.class);
    }

    View result(String pin) {
        // The scan returns two pins and the test picks position 1, so the pin argument is the one
        // chosen, not the first.
        View list = scanned(landing(activity).getView(), R.id.scan, "1111222233334", pin);
        ListView pins = list.findViewById(R.id.list);
        // Only position and id matter here, so no row view is passed.
        pins.performItemClick(null, 1, 1);
        click(list, R.id.proceed);
        return dialog(activity, Dialog_Result.class);
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void proceedWithNothingPickedDoesNothing() {
        View list = scanned(landing(activity).getView(), R.id.scan, "1234567890123");
        // Proceed with nothing picked keeps the list and opens no result dialog.
        click(list, R.id.proceed);
        assertNotNull(dialog(activity, Dialog_ResultList.class));
        assertNull(dialog(activity, Dialog_Result.class));
    }

    @Test
    public void aPickedPinProceedsAgainScansAndCancelCloses() {
        assertEquals("5555666677778", text(result("5555666677778"), R.id.code));
        // Proceeding closes the list dialog.
        assertNull(dialog(activity, Dialog_ResultList.class));

        View list = scanned(landing(activity).getView(), R.id.scan, "1234567890123");
        // "again" in the list starts another scan, and the new list shows only the new pin.
        View again = scanned(list, R.id.again, "9999888877776");
        assertEquals("9999888877776", ((ListView) again.findViewById(R.id.list)).getItemAtPosition(0));
        click(again, R.id.cancel);
        assertNull(dialog(activity, Dialog_ResultList.class));
    }

    @Test
    public void dialUsesAndStoresThePrefix() {
        View result = result("5555666677778");
        // " 131 " is trimmed to 131 and the dial string becomes *131*pin#; the dialog then closes.
        type(result, R.id.prefix, " 131 ");
        click(result, R.id.dial);
        assertNull(dialog(activity, Dialog_Result.class));
        assertEquals("*131*5555666677778#", nextStarted(activity).getData().getSchemeSpecificPart());

        result = result("1234567890123");
        // The prefix dialled before shows again in the next result.
        assertEquals("131", text(result, R.id.prefix));
        // An empty prefix dials the bare pin, with no "*" or "#".
        type(result, R.id.prefix, "");
        click(result, R.id.dial);
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("1234567890123", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void shareSendsTheSameTextWithoutStoringAndCancelCloses() {
        View result = result("5555666677778");
        type(result, R.id.prefix, "131");
        click(result, R.id.share);
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        // Share sends the same text that dial would.
        assertEquals("*131*5555666677778#", share.getStringExtra(Intent.EXTRA_TEXT));

        result = result("1234567890123");
        // The prefix typed before sharing does not show in the next result.
        assertEquals("", text(result, R.id.prefix));
        click(result, R.id.cancel);
        assertNull(dialog(activity, Dialog_Result.class));
    }
}

/*
 * Exercises the landing screen of MainActivity: its empty state, saving codes through Dialog_Add,
 * dialing by tap or from the dialog, the long-press hint, deleting rows, and the share and rate
 * menu items. Each test starts from launch on a fresh database, so rows from other tests do not
 * appear.
 */
package net.Valletec.cjt_airtime;

import static net.Valletec.cjt_airtime.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import net.Valletec.cjt_airtime.Activities.MainActivity;
import net.Valletec.cjt_airtime.dialogs.Dialog_Add;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The landing screen and its saved codes, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /**
     * These fields are filled by launchApp before each test.
     */
    MainActivity activity;
    View screen;
    RecyclerView list;

    @Before
    public void launchApp() {
        activity = launch();
        screen = landing(activity).getView();
        list = screen.findViewById(R.id.rec);
    }

    void save(String code, String name, int button) {
        // Opens the add dialog, fills the code and name, and presses either add or dial.
        click(screen, R.id.add);
        View dialog = dialog(activity, Dialog_Add.class);
        type(dialog, R.id.code, code);
        type(dialog, R.id.name, name);
        click(dialog, button);
    }

    View row(int position) {
        // The list can update after the click returns, so the test waits for the row.
        waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheLandingScreen() {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The two items are share and rate, checked in menuSharesAndRatesTheApp.
        assertEquals(2, toolbar.getMenu().size());
        assertTrue(shows(screen, "No USSD codes saved yet"));
        for (int id : new int[]{R.id.adView, R.id.scan, R.id.add, R.id.gallery})
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void addSavesCodesAndUpdatesTheNameOfAKnownCode() {
        // The first save closes the dialog, fills row 0 and hides the empty card.
        save("*131#", "Balance", R.id.add);
        assertNull(dialog(activity, Dialog_Add.class));
        assertEquals("Balance", rowText(0, R.id.name));
        assertEquals("*131#", rowText(0, R.id.code));
        assertEquals(View.GONE, screen.findViewById(R.id.nocodes).getVisibility());

        // A name of one space shows the code in the name field.
        save("*140#", " ", R.id.add);
        assertEquals("*140#", rowText(1, R.id.name));

        // Saving a known code again renames its row instead of adding one, so the count stays 2.
        save("*131#", "Airtime", R.id.add);
        waitUntil(() -> rowText(0, R.id.name).equals("Airtime"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aBlankCodeSavesNothingAndTheDialogStays() {
        // A blank code keeps the dialog open, and idle gives a save the chance to show before the
        // count is checked.
        save("  ", "Nothing", R.id.add);
        assertNotNull(dialog(activity, Dialog_Add.class));
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void dialInTheAddDialogSavesAndDials() {
        // The dial button both saves the code and starts ACTION_DIAL.
        save("*556#", "Data", R.id.dial);
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart decodes "%23" back to "#".
        assertEquals("*556#", dial.getData().getSchemeSpecificPart());
        assertEquals("*556#", rowText(0, R.id.code));
    }

    @Test
    public void aTapOnACardDialsItAndALongPressHints() {
        save("*131#", "Balance", R.id.add);
        row(0).findViewById(R.id.card).performClick();
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The raw data string shows "#" encoded, as Utils.dialUssd does it.
        assertEquals("tel:*131%23", dial.getDataString());

        // A long press only shows the hint, and nothing is started.
        row(0).findViewById(R.id.card).performLongClick();
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "Swipe Item To Delete"));
        assertNull(nextStarted(activity));
    }

    @Test
    public void deleteRemovesTheRowAndTheEmptyCardReturns() {
        save("*131#", "Balance", R.id.add);
        save("*140#", "Bundles", R.id.add);
        // Deleting the second row leaves the first, and the empty card stays hidden until the last
        // row goes.
        click(row(1), R.id.delete);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("*131#", rowText(0, R.id.code));
        assertEquals(View.GONE, screen.findViewById(R.id.nocodes).getVisibility());
        click(row(0), R.id.delete);
        waitUntil(() -> screen.findViewById(R.id.nocodes).getVisibility() == View.VISIBLE);
    }

    @Test
    public void menuSharesAndRatesTheApp() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent, whose text ends with this app's store id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=net.Valletec.cjt_airtime"));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the market Uri for this package.
        assertEquals("market://details?id=net.Valletec.cjt_airtime", rate.getDataString());
    }
}

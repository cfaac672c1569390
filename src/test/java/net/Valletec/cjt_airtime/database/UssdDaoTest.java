/*
 * Checks the DAO and SaveUssdTask against the shared UssdDatabase instance, calling
 * Screen.resetDatabase at the start of each test so rows left by earlier runs do not change the
 * counts. Every database call goes through off, which blocks the test until the worker returns.
 */
package net.Valletec.cjt_airtime.database;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import net.Valletec.cjt_airtime.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAO's rules: rows are matched by code. Room refuses the main thread, so calls run off it. */
@RunWith(RobolectricTestRunner.class)
public class UssdDaoTest {

    /**
     * Runs the call on a fresh single-thread executor and waits for it; an exception thrown inside
     * comes back wrapped in an ExecutionException.
     */
    static <T> T off(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Builds a Ussd with only code and name set, used both as a new row and as the key that update
     * and delete match on.
     */
    static Ussd ussd(String code, String name) {
        Ussd ussd = new Ussd();
        ussd.code = code;
        ussd.name = name;
        return ussd;
    }

    @Test
    public void updateAndDeleteMatchRowsByCode() throws Exception {
        Screen.resetDatabase();
        UssdDao dao = UssdDatabase.getInstance(RuntimeEnvironment.getApplication()).getUssdDao();
        assertTrue(off(() -> dao.insert(ussd("*131#", "Balance"))) > 0);
        off(() -> dao.insert(ussd("*140#", "Bundles")));

        // Update returns the number of changed rows: the known code *131# gives 1, and the absent
        // *999# gives 0.
        assertEquals(1, (int) off(() -> dao.update(ussd("*131#", "Airtime"))));
        assertEquals(0, (int) off(() -> dao.update(ussd("*999#", "None"))));
        List<Ussd> found = off(() -> dao.getByCode("*131#"));
        assertEquals(1, found.size());
        assertEquals("Airtime", found.get(0).name);

        // The name differs from the stored Airtime, yet one row is removed, so delete matches on
        // code alone; repeating it finds nothing left to remove.
        assertEquals(1, (int) off(() -> dao.delete(ussd("*131#", "any name"))));
        assertEquals(0, (int) off(() -> dao.delete(ussd("*131#", "Airtime"))));
        assertTrue(off(() -> dao.getByCode("*131#")).isEmpty());
        assertEquals(1, off(() -> dao.getByCode("*140#")).size());
    }

    /** SaveUssdTask keys the row by the code it is given; a second save of that code renames it. */
    @Test
    public void saveTaskStoresTheCodeAndRenamesAKnownCode() throws Exception {
        Screen.resetDatabase();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(off(() -> new SaveUssdTask(context, "*131#", "Balance").doInBackground()));
        assertTrue(off(() -> new SaveUssdTask(context, "*131#", "Airtime").doInBackground()));
        List<Ussd> found = off(() -> UssdDatabase.getInstance(context).getUssdDao().getByCode("*131#"));
        assertEquals(1, found.size());
        assertEquals("Airtime", found.get(0).name);
    }
}

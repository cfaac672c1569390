/*
 * Inserts or updates a Ussd row on a background thread. It first looks the code up, inserts when
 * no row has it, and otherwise updates the row with that code. It reports true when the DAO
 * reports a change, and false when the weakly held Context is gone.
 */
package net.Valletec.cjt_airtime.database;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

public class SaveUssdTask extends AsyncTask<Void, Void, Boolean> {
    private WeakReference<Context> contextRef;
    private String code;
    private String name;

    public SaveUssdTask(Context context, String code, String name) {
        contextRef = new WeakReference<>(context);
        this.code = code;
        this.name = name;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Ussd ussd = new Ussd();
        ussd.code = code;
        ussd.name = name;
        Context context = contextRef.get();

        if (context == null) {
            return false;
        }

        //Check whether we already have a Ussd Code
        List<Ussd> ussdList = UssdDatabase.getInstance(context).getUssdDao().getByCode(code);
        // isSaved is true when no row with this code exists yet, so the insert branch runs; for
        // example, an empty list from getByCode leads to insert, and one match leads to update.
        boolean isSaved = ussdList.size() == 0;
        if (isSaved) {
            long insertId = UssdDatabase.getInstance(context).getUssdDao().insert(ussd);
            return insertId != 0;
        } else {
            int updateCount = UssdDatabase.getInstance(context).getUssdDao().update(ussd);
            return updateCount != 0;
        }
    }

    @Override
    protected void onPostExecute(Boolean isSaved) {

    }
}

/*
 * Deletes one Ussd row through the shared UssdDatabase on a background thread, holding the Context
 * weakly so a pending task does not keep it alive; the result is true when the DAO reports a
 * removed row.
 */
package net.Valletec.cjt_airtime.database;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class DeleteUssdTask extends AsyncTask<Void, Void, Boolean> {

    private WeakReference<Context> contextRef;
    private Ussd ussd;

    public DeleteUssdTask(Context context, Ussd ussd){
        contextRef = new WeakReference<>(context);
        this.ussd = ussd;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Context context = contextRef.get();

        // If the Context was garbage collected before the task ran, no database is opened and
        // false is returned.
        if (context == null){
            return false;
        }

        int deleteCount = UssdDatabase.getInstance(context).getUssdDao().delete(ussd);
        return deleteCount != 0;
    }

    @Override
    protected void onPostExecute(Boolean isDeleted){

    }
}

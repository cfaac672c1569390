/*
 * Runs the query that UssdDaoImpl.getAll hands to LiveData, turning each cursor row into a new
 * Ussd. It can run again each time the Ussd table changes, so the same query object is reused
 * across calls instead of being released after one run.
 */
package net.Valletec.cjt_airtime.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class UssdQueryCallable implements Callable<List<Ussd>> {
    final UssdDaoImpl dao;
    final RoomSQLiteQuery query;

    UssdQueryCallable(UssdDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Ussd> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            ArrayList<Ussd> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Ussd ussd = new Ussd();
                ussd.code = cursor.getString(codeIndex);
                ussd.name = cursor.getString(nameIndex);
                arrayList.add(ussd);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query is released in finalize because later
            // reloads still need it.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}

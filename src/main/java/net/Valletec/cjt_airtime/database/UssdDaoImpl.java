/*
 * Implements UssdDao on a RoomDatabase. Writes go through three statement adapters, each inside
 * its own transaction. Reads bind a RoomSQLiteQuery and copy cursor rows into new Ussd objects.
 * getByCode runs synchronously on the calling thread, while getAll returns LiveData that reruns a
 * UssdQueryCallable whenever the invalidation tracker sees the Ussd table change.
 */
package net.Valletec.cjt_airtime.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class UssdDaoImpl implements UssdDao {
    /**
     * Package-visible so UssdQueryCallable can reach the database when the LiveData query runs.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public UssdDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UssdInsertionAdapter(this, database);
        this.deletionAdapter = new UssdDeletionAdapter(this, database);
        this.updateAdapter = new UssdUpdateAdapter(this, database);
    }

    @Override
    public long insert(Ussd ussd) {
        // setTransactionSuccessful is reached only if the statement did not throw, so
        // endTransaction in finally commits on success and rolls back otherwise; update and delete
        // follow the same pattern.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(ussd);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Ussd>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Ussd", 0);
        // The false flag runs the query outside a transaction, and the table name list tells the
        // tracker which changes trigger a reload.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Ussd"}, false, new UssdQueryCallable(this, query));
    }

    @Override
    public List<Ussd> getByCode(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Ussd WHERE code = ?", 1);
        // Null is bound as SQL NULL; since code = NULL never matches, a null code yields an empty
        // list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Capacity is preset from the row count, so the list does not grow while rows are
            // copied.
            ArrayList<Ussd> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Ussd ussd = new Ussd();
                ussd.code = cursor.getString(codeIndex);
                ussd.name = cursor.getString(nameIndex);
                arrayList.add(ussd);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int update(Ussd ussd) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, 0 when no row has this code.
            int updateCount = this.updateAdapter.handle(ussd) + 0;
            this.database.setTransactionSuccessful();
            return updateCount;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(Ussd ussd) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int deleteCount = this.deletionAdapter.handle(ussd) + 0;
            this.database.setTransactionSuccessful();
            return deleteCount;
        } finally {
            this.database.endTransaction();
        }
    }
}

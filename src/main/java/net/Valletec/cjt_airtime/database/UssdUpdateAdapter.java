/*
 * Binds a Ussd into an update keyed by its own code, for UssdDaoImpl.update.
 */
package net.Valletec.cjt_airtime.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class UssdUpdateAdapter extends EntityDeletionOrUpdateAdapter<Ussd> {
    final UssdDaoImpl dao;

    UssdUpdateAdapter(UssdDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Ussd ussd) {
        String code = ussd.code;
        if (code == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, code);
        }
        String name = ussd.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        // The code is bound twice, as new value and as WHERE key. With code A and name B the
        // statement becomes SET code = A, name = B WHERE code = A, so only name changes, and a
        // missing row yields 0.
        String whereCode = ussd.code;
        if (whereCode == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, whereCode);
        }
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Ussd` SET `code` = ?,`name` = ? WHERE `code` = ?";
    }
}

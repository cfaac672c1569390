/*
 * Binds a Ussd into a delete-by-code statement for UssdDaoImpl.delete; only the code matters, so
 * name is ignored.
 */
package net.Valletec.cjt_airtime.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class UssdDeletionAdapter extends EntityDeletionOrUpdateAdapter<Ussd> {
    final UssdDaoImpl dao;

    UssdDeletionAdapter(UssdDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Ussd ussd) {
        String code = ussd.code;
        // A null code binds SQL NULL, which matches no row, so the delete count is 0.
        if (code == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, code);
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Ussd` WHERE `code` = ?";
    }
}

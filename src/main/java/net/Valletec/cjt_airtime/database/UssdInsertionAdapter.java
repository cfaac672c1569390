/*
 * Binds a Ussd into an INSERT for UssdDaoImpl.insert, with code at position 1 and name at position
 * 2 to match the column order in the query.
 */
package net.Valletec.cjt_airtime.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class UssdInsertionAdapter extends EntityInsertionAdapter<Ussd> {
    final UssdDaoImpl dao;

    UssdInsertionAdapter(UssdDaoImpl dao, RoomDatabase database) {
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
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a code already in the table fail the insert with a constraint error
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `Ussd`(`code`,`name`) VALUES (?,?)";
    }
}

/*
 * Room database holding the Ussd table, exposed as a lazily built process-wide singleton.
 */
package net.Valletec.cjt_airtime.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class UssdDatabase extends RoomDatabase {
    private static UssdDatabase instance;

    public abstract UssdDao getUssdDao();

    /**
     * synchronized so two threads cannot both build an instance; the application context keeps the
     * singleton from holding an Activity, and the database file is named after the class.
     */
    public static synchronized UssdDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    UssdDatabase.class,
                    UssdDatabase.class.getSimpleName()).build();
        }
        return instance;
    }
}

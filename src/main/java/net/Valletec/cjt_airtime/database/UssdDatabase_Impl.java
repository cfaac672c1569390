/*
 * Concrete UssdDatabase that builds the SQLite open helper with a schema callback, registers the
 * Ussd table with the invalidation tracker and hands out one shared UssdDaoImpl. On first creation
 * the callback creates the Ussd table and Room's master table. On each open it stores the database
 * handle and starts invalidation tracking before notifying registered callbacks. After a migration
 * it checks the table shape against the expected columns.
 */
package net.Valletec.cjt_airtime.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UssdDatabase_Impl extends UssdDatabase {
  private volatile UssdDao _ussdDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The callback carries schema version 1; the two hash strings are identity hashes that
    // RoomOpenHelper checks against the value stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new UssdDatabaseCallback(this, 1), "bea5db9cbc4e448bcc26effe4e4e1e1a", "f7e9b2f8fec9cb778c1fe50fd28e2b8a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables or views; only Ussd is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ussd");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; the delete runs in a transaction, so a failure leaves the
    // table intact.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Ussd`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UssdDao getUssdDao() {
    // Double-checked locking: the volatile field makes a DAO published under the lock visible to
    // other threads, so at most one UssdDaoImpl is built.
    if (_ussdDao != null) {
      return _ussdDao;
    } else {
      synchronized(this) {
        if(_ussdDao == null) {
          _ussdDao = new UssdDaoImpl(this);
        }
        return _ussdDao;
      }
    }
  }

  class UssdDatabaseCallback extends RoomOpenHelper.Delegate {
      final UssdDatabase_Impl database;

      UssdDatabaseCallback(UssdDatabase_Impl database, int version) {
          super(version);
          this.database = database;
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
          // code is the NOT NULL primary key, so a second row with the same code is rejected; the
          // insertion adapter's OR ABORT turns that into an error.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Ussd` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // Stores the schema identity hash in the single master row so later opens can compare
          // it.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bea5db9cbc4e448bcc26effe4e4e1e1a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
          db.execSQL("DROP TABLE IF EXISTS `Ussd`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
          List<RoomDatabase.Callback> callbacks = this.database.mCallbacks;
          if (callbacks != null) {
              int size = callbacks.size();
              for (int i = 0; i < size; i++) {
                  this.database.mCallbacks.get(i).onCreate(db);
              }
          }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
          // The handle and invalidation tracking are set up before callbacks run, so callbacks see
          // an initialised database.
          this.database.mDatabase = db;
          this.database.internalInitInvalidationTracker(db);
          List<RoomDatabase.Callback> callbacks = this.database.mCallbacks;
          if (callbacks != null) {
              int size = callbacks.size();
              for (int i = 0; i < size; i++) {
                  this.database.mCallbacks.get(i).onOpen(db);
              }
          }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
          DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase db) {
          // Expected shape: code is TEXT, NOT NULL and primary key position 1, and name is
          // nullable TEXT with no key; any difference from the table actually read throws.
          HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
          columns.put("code", new TableInfo.Column("code", "TEXT", true, 1));
          columns.put("name", new TableInfo.Column("name", "TEXT", false, 0));
          TableInfo expected = new TableInfo("Ussd", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          TableInfo existing = TableInfo.read(db, "Ussd");
          if (!expected.equals(existing)) {
              throw new IllegalStateException("Migration didn't properly handle Ussd(net.Valletec.cjt_airtime.database.Ussd).\n Expected:\n" + expected + "\n Found:\n" + existing);
          }
      }
  }
}

package net.Valletec.cjt_airtime.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UssdDatabase_Impl extends UssdDatabase {
  // Volatile so the unlocked first read in getUssdDao sees a fully built DAO.
  private volatile UssdDao _ussdDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Both hashes must match the stored identity hash, or Room rejects the on-disk schema as a
    // different one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new UssdDatabaseCallback(this, 1), "bea5db9cbc4e448bcc26effe4e4e1e1a", "f7e9b2f8fec9cb778c1fe50fd28e2b8a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the Ussd table is watched for changes that refresh LiveData queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ussd");
  }

  @Override
  public UssdDao getUssdDao() {
    if (_ussdDao != null) {
      return _ussdDao;
    } else {
      // Double-checked locking: the second null test stops two threads from each building a DAO.
      synchronized(this) {
        if(_ussdDao == null) {
          _ussdDao = new UssdDaoImpl(this);
        }
        return _ussdDao;
      }
    }
  }
}

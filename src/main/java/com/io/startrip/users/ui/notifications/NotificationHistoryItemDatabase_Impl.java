/*
 * Room database implementation with a single table, notification_history. notificationDao lazily
 * creates one shared DAO. createOpenHelper builds a RoomOpenHelper for schema version 6, whose
 * delegate creates and drops the table, checks the on-disk schema against the expected columns,
 * and forwards create, open and destructive-migration events to any registered callbacks. The
 * invalidation tracker watches only notification_history. clearAllTables empties the table and
 * then compacts the file.
 */
package com.io.startrip.users.ui.notifications;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationHistoryItemDatabase_Impl extends NotificationHistoryItemDatabase {
  /**
   * Volatile, and paired with the locked second check below, so concurrent callers all get the
   * same DAO instance.
   */
  private volatile NotificationHistoryDao itemDao;

  @Override
  public NotificationHistoryDao notificationDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new NotificationHistoryDao_Impl(this);
        }
        return itemDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views. The tracker therefore observes writes to
    // notification_history alone.
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 passed here is the schema version, the one NotificationHistoryItemDatabase declares.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and the primary key must match the expected columns
        // built in onValidateSchema below, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_history` (`title` TEXT NOT NULL, `message` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `image_path` TEXT NOT NULL, `link` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in row 42 must equal the first hash passed to RoomOpenHelper
        // below. Room compares the two when it opens the database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4625d0bb066b3412d4cbad50f5336a81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on destructive migration. The table is dropped before the callbacks are told
        // about the migration.
        _db.execSQL("DROP TABLE IF EXISTS `notification_history`");
        // mCallbacks may be null, so each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored on the outer instance before internalInitInvalidationTracker runs and before any entry in
        // mCallbacks sees it.
        NotificationHistoryItemDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. It removes FTS sync triggers so they cannot interfere
        // with the migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotificationHistory = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // created-from. Only id has a primary-key position, which is 1.
        _columnsNotificationHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsNotificationHistory.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationHistory = new TableInfo("notification_history", _columnsNotificationHistory, _foreignKeysNotificationHistory, _indicesNotificationHistory);
        // Reads the live table definition from the database. equals compares columns, foreign keys
        // and indices against the expected definition.
        final TableInfo _existingNotificationHistory = TableInfo.read(_db, "notification_history");
        if (!_infoNotificationHistory.equals(_existingNotificationHistory)) {
          // The message shows the expected and found definitions side by side, so a mismatch can
          // be diagnosed.
          return new RoomOpenHelper.ValidationResult(false, "notification_history(com.io.startrip.users.ui.notifications.NotificationHistoryItem).\n"
                  + " Expected:\n" + _infoNotificationHistory + "\n"
                  + " Found:\n" + _existingNotificationHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4625d0bb066b3412d4cbad50f5336a81", "cd6886b63ab809974b983285c5fa79f4");
    // The open helper receives the database name from the configuration and _openCallback as its
    // callback. All schema work therefore goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint moves logged pages into the main file first. VACUUM cannot run inside a
      // transaction, which is why inTransaction is checked before it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(NotificationHistoryDao.class, NotificationHistoryDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }
}

package com.io.startrip.users.ui.notifications;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationHistoryItemDatabase_Impl extends NotificationHistoryItemDatabase {
  /**
   * volatile makes a DAO built under the lock fully visible to threads that read it without
   * locking.
   */
  private volatile NotificationHistoryDao itemDao;

  @Override
  public NotificationHistoryDao notificationDao() {
    // Double-checked: the unlocked read is the fast path, and the second null test inside the lock
    // keeps concurrent first calls from building two DAOs.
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
  protected InvalidationTracker g() {
    // No shadow tables and no views, so notification_history is the only table tracked.
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_history");
  }

  @Override
  protected h4.h_2 h(DatabaseConfiguration config) {
    // The 1 passed here is the schema version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(h4.g_2 _db) {
        // Column names, types, NOT NULL flags and the primary key must match the expected columns
        // built in g below, or validation reports a mismatch.
        _db.L("CREATE TABLE IF NOT EXISTS `notification_history` (`title` TEXT NOT NULL, `message` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `image_path` TEXT NOT NULL, `link` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.L("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal is the same as the first hash passed to the helper below; the two must
        // stay identical.
        _db.L("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4625d0bb066b3412d4cbad50f5336a81')");
      }

      @Override
      public void b(h4.g_2 _db) {
        _db.L("DROP TABLE IF EXISTS `notification_history`");
        // h may be null, so each loop over it is guarded.
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(h4.g_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(h4.g_2 _db) {
        // The open database is stored on the outer instance before v runs and before any entry in
        // h sees it.
        NotificationHistoryItemDatabase_Impl.this.a = _db;
        v(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(h4.g_2 _db) {
      }

      @Override
      public void f(h4.g_2 _db) {
        f4.c_2.b(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(h4.g_2 _db) {
        final HashMap<String, f4.g_2.a_2> _columnsNotificationHistory = new HashMap<String, f4.g_2.a_2>(6);
        _columnsNotificationHistory.put("title", new f4.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("message", new f4.g_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("datetime", new f4.g_2.a_2("datetime", "INTEGER", true, 0, null, 1));
        _columnsNotificationHistory.put("image_path", new f4.g_2.a_2("image_path", "TEXT", true, 0, null, 1));
        _columnsNotificationHistory.put("link", new f4.g_2.a_2("link", "TEXT", true, 0, null, 1));
        // id is the only column with a nonzero primary-key position; the others use 0.
        _columnsNotificationHistory.put("id", new f4.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<f4.g_2.b_2> _foreignKeysNotificationHistory = new HashSet<f4.g_2.b_2>(0);
        final HashSet<f4.g_2.d_2> _indicesNotificationHistory = new HashSet<f4.g_2.d_2>(0);
        final f4.g_2 _infoNotificationHistory = new f4.g_2("notification_history", _columnsNotificationHistory, _foreignKeysNotificationHistory, _indicesNotificationHistory);
        final f4.g_2 _existingNotificationHistory = f4.g_2.a(_db, "notification_history");
        // On mismatch the result is false and the message lists the expected and found schema.
        if (!_infoNotificationHistory.equals(_existingNotificationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_history(com.io.startrip.users.ui.notifications.NotificationHistoryItem).\n"
                  + " Expected:\n" + _infoNotificationHistory + "\n"
                  + " Found:\n" + _existingNotificationHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4625d0bb066b3412d4cbad50f5336a81", "cd6886b63ab809974b983285c5fa79f4");
    final h4.h_2.b_2 _sqliteConfig = h4.h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h4.h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO maps to an empty list, so it needs no extra classes.
    _typeConvertersMap.put(NotificationHistoryDao.class, NotificationHistoryDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }
}

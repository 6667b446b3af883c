/*
 * Room DAO over the notification_history table, with suspend-style methods that take a
 * Continuation and run through CoroutinesRoom.execute. insert writes one item with INSERT OR
 * REPLACE. getPage reads one page, newest first. deleteOld removes rows older than 30 days, and
 * deleteAll empties the table. Each write acquires its statement, runs it in a transaction and
 * then releases it. A row's id travels in the item's position field, both when it is written and
 * when it is read back.
 */
package com.io.startrip.users.ui.notifications;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class NotificationHistoryDao_Impl implements NotificationHistoryDao {
  /**
   * The same database instance backs every adapter and query, so transactions begun here cover the
   * shared statements.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<NotificationHistoryItem> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<NotificationHistoryItem> deletionAdapter;

  private final SharedSQLiteStatement deleteOlderAdapter;

  private final SharedSQLiteStatement deleteAllAdapter;

  public NotificationHistoryDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // Binding indices 1 to 6 must follow the column order in createQuery: title, message,
    // datetime, image_path, link, id.
    this.insertionAdapter = new EntityInsertionAdapter<NotificationHistoryItem>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          NotificationHistoryItem value) {
        // A null string is bound as SQL NULL, because it cannot be passed to bindString.
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessage());
        }
        statement.bindLong(3, value.getDatetime());
        if (value.getImage_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImage_path());
        }
        if (value.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLink());
        }
        // Position is bound as the id. nullif(?, 0) turns 0 into NULL, so SQLite assigns a fresh
        // AUTOINCREMENT id. Position 0 inserts a new row, while position 7 replaces the row whose
        // id is 7.
        statement.bindLong(6, value.getPosition());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification_history` (`title`,`message`,`datetime`,`image_path`,`link`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NotificationHistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotificationHistoryItem value) {
        // Matches rows by id, using the item's position as the key.
        statement.bindLong(1, value.getPosition());
      }
    };
    // Shared statements are compiled once and reused. Callers must acquire one and release it
    // after each use.
    this.deleteOlderAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares against the current Unix time in seconds, so datetime must be stored in
        // seconds. Rows older than 30 days (2,592,000 seconds) are deleted, as the DAO declares.
        final String _query = "DELETE FROM notification_history where datetime < strftime('%s','now') - (86400 * 30)";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_history";
        return _query;
      }
    };
  }

  @Override
  public Object getPage(final int pageNo, final int pageSize,
      Continuation<? super List<NotificationHistoryItem>> $completion) {
    // Page numbers start at 1.
    final String _sql = "SELECT * FROM notification_history ORDER BY datetime DESC LIMIT ? OFFSET (?-1) * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Example: pageNo 3 and pageSize 20 bind LIMIT 20 OFFSET (3-1)*20 = 40, which returns rows 41
    // to 60 in datetime DESC order.
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, pageNo);
    _statement.bindLong(3, pageSize);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction. The cancellation signal lets
    // coroutine cancellation reach the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<NotificationHistoryItem>>() {
      @Override
      public List<NotificationHistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the order of SELECT * columns does
          // not matter.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sizes the list up front. An empty table gives an empty list, not null.
          final List<NotificationHistoryItem> _result = new ArrayList<NotificationHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationHistoryItem _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item = new NotificationHistoryItem(_tmpTitle,_tmpMessage,_tmpDatetime,_tmpImageUrl,_tmpLink);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id is not a constructor argument, so it is copied into position after
            // construction. A later insert or delete of this item then targets the same row.
            _item.setPosition(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure. Releasing returns the query object to Room's pool, so
          // _statement must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getEmptyList() {
    // Returned to the database's getRequiredTypeConverters to show that this DAO needs no type
    // converters.
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the try, so the finally block can pass that same statement
        // back to release on every path.
        final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        // Work is committed only if setTransactionSuccessful is reached. An exception skips it, so
        // endTransaction rolls the delete back.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllAdapter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final NotificationHistoryItem item,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE built above inside the transaction. If bind or execute
          // throws, nothing is committed.
          insertionAdapter.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOld(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteOlderAdapter.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteOlderAdapter.release(_stmt);
        }
      }
    }, $completion);
  }
}

package com.io.startrip.users.ui.notifications;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import cs.h0_2;

import d4.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationHistoryDao_Impl implements NotificationHistoryDao {
  private final RoomDatabase database;

  private final d4.h_2<NotificationHistoryItem> insertionAdapter;

  private final d4.g_2<NotificationHistoryItem> deletionAdapter;

  private final n_2 deleteOlderAdapter;

  private final n_2 deleteAllAdapter;

  public NotificationHistoryDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new d4.h_2<NotificationHistoryItem>(__db) {
      @Override
      public void g(h4.k_2 statement,
          NotificationHistoryItem value) {
        // Binding indices follow the column order in the INSERT string: title 1, message 2,
        // datetime 3, image_path 4, link 5, id 6.
        if (value.getTitle() == null) {
          statement.k1(1);
        } else {
          statement.M(1, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.k1(2);
        } else {
          statement.M(2, value.getMessage());
        }
        statement.s0(3, value.getDatetime());
        if (value.getImageUrl() == null) {
          statement.k1(4);
        } else {
          statement.M(4, value.getImageUrl());
        }
        if (value.getLink() == null) {
          statement.k1(5);
        } else {
          statement.M(5, value.getLink());
        }
        // id 0 goes through nullif to NULL, so AUTOINCREMENT picks a new id; any other id replaces
        // that row.
        statement.s0(6, value.getId());
      }

      @Override
      public String d() {
        // INSERT OR REPLACE means an existing id is overwritten, not rejected. Example: id 0
        // inserts a fresh row, id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `notification_history` (`title`,`message`,`datetime`,`image_path`,`link`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.deletionAdapter = new d4.g_2<NotificationHistoryItem>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `notification_history` WHERE `id` = ?";
      }
    };
    this.deleteOlderAdapter = new n_2(__db) {
      @Override
      public String d() {
        // Compares against the current Unix time in seconds, so datetime must be stored in
        // seconds. Example: at now = 10000, rows with datetime below 6400 are deleted.
        final String _query = "DELETE FROM notification_history where datetime < strftime('%s','now') - (60 * 60)";
        return _query;
      }
    };
    this.deleteAllAdapter = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM notification_history";
        return _query;
      }
    };
  }

  @Override
  public Object getPage(final int pageNo, final int pageSize,
      gs.d_2<? super List<NotificationHistoryItem>> $completion) {
    // Page numbers start at 1.
    final String _sql = "SELECT * FROM notification_history ORDER BY datetime DESC LIMIT ? OFFSET (?-1) * ?";
    // Three parameters because pageSize appears twice, once as LIMIT and once in the OFFSET
    // product.
    final d4.m_2 _statement = d4.m_2.h(_sql, 3);
    _statement.s0(1, pageSize);
    // Page numbers start at 1. Example: pageNo 3, pageSize 20 gives OFFSET 40, rows 41 to 60,
    // newest first. In SQLite a negative offset counts as zero, so pageNo 0 returns the first
    // page.
    _statement.s0(2, pageNo);
    _statement.s0(3, pageSize);
    final CancellationSignal _cancellationSignal = f4.c_2.a();
    return d4.f_2.a(database, false, _cancellationSignal, new Callable<List<NotificationHistoryItem>>() {
      @Override
      public List<NotificationHistoryItem> call() throws Exception {
        final Cursor _cursor = f4.c_2.c(database, _statement, false, null);
        // The finally block closes the cursor even if reading a row throws.
        try {
          final int _cursorIndexOfTitle = f4.b_2.e(_cursor, "title");
          final int _cursorIndexOfMessage = f4.b_2.e(_cursor, "message");
          final int _cursorIndexOfDatetime = f4.b_2.e(_cursor, "datetime");
          final int _cursorIndexOfImagePath = f4.b_2.e(_cursor, "image_path");
          final int _cursorIndexOfLink = f4.b_2.e(_cursor, "link");
          final int _cursorIndexOfId = f4.b_2.e(_cursor, "id");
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
            // id is not a constructor argument, so it is set after construction from the id
            // column.
            _item = new NotificationHistoryItem(_tmpTitle,_tmpMessage,_tmpDatetime,_tmpImageUrl,_tmpLink);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(gs.d_2<? super h0_2> $completion) {
    return d4.f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        // The statement is taken before the try, so the finally block can pass that same statement
        // back to f on every path.
        final h4.k_2 _stmt = deleteAllAdapter.a();
        database.e();
        try {
          _stmt.R();
          database.C();
          return h0_2.a;
        } finally {
          database.i();
          deleteAllAdapter.f(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final NotificationHistoryItem item,
      gs.d_2<? super h0_2> $completion) {
    return d4.f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        database.e();
        try {
          insertionAdapter.h(item);
          database.C();
          return h0_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOld(gs.d_2<? super h0_2> $completion) {
    return d4.f_2.b(database, true, new Callable<h0_2>() {
      @Override
      public h0_2 call() throws Exception {
        // Same pattern as deleteAll; the finally block runs even when the delete throws.
        final h4.k_2 _stmt = deleteOlderAdapter.a();
        database.e();
        try {
          _stmt.R();
          database.C();
          return h0_2.a;
        } finally {
          database.i();
          deleteOlderAdapter.f(_stmt);
        }
      }
    }, $completion);
  }
}

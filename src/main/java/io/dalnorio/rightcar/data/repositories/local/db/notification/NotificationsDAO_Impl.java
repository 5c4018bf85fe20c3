/*
 * Implements NotificationsDAO on the notifications table. Each write is a Callable passed to
 * CoroutinesRoom.execute and runs in its own transaction. The read runs without a transaction and
 * with a cancellation signal, so a cancelled coroutine can stop the query. The insert and the
 * three fixed-text writes reuse pooled statements, while the IN-list delete compiles a new
 * statement on each call. Rows map to NotificationsDataEntity, with isAlreadyRead stored as 0 or
 * 1.
 */
package io.dalnorio.rightcar.data.repositories.local.db.notification;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDAO_Impl implements NotificationsDAO {
  // Every statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Writes each entity as one INSERT OR REPLACE, so a row whose id matches an existing row
  // replaces that row.
  private final EntityInsertionAdapter<NotificationsDataEntity> __insertionAdapterOfNotificationsDataEntity;

  // Pooled statements for the fixed-text writes. Each call acquires one and releases it when done,
  // so a compiled statement is reused while no other call holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationByNotificationId;

  private final SharedSQLiteStatement __preparedStmtOfMakeNotificationIsAlreadyRead;

  private final SharedSQLiteStatement __preparedStmtOfClearNotificationsList;

  public NotificationsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationsDataEntity = new EntityInsertionAdapter<NotificationsDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL, so SQLite picks the key.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`notificationId`,`message`,`isAlreadyRead`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationsDataEntity value) {
        // nullif turns an id of 0 into NULL. For example, a new entity with id 0 gets the next
        // rowid, while an entity with id 5 replaces row 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNotificationId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isAlreadyRead() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteNotificationByNotificationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE notificationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeNotificationIsAlreadyRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET isAlreadyRead = 1 WHERE notificationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearNotificationsList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotificationsList(final List<NotificationsDataEntity> notifications,
      final Continuation<? super Unit> $completion) {
    // true marks the callable as a transactional write, so Room runs it on its transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so either every row is written or none is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationsDataEntity.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotificationsByNotificationIdsList(final List<Long> notificationIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One placeholder per id is written into the IN list, so the statement is built for each
        // call rather than pooled.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM notifications WHERE notificationId IN (");
        final int _inputSize = notificationIds.size();
        // For example, three ids give IN (?,?,?), and the loop below binds them to indexes 1 to 3
        // in list order.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : notificationIds) {
          // A null element is bound as NULL, which matches no row, because NULL never compares
          // equal in SQL.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is compiled and bound before the transaction begins; only running it
        // happens inside the transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotificationByNotificationId(final long notificationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the pooled statement if it is free and otherwise compiles a new one. The
        // release in finally returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationByNotificationId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, notificationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotificationByNotificationId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object makeNotificationIsAlreadyRead(final long notificationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMakeNotificationIsAlreadyRead.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, notificationId);
        __db.beginTransaction();
        try {
          // Updates every row with that notificationId. When no row matches, the call still
          // succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMakeNotificationIsAlreadyRead.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNotificationsList(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationsList.acquire();
        __db.beginTransaction();
        try {
          // Empties the table while keeping its schema. Because AUTOINCREMENT is set on id, new
          // rows still get higher ids than any used before.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearNotificationsList.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllNotificationsSync(
      final Continuation<? super List<NotificationsDataEntity>> $completion) {
    final String _sql = "SELECT * FROM notifications";
    // Takes a pooled query with zero bound arguments. The release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs without a transaction. The cancellation signal lets Room abort
    // the query when the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationsDataEntity>>() {
      @Override
      public List<NotificationsDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the order of columns in
          // the table does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfIsAlreadyRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlreadyRead");
          // An empty table gives an empty list, never null.
          final List<NotificationsDataEntity> _result = new ArrayList<NotificationsDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationsDataEntity _item;
            final int _tmpId;
            // The local id is read as an int, while notificationId is read as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpNotificationId;
            _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpIsAlreadyRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlreadyRead);
            // Any value other than 0 counts as read: 1 gives true and 0 gives false.
            _tmpIsAlreadyRead = _tmp != 0;
            _item = new NotificationsDataEntity(_tmpId,_tmpNotificationId,_tmpMessage,_tmpIsAlreadyRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no provided type converters. AppRoomDatabase_Impl adds this list
  // to its per-DAO map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

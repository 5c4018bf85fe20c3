/*
 * Reads and writes the SubscriptionsDataEntity table through the Room library for the
 * SubscriptionDAO interface. Writes go through one insertion adapter and two shared statements,
 * each run inside a database transaction. The bought-subscriptions list passes through
 * SubscriptionsConverters on its way in and out. The two read methods return Flows that query
 * again whenever the table is invalidated, so writes made here reach any active collector. The
 * suspending methods hand their work to Room's coroutine executor, while clearSubscriptionsSetup
 * blocks its caller.
 */
package io.dalnorio.rightcar.data.repositories.local.db.subscription;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData;
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity;
import io.dalnorio.rightcar.utils.db.converters.SubscriptionsConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDAO_Impl implements SubscriptionDAO {
  private final RoomDatabase __db;

  // Binds one entity into the INSERT OR REPLACE statement; the same adapter serves every insert
  // call.
  private final EntityInsertionAdapter<SubscriptionsDataEntity> __insertionAdapterOfSubscriptionsDataEntity;

  /**
   * Turns the bought subscriptions list into JSON text on write and back into a list on read.
   */
  private final SubscriptionsConverters __subscriptionsConverters = new SubscriptionsConverters();

  // Compiled on first acquire and reused after that; each use must be paired with a release, or
  // later calls compile a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfClearSubscriptionsSetup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubscriptionsBought;

  public SubscriptionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionsDataEntity = new EntityInsertionAdapter<SubscriptionsDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // subscriptionsTitle is the column of the entity's common description text.
        return "INSERT OR REPLACE INTO `SubscriptionsDataEntity` (`id`,`subscriptionsInServiceEnabled`,`subscriptionsTitle`,`subscriptionsBought`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubscriptionsDataEntity value) {
        // Through nullif in the query, an id of 0 is sent as NULL rather than 0, which leaves the
        // key to the database; any other id replaces the row that already holds it.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as 1 or 0; getAllSubscriptionsSetupFlow maps any non-zero value back
        // to true.
        _tmp = value.getSubscriptionsInServiceEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getSubscriptionsCommonDescriptionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubscriptionsCommonDescriptionText());
        }
        final String _tmp_1;
        // When the converter returns null, the column gets SQL NULL rather than text.
        _tmp_1 = __subscriptionsConverters.fromSubscriptionDataListToString(value.getSubscriptionsBought());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearSubscriptionsSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubscriptionsDataEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscriptionsBought = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SubscriptionsDataEntity set subscriptionsBought = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SubscriptionsDataEntity subscriptionsDataEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
        // endTransaction rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubscriptionsDataEntity.insert(subscriptionsDataEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void clearSubscriptionsSetup() {
    // Throws if the caller runs in a coroutine context inherited from a suspending transaction
    // while being outside that transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the cached statement is freed
    // for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubscriptionsSetup.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so every row of the table is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSubscriptionsSetup.release(_stmt);
    }
  }

  @Override
  public Object insertSingleSubscriptionsSetup(final SubscriptionsDataEntity subscriptionsDataEntity,
      final Continuation<? super Unit> $completion) {
    // The interface's default body (clear, then insert) runs in one suspending transaction, so
    // Flow readers are only invalidated once it commits.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this DAO means the default body's clear and insert calls run through these
        // methods, inside the transaction opened above.
        return SubscriptionDAO.DefaultImpls.insertSingleSubscriptionsSetup(SubscriptionDAO_Impl.this, subscriptionsDataEntity, __cont);
      }
    }, $completion);
  }

  @Override
  public Object updateSubscriptionsBought(final List<SubscriptionData> subscriptionsBought,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the work on Room's transaction executor; the coroutine suspends until the
    // update returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscriptionsBought.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The whole list becomes one text value, so a two-item list is stored as a single string
        // that holds both items.
        _tmp = __subscriptionsConverters.fromSubscriptionDataListToString(subscriptionsBought);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          // There is no WHERE clause, so the same list is written into every row of the table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSubscriptionsBought.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<String> getSubscriptionsSetupCommonText() {
    // Only the first row is read: an empty table and a NULL title both emit null. With several
    // rows, which one comes first is not fixed, because the query has no ORDER BY.
    final String _sql = "select subscriptionsTitle from SubscriptionsDataEntity";
    // One statement serves every re-run of the flow, so it is released in finalize when the
    // callable is collected, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow queries again each time the table is invalidated, for as long as it is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscriptionsDataEntity"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SubscriptionsDataEntity>> getAllSubscriptionsSetupFlow() {
    final String _sql = "select * from SubscriptionsDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubscriptionsDataEntity"}, new Callable<List<SubscriptionsDataEntity>>() {
      @Override
      public List<SubscriptionsDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscriptionsInServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionsInServiceEnabled");
          final int _cursorIndexOfSubscriptionsCommonDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionsTitle");
          final int _cursorIndexOfSubscriptionsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionsBought");
          // Sized to the row count; an empty table emits an empty list, not null.
          final List<SubscriptionsDataEntity> _result = new ArrayList<SubscriptionsDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubscriptionsDataEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpSubscriptionsInServiceEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscriptionsInServiceEnabled);
            _tmpSubscriptionsInServiceEnabled = _tmp != 0;
            final String _tmpSubscriptionsCommonDescriptionText;
            if (_cursor.isNull(_cursorIndexOfSubscriptionsCommonDescriptionText)) {
              _tmpSubscriptionsCommonDescriptionText = null;
            } else {
              _tmpSubscriptionsCommonDescriptionText = _cursor.getString(_cursorIndexOfSubscriptionsCommonDescriptionText);
            }
            final List<SubscriptionData> _tmpSubscriptionsBought;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSubscriptionsBought)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSubscriptionsBought);
            }
            // A NULL column reaches the converter as null; the list it yields in that case is up
            // to the converter.
            _tmpSubscriptionsBought = __subscriptionsConverters.fromStringToSubscriptionData(_tmp_1);
            _item = new SubscriptionsDataEntity(_tmpId,_tmpSubscriptionsInServiceEnabled,_tmpSubscriptionsCommonDescriptionText,_tmpSubscriptionsBought);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The converter is created by this class itself, so no converter instance has to be supplied to
  // the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

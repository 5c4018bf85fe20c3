/*
 * Implements the rental track DAO against Room and the rental_track table, with every method
 * suspending. insert and delete run through CoroutinesRoom.execute with the transaction flag set,
 * and each opens its own transaction. insertSingleRentalTrack wraps the interface's
 * delete-then-insert body in withTransaction so both statements join one transaction. The tracks
 * list crosses the database as text that the RentalTrackConverters instance produces and parses,
 * and the lookup maps the first row matching a rental id back into a RentalTrackDataEntity.
 */
package io.dalnorio.rightcar.data.repositories.local.db.rental;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity;
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo;
import io.dalnorio.rightcar.utils.db.converters.RentalTrackConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RentalTrackDAO_Impl implements RentalTrackDAO {
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and binds one RentalTrackDataEntity per call; only insert
  // uses it.
  private final EntityInsertionAdapter<RentalTrackDataEntity> __insertionAdapterOfRentalTrackDataEntity;

  /**
   * Turns the track list into JSON text on insert and back into a list on read.
   */
  private final RentalTrackConverters __rentalTrackConverters = new RentalTrackConverters();

  // A compiled DELETE reused through acquire and release; only deleteRentalTrackByRentalId uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRentalTrackByRentalId;

  public RentalTrackDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRentalTrackDataEntity = new EntityInsertionAdapter<RentalTrackDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL, so SQLite picks the key.
        return "INSERT OR REPLACE INTO `rental_track` (`id`,`rentalId`,`timeForSaveUtc`,`tracks`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RentalTrackDataEntity value) {
        // Bind indexes follow the INSERT's column list (id, rentalId, timeForSaveUtc, tracks).
        // bindString rejects null, which is why the NULL branches exist.
        stmt.bindLong(1, value.getId());
        if (value.getRentalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRentalId());
        }
        if (value.getTimeForSaveUtc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeForSaveUtc());
        }
        final String _tmp;
        // Only the tracks column goes through the converter, and its text is what
        // fromStringToDoubleListOfTrackInfo parses on read.
        _tmp = __rentalTrackConverters.fromListOfTrackInfoToString(value.getTracks());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteRentalTrackByRentalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rental_track WHERE rentalId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RentalTrackDataEntity rentalTrack,
      final Continuation<? super Unit> $completion) {
    // With true, the callable runs on Room's transaction executor, or runs directly when the
    // thread is already inside a transaction, such as the one insertSingleRentalTrack opens.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRentalTrackDataEntity.insert(rentalTrack);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRentalTrackByRentalId(final String rentalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired, bound and released inside one call on the executor thread.
        // Releasing it in finally returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRentalTrackByRentalId.acquire();
        int _argIndex = 1;
        if (rentalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rentalId);
        }
        __db.beginTransaction();
        try {
          // Removes every row with this rental id; no matching row is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRentalTrackByRentalId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSingleRentalTrack(final RentalTrackDataEntity rentalTrack,
      final Continuation<? super Unit> $completion) {
    // The interface's default body (delete by rental id, then insert) runs in one suspending
    // transaction, so the two statements commit together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this instance sends the default body's delete and insert back to the methods
        // above, which join the open transaction. If either throws, both are rolled back and the
        // previous track stays.
        return RentalTrackDAO.DefaultImpls.insertSingleRentalTrack(RentalTrackDAO_Impl.this, rentalTrack, __cont);
      }
    }, $completion);
  }

  @Override
  public Object getRentalTrackByRentalIdSync(final String rentalId,
      final Continuation<? super RentalTrackDataEntity> $completion) {
    final String _sql = "SELECT * FROM rental_track WHERE rentalId = ?";
    // There is one argument slot. The id is bound before the callable runs, and the statement
    // returns to the pool in finally after the single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rentalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rentalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction, and the cancellation signal lets cancelling the
    // coroutine cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RentalTrackDataEntity>() {
      @Override
      public RentalTrackDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and getColumnIndexOrThrow throws if the schema lacks one,
          // even when no row matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
          final int _cursorIndexOfTimeForSaveUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "timeForSaveUtc");
          final int _cursorIndexOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "tracks");
          final RentalTrackDataEntity _result;
          // Only the first row is read. An unknown rental id yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRentalId;
            if (_cursor.isNull(_cursorIndexOfRentalId)) {
              _tmpRentalId = null;
            } else {
              _tmpRentalId = _cursor.getString(_cursorIndexOfRentalId);
            }
            final String _tmpTimeForSaveUtc;
            if (_cursor.isNull(_cursorIndexOfTimeForSaveUtc)) {
              _tmpTimeForSaveUtc = null;
            } else {
              _tmpTimeForSaveUtc = _cursor.getString(_cursorIndexOfTimeForSaveUtc);
            }
            final List<TrackInfo> _tmpTracks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTracks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTracks);
            }
            _tmpTracks = __rentalTrackConverters.fromStringToDoubleListOfTrackInfo(_tmp);
            // Arguments are positional and follow RentalTrackDataEntity's constructor order.
            _result = new RentalTrackDataEntity(_tmpId,_tmpRentalId,_tmpTimeForSaveUtc,_tmpTracks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that no converter class has to be supplied from outside, since the
  // RentalTrackConverters field is created with new.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

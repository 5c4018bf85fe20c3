/*
 * Implements the profile DAO against a Room database and the single SQLite table named profile.
 * Whole rows are written through an insertion adapter, and the delete and the two column updates
 * go through shared prepared statements, each in its own transaction. insertSingleProfile wraps
 * the interface's delete-then-insert body in an outer transaction. Both whole-row reads pass their
 * cursor to readProfile, which maps the first row to a ProfileDataEntity, turns 0/1 integers back
 * into booleans and parses the vehicles text with the Converters instance. getProfile returns
 * LiveData that requeries whenever the table changes, while the suspending reads run once on
 * Room's executors.
 */
package io.dalnorio.rightcar.data.repositories.local.db.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnorio.rightcar.domain.entities.ProfileDataEntity;
import io.dalnorio.rightcar.domain.models.VehicleInfo;
import io.dalnorio.rightcar.utils.db.converters.Converters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDAO_Impl implements ProfileDAO {
  // Every statement and transaction here goes through this database, and the adapter and shared
  // statements are tied to it in the constructor.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and binds one ProfileDataEntity into it per call; only
  // insert uses it.
  private final EntityInsertionAdapter<ProfileDataEntity> __insertionAdapterOfProfileDataEntity;

  /**
   * Turns the supported vehicle list into JSON text on insert and back into a list on read.
   */
  private final Converters __converters = new Converters();

  // Each shared statement compiles its SQL once and is reused through acquire and release, so
  // repeated calls skip recompiling.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileEmail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileRegion;

  public ProfileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL and the per-row binding. With OR REPLACE, a row that clashes on
    // the id or on any unique constraint is deleted before the new row goes in.
    this.__insertionAdapterOfProfileDataEntity = new EntityInsertionAdapter<ProfileDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL, so SQLite picks the key.
        return "INSERT OR REPLACE INTO `profile` (`id`,`username`,`email`,`name`,`active`,`documents`,`documentsRequired`,`hasCard`,`bonus`,`regionTitle`,`regionCode`,`gesture`,`regionLat`,`regionLon`,`vehicles`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProfileDataEntity value) {
        // Bind indexes 1 to 15 follow the column list of the INSERT above.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so each nullable text column checks first and binds NULL
        // instead; a profile with no username stores NULL in column 2.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp;
        // Non-null flags are stored as integers: active = true binds 1 and false binds 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDocuments() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The two nullable flags keep NULL as NULL rather than storing it as 0.
        final Integer _tmp_2;
        _tmp_2 = value.getDocumentsRequired() == null ? null : (value.getDocumentsRequired() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getHasCard() == null ? null : (value.getHasCard() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getBonus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBonus());
        }
        if (value.getRegionTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionTitle());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegionCode());
        }
        if (value.getGesture() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGesture());
        }
        // Unset coordinates stay NULL rather than becoming 0.0, so readProfile can hand them back
        // as null.
        if (value.getRegionLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRegionLat());
        }
        if (value.getRegionLon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRegionLon());
        }
        final String _tmp_4;
        // Column 15 is the only one that passes through a converter, and the text it returns is
        // what readProfile later gives to fromStringToVehicleInfoList.
        _tmp_4 = __converters.fromVehicleInfoListToString(value.getVehicles());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
      }
    };
    // None of the three statements has a WHERE clause, so each acts on every row; the single-row
    // rule that insertSingleProfile keeps is what limits them to the one profile.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE profile SET email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileRegion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE profile SET regionTitle = ?, regionCode = ?, regionLat = ?, regionLon = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProfileDataEntity profile) {
    // Throws when this thread carries a suspending transaction's context but is not inside that
    // transaction, so this blocking write cannot run outside it.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in its own transaction; when called from insertSingleProfile, it
    // nests inside the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileDataEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingleProfile(final ProfileDataEntity profile) {
    // The interface's default body (delete, then insert) commits as one transaction.
    __db.beginTransaction();
    try {
      // Passing this instance sends the default body's deleteProfile and insert back to the
      // overrides here, and each of them opens a nested transaction inside the one begun above.
      ProfileDAO.DefaultImpls.insertSingleProfile(ProfileDAO_Impl.this, profile);
      __db.setTransactionSuccessful();
    } finally {
      // The outer transaction commits only if setTransactionSuccessful ran. If the delete or the
      // insert throws, both are rolled back, so the previously stored profile stays.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfile() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one if it is in use. Releasing
    // it in finally returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this removes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  @Override
  public void updateProfileEmail(final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileEmail.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    __db.beginTransaction();
    try {
      // With no profile row stored, the UPDATE touches nothing; it never creates a row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileEmail.release(_stmt);
    }
  }

  @Override
  public void updateProfileRegion(final String regionTitle, final String regionCode,
      final double regionLat, final double regionLon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileRegion.acquire();
    // Placeholders are bound 1 to 4 in the order of the SET list: title, code, lat, lon.
    int _argIndex = 1;
    if (regionTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regionTitle);
    }
    _argIndex = 2;
    if (regionCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regionCode);
    }
    _argIndex = 3;
    // Latitude and longitude arrive as primitive doubles, so this update always writes a number
    // and cannot clear them to NULL the way insert can.
    _stmt.bindDouble(_argIndex, regionLat);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, regionLon);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileRegion.release(_stmt);
    }
  }

  @Override
  public LiveData<ProfileDataEntity> getProfile() {
    final String _sql = "SELECT * FROM profile";
    // The query takes no arguments. Because the LiveData reruns it many times, it is not released
    // after each run; finalize below returns it to the pool once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns each time the profile table is invalidated, for as long as the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new Callable<ProfileDataEntity>() {
      @Override
      public ProfileDataEntity call() throws Exception {
        // Each run opens a new cursor and closes it in finally. An empty table makes readProfile
        // return null, so observers then receive null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readProfile(_cursor);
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
  public Object getProfileSync(final Continuation<? super ProfileDataEntity> $completion) {
    final String _sql = "SELECT * FROM profile";
    // Unlike getProfile, this query runs once, so the statement goes back to the pool as soon as
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs off the caller's thread and resumes the continuation with its result.
    // false means the read is not wrapped in a transaction, and the signal lets cancelling the
    // coroutine cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProfileDataEntity>() {
      @Override
      public ProfileDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readProfile(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isProfileHasCard(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT hasCard FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            // A NULL flag reads as 0 through getInt, so it gives false.
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any nonzero value counts as true, so a stored 2 would also read as true.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the first row of a SELECT * cursor, or returns null when the cursor is empty.
   */
  private ProfileDataEntity readProfile(final Cursor _cursor) {
    // Indexes are found by name before the cursor moves, so a missing column throws
    // IllegalArgumentException even on an empty table rather than reading the wrong column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
    final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
    final int _cursorIndexOfDocumentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "documentsRequired");
    final int _cursorIndexOfHasCard = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCard");
    final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
    final int _cursorIndexOfRegionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "regionTitle");
    final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
    final int _cursorIndexOfGesture = CursorUtil.getColumnIndexOrThrow(_cursor, "gesture");
    final int _cursorIndexOfRegionLat = CursorUtil.getColumnIndexOrThrow(_cursor, "regionLat");
    final int _cursorIndexOfRegionLon = CursorUtil.getColumnIndexOrThrow(_cursor, "regionLon");
    final int _cursorIndexOfVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicles");
    final ProfileDataEntity _result;
    if(_cursor.moveToFirst()) {
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpUsername;
      if (_cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
      }
      final String _tmpEmail;
      if (_cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
      }
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      final boolean _tmpActive;
      final int _tmp;
      // Non-null flags read any nonzero integer as true. A NULL there comes back from getInt as 0
      // and so reads as false.
      _tmp = _cursor.getInt(_cursorIndexOfActive);
      _tmpActive = _tmp != 0;
      final boolean _tmpDocuments;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfDocuments);
      _tmpDocuments = _tmp_1 != 0;
      final Boolean _tmpDocumentsRequired;
      final Integer _tmp_2;
      // The nullable flags check isNull first so that a stored NULL stays null instead of becoming
      // false: NULL gives null, 0 gives false and 1 gives true.
      if (_cursor.isNull(_cursorIndexOfDocumentsRequired)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getInt(_cursorIndexOfDocumentsRequired);
      }
      _tmpDocumentsRequired = _tmp_2 == null ? null : _tmp_2 != 0;
      final Boolean _tmpHasCard;
      final Integer _tmp_3;
      if (_cursor.isNull(_cursorIndexOfHasCard)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasCard);
      }
      _tmpHasCard = _tmp_3 == null ? null : _tmp_3 != 0;
      final String _tmpBonus;
      if (_cursor.isNull(_cursorIndexOfBonus)) {
        _tmpBonus = null;
      } else {
        _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
      }
      final String _tmpRegionTitle;
      if (_cursor.isNull(_cursorIndexOfRegionTitle)) {
        _tmpRegionTitle = null;
      } else {
        _tmpRegionTitle = _cursor.getString(_cursorIndexOfRegionTitle);
      }
      final String _tmpRegionCode;
      if (_cursor.isNull(_cursorIndexOfRegionCode)) {
        _tmpRegionCode = null;
      } else {
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
      }
      final String _tmpGesture;
      if (_cursor.isNull(_cursorIndexOfGesture)) {
        _tmpGesture = null;
      } else {
        _tmpGesture = _cursor.getString(_cursorIndexOfGesture);
      }
      final Double _tmpRegionLat;
      // isNull is checked because getDouble returns 0.0 for NULL, which would turn a missing
      // region into the coordinates 0.0, 0.0.
      if (_cursor.isNull(_cursorIndexOfRegionLat)) {
        _tmpRegionLat = null;
      } else {
        _tmpRegionLat = _cursor.getDouble(_cursorIndexOfRegionLat);
      }
      final Double _tmpRegionLon;
      if (_cursor.isNull(_cursorIndexOfRegionLon)) {
        _tmpRegionLon = null;
      } else {
        _tmpRegionLon = _cursor.getDouble(_cursorIndexOfRegionLon);
      }
      final List<VehicleInfo> _tmpVehicles;
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfVehicles)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfVehicles);
      }
      _tmpVehicles = __converters.fromStringToVehicleInfoList(_tmp_4);
      // Arguments are positional, so their order has to follow ProfileDataEntity's constructor;
      // here it matches the column order of the INSERT.
      _result = new ProfileDataEntity(_tmpId,_tmpUsername,_tmpEmail,_tmpName,_tmpActive,_tmpDocuments,_tmpDocumentsRequired,_tmpHasCard,_tmpBonus,_tmpRegionTitle,_tmpRegionCode,_tmpGesture,_tmpRegionLat,_tmpRegionLon,_tmpVehicles);
    } else {
      _result = null;
    }
    return _result;
  }

  // Reports that no converter class has to be supplied to this DAO from outside, since its
  // Converters field is created with new.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads the app's setup configuration in the Room table "setup". The insert adapter
 * flattens a SetupDataEntity into fourteen columns: captcha fields, a registration part, a
 * rental-rate part, a rental-feedback part and a billing part. Field-detail lists are turned into
 * strings by SetupConverters on the way in and parsed back on the way out. Each getter selects a
 * subset of columns and rebuilds one nested part from the first row only. Coroutine getters run
 * through CoroutinesRoom with a cancellation signal, and LiveData getters re-run their query
 * whenever the "setup" table changes.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha;
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling;
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity;
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails;
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration;
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback;
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate;
import io.dalnorio.rightcar.utils.db.converters.SetupConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed SetupDAO that wraps one RoomDatabase; the insert adapter and the delete statement
 * are built once in the constructor and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class SetupDAO_Impl implements SetupDAO {
  /**
   * Database handle through which every method opens its transaction or runs its query.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE SQL plus the binding code that maps a SetupDataEntity onto its
   * fourteen placeholders.
   */
  private final EntityInsertionAdapter<SetupDataEntity> __insertionAdapterOfSetupDataEntity;

  /**
   * One converter instance serves both the insert binding and every read, so lists are written and
   * parsed by the same string format.
   */
  private final SetupConverters __setupConverters = new SetupConverters();

  /**
   * Compiled DELETE statement shared across calls; each call must acquire it and release it
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSetup;

  public SetupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetupDataEntity = new EntityInsertionAdapter<SetupDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never written as a key value; for a
        // nonzero id that collides with an existing row's key, OR REPLACE overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `setup` (`id`,`setup_captcha`,`is_attestation_enabled`,`registration_photos_group_label`,`registration_fields`,`rental_rate_photos_group_label`,`rental_rate_fields`,`rental_rate_photos_size`,`rental_feedback_enable`,`rental_feedback_photos_group_label`,`rental_feedback_fields`,`rental_feedback_photos_size`,`billing_main_card_removal_allowed`,`billing_wallet_allowed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SetupDataEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings need bindNull, because a null cannot be bound as text.
        if (value.getCaptchaValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaptchaValue());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and every reader turns the integer back with != 0, so any
        // nonzero value reads as true.
        _tmp = value.isAttestationNeed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final SetupRegistration _tmpRegistration = value.getRegistration();
        // A missing registration part writes NULL into both of its columns (4 and 5), so each
        // placeholder is still bound for this row.
        if(_tmpRegistration != null){
          if (_tmpRegistration.getPhotosGroupLabel() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpRegistration.getPhotosGroupLabel());
          }
          final String _tmp_1;
          // The whole field list is serialized into one text column; if the converter returns
          // null, the column is stored as NULL.
          _tmp_1 = __setupConverters.fromFieldDetailsListToString(_tmpRegistration.getRegistrationFields());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        }else{
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        final io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate _tmpRentalsRate = value.getRentalsRate();
        // A missing rental-rate part nulls columns 6 to 8 together.
        if(_tmpRentalsRate != null){
          if (_tmpRentalsRate.getPhotosGroupLabel() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpRentalsRate.getPhotosGroupLabel());
          }
          final String _tmp_2;
          _tmp_2 = __setupConverters.fromFieldDetailsListToString(_tmpRentalsRate.getRateFields());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
          // The photo size limit is kept as text, not as a number, and is read back with
          // getString.
          if (_tmpRentalsRate.getPhotosMaxSize() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpRentalsRate.getPhotosMaxSize());
          }
        }else{
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final SetupRentalFeedback _tmpRentalsFeedback = value.getRentalsFeedback();
        // A missing feedback part nulls columns 9 to 12, including the enable flag, which is
        // otherwise always bound as 1 or 0.
        if(_tmpRentalsFeedback != null){
          final int _tmp_3;
          _tmp_3 = _tmpRentalsFeedback.isFeedbackEnabled() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
          if (_tmpRentalsFeedback.getPhotosGroupLabel() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpRentalsFeedback.getPhotosGroupLabel());
          }
          final String _tmp_4;
          _tmp_4 = __setupConverters.fromFieldDetailsListToString(_tmpRentalsFeedback.getFeedbackFields());
          if (_tmp_4 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4);
          }
          if (_tmpRentalsFeedback.getPhotosMaxSize() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpRentalsFeedback.getPhotosMaxSize());
          }
        }else{
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final io.dalnorio.rightcar.domain.entities.setup.SetupBilling _tmpBilling = value.getBilling();
        // Billing flags go to columns 13 and 14 as 1 or 0; a missing billing part leaves both
        // NULL.
        if(_tmpBilling != null){
          final int _tmp_5;
          _tmp_5 = _tmpBilling.getBillingMainCardRemovalAllowed() ? 1 : 0;
          stmt.bindLong(13, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpBilling.getBillingWalletAllowed() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        }else{
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Reusable statement that empties the setup table.
    this.__preparedStmtOfDeleteSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every setup row is removed.
        final String _query = "DELETE FROM setup";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SetupDataEntity setup) {
    // Fails fast if called inside a coroutine-based Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: setTransactionSuccessful is reached only if insert
    // does not throw, so an exception leaves endTransaction to roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetupDataEntity.insert(setup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertSingleSetup body inside one transaction, so all the DAO
   * calls that body makes commit or roll back together.
   */
  @Override
  public void insertSingleSetup(final SetupDataEntity setup) {
    __db.beginTransaction();
    try {
      SetupDAO.DefaultImpls.insertSingleSetup(SetupDAO_Impl.this, setup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSetup() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the outer finally, even if beginning the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetup.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, and an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSetup.release(_stmt);
    }
  }

  /**
   * Object return plus a Continuation is the Kotlin suspend-function shape; CoroutinesRoom.execute
   * returns either the result or a suspension marker.
   */
  @Override
  public Object getSetupCaptcha(final Continuation<? super SetupAttestationCaptcha> $completion) {
    final String _sql = "SELECT is_attestation_enabled, setup_captcha FROM setup";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SetupAttestationCaptcha>() {
      @Override
      public SetupAttestationCaptcha call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are fixed by the SELECT order, so the flag is at 0 and the captcha at
          // 1.
          final int _cursorIndexOfIsAttestationNeed = 0;
          final int _cursorIndexOfCaptchaValue = 1;
          final SetupAttestationCaptcha _result;
          // Only the first row is read; an empty table yields null rather than an object with
          // default values.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsAttestationNeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttestationNeed);
            _tmpIsAttestationNeed = _tmp != 0;
            final String _tmpCaptchaValue;
            if (_cursor.isNull(_cursorIndexOfCaptchaValue)) {
              _tmpCaptchaValue = null;
            } else {
              _tmpCaptchaValue = _cursor.getString(_cursorIndexOfCaptchaValue);
            }
            _result = new SetupAttestationCaptcha(_tmpIsAttestationNeed,_tmpCaptchaValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is acquired per call, so it is released here together with the cursor
          // once the result is built.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSetupBilling(final Continuation<? super io.dalnorio.rightcar.domain.entities.setup.SetupBilling> $completion) {
    // Same one-shot pattern as the captcha query: the first row gives both billing flags, and an
    // empty table gives null.
    final String _sql = "SELECT billing_main_card_removal_allowed, billing_wallet_allowed  FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<io.dalnorio.rightcar.domain.entities.setup.SetupBilling>() {
      @Override
      public io.dalnorio.rightcar.domain.entities.setup.SetupBilling call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBillingMainCardRemovalAllowed = 0;
          final int _cursorIndexOfBillingWalletAllowed = 1;
          final io.dalnorio.rightcar.domain.entities.setup.SetupBilling _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpBillingMainCardRemovalAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBillingMainCardRemovalAllowed);
            // A stored 1 becomes true and a 0 becomes false; the column pair written from a
            // present billing part always holds one of these.
            _tmpBillingMainCardRemovalAllowed = _tmp != 0;
            final boolean _tmpBillingWalletAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillingWalletAllowed);
            _tmpBillingWalletAllowed = _tmp_1 != 0;
            _result = new io.dalnorio.rightcar.domain.entities.setup.SetupBilling(_tmpBillingMainCardRemovalAllowed,_tmpBillingWalletAllowed);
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

  /**
   * Unlike the other getters, an empty table yields false instead of null, so callers cannot tell
   * "disabled" from "no setup stored".
   */
  @Override
  public Object getSetupRentalFeedbackEnabled(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT rental_feedback_enable FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // The value is auto-boxed into the Boolean that the continuation receives.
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
   * Rebuilds the registration part from its two columns on the first row, or returns null when
   * there is no row.
   */
  @Override
  public Object getSetupRegistration(final Continuation<? super SetupRegistration> $completion) {
    final String _sql = "SELECT registration_fields, registration_photos_group_label FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SetupRegistration>() {
      @Override
      public SetupRegistration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegistrationFields = 0;
          final int _cursorIndexOfPhotosGroupLabel = 1;
          final SetupRegistration _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRegistrationFields;
            if (_cursor.isNull(_cursorIndexOfRegistrationFields)) {
              _tmpRegistrationFields = null;
            } else {
              _tmpRegistrationFields = _cursor.getString(_cursorIndexOfRegistrationFields);
            }
            final List<SetupFieldDetails> _tmpRegistrationFields1;
            // The converter parses the stored text back into a list and receives null when the
            // column is NULL; what it returns then is up to SetupConverters.
            _tmpRegistrationFields1 = __setupConverters.fromStringToFieldDetails(_tmpRegistrationFields);
            final String _tmpPhotosGroupLabel;
            if (_cursor.isNull(_cursorIndexOfPhotosGroupLabel)) {
              _tmpPhotosGroupLabel = null;
            } else {
              _tmpPhotosGroupLabel = _cursor.getString(_cursorIndexOfPhotosGroupLabel);
            }
            // The constructor takes the label first and the fields second, the reverse of the
            // SELECT order.
            _result = new SetupRegistration(_tmpPhotosGroupLabel,_tmpRegistrationFields1);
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

  /**
   * The LiveData variant acquires its statement once and reuses it for every re-query, so call
   * must not release it.
   */
  @Override
  public LiveData<SetupRegistration> getSetupRegistrationLiveData() {
    final String _sql = "SELECT registration_fields, registration_photos_group_label FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing "setup" makes any write to that table, including insert and deleteSetup, trigger a
    // fresh run of call; after deleteSetup the LiveData emits null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"setup"}, false, new Callable<SetupRegistration>() {
      @Override
      public SetupRegistration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRegistrationFields = 0;
          final int _cursorIndexOfPhotosGroupLabel = 1;
          final SetupRegistration _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRegistrationFields;
            if (_cursor.isNull(_cursorIndexOfRegistrationFields)) {
              _tmpRegistrationFields = null;
            } else {
              _tmpRegistrationFields = _cursor.getString(_cursorIndexOfRegistrationFields);
            }
            final List<SetupFieldDetails> _tmpRegistrationFields1;
            _tmpRegistrationFields1 = __setupConverters.fromStringToFieldDetails(_tmpRegistrationFields);
            final String _tmpPhotosGroupLabel;
            if (_cursor.isNull(_cursorIndexOfPhotosGroupLabel)) {
              _tmpPhotosGroupLabel = null;
            } else {
              _tmpPhotosGroupLabel = _cursor.getString(_cursorIndexOfPhotosGroupLabel);
            }
            _result = new SetupRegistration(_tmpPhotosGroupLabel,_tmpRegistrationFields1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, and the statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the feedback part: label, enable flag, serialized fields and photo size limit from the
   * first row.
   */
  @Override
  public Object getSetupRentalFeedback(final Continuation<? super SetupRentalFeedback> $completion) {
    final String _sql = "SELECT rental_feedback_photos_group_label, rental_feedback_enable, rental_feedback_fields, rental_feedback_photos_size FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SetupRentalFeedback>() {
      @Override
      public SetupRentalFeedback call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes follow the SELECT order (label, flag, fields, size), while the
          // SetupRentalFeedback constructor takes the flag first.
          final int _cursorIndexOfPhotosGroupLabel = 0;
          final int _cursorIndexOfFeedbackEnabled = 1;
          final int _cursorIndexOfFeedbackFields = 2;
          final int _cursorIndexOfFeedbackPhotosSize = 3;
          final SetupRentalFeedback _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPhotosGroupLabel;
            if (_cursor.isNull(_cursorIndexOfPhotosGroupLabel)) {
              _tmpPhotosGroupLabel = null;
            } else {
              _tmpPhotosGroupLabel = _cursor.getString(_cursorIndexOfPhotosGroupLabel);
            }
            final boolean _tmpFeedbackEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeedbackEnabled);
            _tmpFeedbackEnabled = _tmp != 0;
            final String _tmpFeedbackFields;
            if (_cursor.isNull(_cursorIndexOfFeedbackFields)) {
              _tmpFeedbackFields = null;
            } else {
              _tmpFeedbackFields = _cursor.getString(_cursorIndexOfFeedbackFields);
            }
            final List<SetupFieldDetails> _tmpFeedbackFields1;
            _tmpFeedbackFields1 = __setupConverters.fromStringToFieldDetails(_tmpFeedbackFields);
            final String _tmpPhotosMaxSize;
            if (_cursor.isNull(_cursorIndexOfFeedbackPhotosSize)) {
              _tmpPhotosMaxSize = null;
            } else {
              _tmpPhotosMaxSize = _cursor.getString(_cursorIndexOfFeedbackPhotosSize);
            }
            // The arguments are reordered here to the constructor's order: flag, label, fields,
            // size.
            _result = new SetupRentalFeedback(_tmpFeedbackEnabled,_tmpPhotosGroupLabel,_tmpFeedbackFields1,_tmpPhotosMaxSize);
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

  /**
   * Returns null both when the table is empty and when the size column is NULL, so a null result
   * does not say which case occurred.
   */
  @Override
  public Object getSetupRentalFeedbackPhotoMaxSize(final Continuation<? super String> $completion) {
    final String _sql = "SELECT rental_feedback_photos_size FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable form of getSetupRentalFeedback with the same column mapping, recomputed whenever
   * the setup table is written.
   */
  @Override
  public LiveData<SetupRentalFeedback> getSetupRentalFeedbackLiveData() {
    final String _sql = "SELECT rental_feedback_photos_group_label, rental_feedback_enable, rental_feedback_fields, rental_feedback_photos_size FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"setup"}, false, new Callable<SetupRentalFeedback>() {
      @Override
      public SetupRentalFeedback call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotosGroupLabel = 0;
          final int _cursorIndexOfFeedbackEnabled = 1;
          final int _cursorIndexOfFeedbackFields = 2;
          final int _cursorIndexOfFeedbackPhotosSize = 3;
          final SetupRentalFeedback _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPhotosGroupLabel;
            if (_cursor.isNull(_cursorIndexOfPhotosGroupLabel)) {
              _tmpPhotosGroupLabel = null;
            } else {
              _tmpPhotosGroupLabel = _cursor.getString(_cursorIndexOfPhotosGroupLabel);
            }
            final boolean _tmpFeedbackEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeedbackEnabled);
            _tmpFeedbackEnabled = _tmp != 0;
            final String _tmpFeedbackFields;
            if (_cursor.isNull(_cursorIndexOfFeedbackFields)) {
              _tmpFeedbackFields = null;
            } else {
              _tmpFeedbackFields = _cursor.getString(_cursorIndexOfFeedbackFields);
            }
            final List<SetupFieldDetails> _tmpFeedbackFields1;
            _tmpFeedbackFields1 = __setupConverters.fromStringToFieldDetails(_tmpFeedbackFields);
            final String _tmpPhotosMaxSize;
            if (_cursor.isNull(_cursorIndexOfFeedbackPhotosSize)) {
              _tmpPhotosMaxSize = null;
            } else {
              _tmpPhotosMaxSize = _cursor.getString(_cursorIndexOfFeedbackPhotosSize);
            }
            // An empty table emits null, so observers must handle a missing feedback part.
            _result = new SetupRentalFeedback(_tmpFeedbackEnabled,_tmpPhotosGroupLabel,_tmpFeedbackFields1,_tmpPhotosMaxSize);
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

  /**
   * Reads the rental-rate part: label, serialized fields and photo size limit from the first row,
   * or returns null when the table is empty.
   */
  @Override
  public Object getSetupRentalRate(final Continuation<? super SetupRentalRate> $completion) {
    final String _sql = "SELECT rental_rate_photos_group_label, rental_rate_fields, rental_rate_photos_size FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SetupRentalRate>() {
      @Override
      public SetupRentalRate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotosGroupLabel = 0;
          final int _cursorIndexOfRateFields = 1;
          final int _cursorIndexOfRatePhotosSize = 2;
          final SetupRentalRate _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPhotosGroupLabel;
            if (_cursor.isNull(_cursorIndexOfPhotosGroupLabel)) {
              _tmpPhotosGroupLabel = null;
            } else {
              _tmpPhotosGroupLabel = _cursor.getString(_cursorIndexOfPhotosGroupLabel);
            }
            final String _tmpRateFields;
            if (_cursor.isNull(_cursorIndexOfRateFields)) {
              _tmpRateFields = null;
            } else {
              _tmpRateFields = _cursor.getString(_cursorIndexOfRateFields);
            }
            final List<SetupFieldDetails> _tmpRateFields1;
            _tmpRateFields1 = __setupConverters.fromStringToFieldDetails(_tmpRateFields);
            final String _tmpPhotosMaxSize;
            if (_cursor.isNull(_cursorIndexOfRatePhotosSize)) {
              _tmpPhotosMaxSize = null;
            } else {
              _tmpPhotosMaxSize = _cursor.getString(_cursorIndexOfRatePhotosSize);
            }
            // SetupRentalRate takes its arguments in the same order as the SELECT columns, so no
            // reordering is needed.
            _result = new SetupRentalRate(_tmpPhotosGroupLabel,_tmpRateFields1,_tmpPhotosMaxSize);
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

  /**
   * Observable form of getSetupRentalRate; like the other LiveData getters, it keeps its statement
   * until finalize.
   */
  @Override
  public LiveData<SetupRentalRate> getSetupRentalRateLiveData() {
    final String _sql = "SELECT rental_rate_photos_group_label, rental_rate_fields, rental_rate_photos_size FROM setup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"setup"}, false, new Callable<SetupRentalRate>() {
      @Override
      public SetupRentalRate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotosGroupLabel = 0;
          final int _cursorIndexOfRateFields = 1;
          final int _cursorIndexOfRatePhotosSize = 2;
          final SetupRentalRate _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPhotosGroupLabel;
            if (_cursor.isNull(_cursorIndexOfPhotosGroupLabel)) {
              _tmpPhotosGroupLabel = null;
            } else {
              _tmpPhotosGroupLabel = _cursor.getString(_cursorIndexOfPhotosGroupLabel);
            }
            final String _tmpRateFields;
            if (_cursor.isNull(_cursorIndexOfRateFields)) {
              _tmpRateFields = null;
            } else {
              _tmpRateFields = _cursor.getString(_cursorIndexOfRateFields);
            }
            final List<SetupFieldDetails> _tmpRateFields1;
            _tmpRateFields1 = __setupConverters.fromStringToFieldDetails(_tmpRateFields);
            final String _tmpPhotosMaxSize;
            if (_cursor.isNull(_cursorIndexOfRatePhotosSize)) {
              _tmpPhotosMaxSize = null;
            } else {
              _tmpPhotosMaxSize = _cursor.getString(_cursorIndexOfRatePhotosSize);
            }
            // Each invalidation builds a new SetupRentalRate from the current first row.
            _result = new SetupRentalRate(_tmpPhotosGroupLabel,_tmpRateFields1,_tmpPhotosMaxSize);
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

  /**
   * Returns an empty list, so no type converters need to be supplied from outside; SetupConverters
   * is created directly in a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

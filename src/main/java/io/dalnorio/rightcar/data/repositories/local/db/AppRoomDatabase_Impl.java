/*
 * Implements AppRoomDatabase for Room: it creates, drops and checks the five tables, connects the
 * invalidation tracker to them, and builds each DAO object when it is first asked for.
 * createOpenHelper gives SQLite an open helper whose delegate runs createAllTables on a new file
 * and dropAllTables when the stored version differs. On every open of an existing file it runs
 * onValidateSchema, which compares that file's tables with the entities. The five DAO getters
 * share this instance's lock and cache their objects in volatile fields, so each caller gets the
 * same object for a given DAO interface. clearAllTables empties every table but keeps the schema.
 */
package io.dalnorio.rightcar.data.repositories.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO;
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO_Impl;
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO;
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO_Impl;
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO;
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO_Impl;
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO;
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO_Impl;
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO;
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings from the Room APIs used throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Each DAO field starts null and is set once, under the lock, inside its getter. Volatile lets
  // the unlocked first check in the getter read an object that is already fully built.
  private volatile ProfileDAO _profileDAO;

  private volatile SetupDAO _setupDAO;

  private volatile RentalTrackDAO _rentalTrackDAO;

  private volatile NotificationsDAO _notificationsDAO;

  private volatile SubscriptionDAO _subscriptionDAO;

  // RoomDatabase calls this while it is set up from the builder's configuration. The returned
  // helper opens the file when a database is first requested, and the delegate's callbacks below
  // run during that open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version declared on AppRoomDatabase. A
    // database file with another version is dropped and created again (destructive fallback).
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so a table
      // that already exists is left as it is.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and types follow the entities; the setup table follows the column list of
        // SetupDAO_Impl's INSERT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `email` TEXT, `name` TEXT, `active` INTEGER NOT NULL, `documents` INTEGER NOT NULL, `documentsRequired` INTEGER, `hasCard` INTEGER, `bonus` TEXT, `regionTitle` TEXT, `regionCode` TEXT, `gesture` TEXT, `regionLat` REAL, `regionLon` REAL, `vehicles` TEXT)");
        // is_attestation_enabled is the only NOT NULL column apart from id, so a setup row may
        // leave every other column empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setup_captcha` TEXT, `is_attestation_enabled` INTEGER NOT NULL, `registration_photos_group_label` TEXT, `registration_fields` TEXT, `rental_rate_photos_group_label` TEXT, `rental_rate_fields` TEXT, `rental_rate_photos_size` TEXT, `rental_feedback_enable` INTEGER, `rental_feedback_photos_group_label` TEXT, `rental_feedback_fields` TEXT, `rental_feedback_photos_size` TEXT, `billing_main_card_removal_allowed` INTEGER, `billing_wallet_allowed` INTEGER)");
        // rentalId and timeForSaveUtc are required; tracks may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rental_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rentalId` TEXT NOT NULL, `timeForSaveUtc` TEXT NOT NULL, `tracks` TEXT)");
        // notificationId is a plain column beside the local id key and has no UNIQUE constraint.
        // INSERT OR REPLACE therefore replaces a row only when its id matches, and the same
        // notificationId can appear in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationId` INTEGER NOT NULL, `message` TEXT NOT NULL, `isAlreadyRead` INTEGER NOT NULL)");
        // This table takes the entity's class name, while the others have explicit names. The same
        // spelling must appear in dropAllTables, onValidateSchema, clearAllTables and
        // createInvalidationTracker, or those steps miss the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionsDataEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionsInServiceEnabled` INTEGER NOT NULL, `subscriptionsTitle` TEXT NOT NULL, `subscriptionsBought` TEXT)");
        // room_master_table holds the schema identity hash, so a later open can tell whether the
        // file was created from this same schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row for the hash. The string is the same one passed to
        // RoomOpenHelper below as both the identity hash and the legacy hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7ff23b864e373e866ab279dbdbd739f')");
      }

      // Used by the destructive fallback when the stored version differs from 1 and there is no
      // migration. It drops only the five entity tables and then lets each builder callback react
      // to the wipe. RoomOpenHelper runs createAllTables afterwards to rebuild them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `profile`");
        _db.execSQL("DROP TABLE IF EXISTS `setup`");
        _db.execSQL("DROP TABLE IF EXISTS `rental_track`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionsDataEntity`");
        // mCallbacks holds the callbacks added on the Room builder and is null when none were
        // added, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. Its only job is to pass the event on to the
      // builder callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the invalidation tracker and the callbacks that run next find
        // the open database.
        mDatabase = _db;
        // The invalidation tracker installs its triggers here; LiveData and Flow readers are only
        // told of table changes once this has run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before a migration and removes the triggers Room keeps for FTS tables. None of the
      // five tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, because there are no FTS tables or views to
      // rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs when an existing file is opened. For each table it builds the expected TableInfo from
      // the entity and compares it with what TableInfo.read finds in the file. The first mismatch
      // returns a failed result whose message shows both sides, and RoomOpenHelper then throws
      // IllegalStateException instead of opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is given as name, SQL type, NOT NULL flag, position in the primary key (1
        // for id, 0 for the rest) and default value. These must agree with the CREATE TABLE above;
        // for example, active is INTEGER NOT NULL, so its flag is true. The initial capacity of 15
        // equals the number of columns added here.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(15);
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("documents", new TableInfo.Column("documents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("documentsRequired", new TableInfo.Column("documentsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hasCard", new TableInfo.Column("hasCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("bonus", new TableInfo.Column("bonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("regionTitle", new TableInfo.Column("regionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("gesture", new TableInfo.Column("gesture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("regionLat", new TableInfo.Column("regionLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("regionLon", new TableInfo.Column("regionLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("vehicles", new TableInfo.Column("vehicles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign keys and indices are empty, so the file must have none for the
        // tables to compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        // A table missing from the file reads back with no columns, so that case also fails here.
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(io.dalnorio.rightcar.domain.entities.ProfileDataEntity).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // The same check for setup, with fourteen columns that match its CREATE TABLE one for one.
        final HashMap<String, TableInfo.Column> _columnsSetup = new HashMap<String, TableInfo.Column>(14);
        _columnsSetup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("setup_captcha", new TableInfo.Column("setup_captcha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("is_attestation_enabled", new TableInfo.Column("is_attestation_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("registration_photos_group_label", new TableInfo.Column("registration_photos_group_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("registration_fields", new TableInfo.Column("registration_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_rate_photos_group_label", new TableInfo.Column("rental_rate_photos_group_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_rate_fields", new TableInfo.Column("rental_rate_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_rate_photos_size", new TableInfo.Column("rental_rate_photos_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_feedback_enable", new TableInfo.Column("rental_feedback_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_feedback_photos_group_label", new TableInfo.Column("rental_feedback_photos_group_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_feedback_fields", new TableInfo.Column("rental_feedback_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("rental_feedback_photos_size", new TableInfo.Column("rental_feedback_photos_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("billing_main_card_removal_allowed", new TableInfo.Column("billing_main_card_removal_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetup.put("billing_wallet_allowed", new TableInfo.Column("billing_wallet_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetup = new TableInfo("setup", _columnsSetup, _foreignKeysSetup, _indicesSetup);
        final TableInfo _existingSetup = TableInfo.read(_db, "setup");
        if (! _infoSetup.equals(_existingSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "setup(io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity).\n"
                  + " Expected:\n" + _infoSetup + "\n"
                  + " Found:\n" + _existingSetup);
        }
        // rental_track: rentalId and timeForSaveUtc are expected NOT NULL, and tracks is expected
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsRentalTrack = new HashMap<String, TableInfo.Column>(4);
        _columnsRentalTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalTrack.put("rentalId", new TableInfo.Column("rentalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalTrack.put("timeForSaveUtc", new TableInfo.Column("timeForSaveUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalTrack.put("tracks", new TableInfo.Column("tracks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRentalTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRentalTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentalTrack = new TableInfo("rental_track", _columnsRentalTrack, _foreignKeysRentalTrack, _indicesRentalTrack);
        final TableInfo _existingRentalTrack = TableInfo.read(_db, "rental_track");
        if (! _infoRentalTrack.equals(_existingRentalTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "rental_track(io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity).\n"
                  + " Expected:\n" + _infoRentalTrack + "\n"
                  + " Found:\n" + _existingRentalTrack);
        }
        // notifications: message is expected NOT NULL, so a file whose message column allows NULL
        // fails here.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(4);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isAlreadyRead", new TableInfo.Column("isAlreadyRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // The subscriptions table is looked up under the entity's class name, the same name used
        // when it is created.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionsDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSubscriptionsDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsDataEntity.put("subscriptionsInServiceEnabled", new TableInfo.Column("subscriptionsInServiceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsDataEntity.put("subscriptionsTitle", new TableInfo.Column("subscriptionsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionsDataEntity.put("subscriptionsBought", new TableInfo.Column("subscriptionsBought", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionsDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionsDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionsDataEntity = new TableInfo("SubscriptionsDataEntity", _columnsSubscriptionsDataEntity, _foreignKeysSubscriptionsDataEntity, _indicesSubscriptionsDataEntity);
        final TableInfo _existingSubscriptionsDataEntity = TableInfo.read(_db, "SubscriptionsDataEntity");
        if (! _infoSubscriptionsDataEntity.equals(_existingSubscriptionsDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionsDataEntity(io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity).\n"
                  + " Expected:\n" + _infoSubscriptionsDataEntity + "\n"
                  + " Found:\n" + _existingSubscriptionsDataEntity);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7ff23b864e373e866ab279dbdbd739f", "a7ff23b864e373e866ab279dbdbd739f");
    // The helper takes its file name from the builder configuration, so it opens
    // app_room_database. It is built by the open helper factory set on the builder, which is the
    // framework SQLite one unless another was given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five tables whose writes notify observers. The two maps are empty because there are
  // no shadow (FTS) tables and no views. A table missing from this list would never trigger a
  // re-run of LiveData or Flow queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","setup","rental_track","notifications","SubscriptionsDataEntity");
  }

  // Deletes every row in one transaction but keeps the tables and room_master_table, so the next
  // open still passes onValidateSchema.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `setup`");
      _db.execSQL("DELETE FROM `rental_track`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `SubscriptionsDataEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, whether or not the deletes committed. A full WAL checkpoint
      // moves the changes into the main file first. VACUUM, which SQLite refuses inside a
      // transaction, then shrinks the file; the inTransaction check skips it when an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the provided type converters its implementation asks for. Room uses
  // this map to check that the builder supplied them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDAO.class, ProfileDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SetupDAO.class, SetupDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RentalTrackDAO.class, RentalTrackDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDAO.class, NotificationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDAO.class, SubscriptionDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations exist, so a version change falls through to the destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ProfileDAO profileDao() {
    // Double-checked locking: the unlocked read returns an existing DAO without taking the lock.
    // The second check inside the lock stops two threads from each building one.
    if (_profileDAO != null) {
      return _profileDAO;
    } else {
      synchronized(this) {
        if(_profileDAO == null) {
          _profileDAO = new ProfileDAO_Impl(this);
        }
        return _profileDAO;
      }
    }
  }

  // The same locked, one-time creation as profileDao. All five getters lock on this instance.
  @Override
  public SetupDAO setupDao() {
    if (_setupDAO != null) {
      return _setupDAO;
    } else {
      synchronized(this) {
        if(_setupDAO == null) {
          _setupDAO = new SetupDAO_Impl(this);
        }
        return _setupDAO;
      }
    }
  }

  @Override
  public RentalTrackDAO rentalTrackDao() {
    if (_rentalTrackDAO != null) {
      return _rentalTrackDAO;
    } else {
      synchronized(this) {
        if(_rentalTrackDAO == null) {
          _rentalTrackDAO = new RentalTrackDAO_Impl(this);
        }
        return _rentalTrackDAO;
      }
    }
  }

  // The single NotificationsDAO_Impl is bound to this database, so every caller shares its pooled
  // statements.
  @Override
  public NotificationsDAO notificationsDao() {
    if (_notificationsDAO != null) {
      return _notificationsDAO;
    } else {
      synchronized(this) {
        if(_notificationsDAO == null) {
          _notificationsDAO = new NotificationsDAO_Impl(this);
        }
        return _notificationsDAO;
      }
    }
  }

  @Override
  public SubscriptionDAO subscriptionDao() {
    if (_subscriptionDAO != null) {
      return _subscriptionDAO;
    } else {
      synchronized(this) {
        if(_subscriptionDAO == null) {
          _subscriptionDAO = new SubscriptionDAO_Impl(this);
        }
        return _subscriptionDAO;
      }
    }
  }
}

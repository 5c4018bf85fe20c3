/*
 * Declares the Room database that holds five local tables (profile, setup, rental tracks,
 * notifications and subscriptions) and hands out one shared instance of it. Room supplies the
 * bodies of the abstract DAO getters. The converter classes listed on the class turn entity fields
 * that are not plain column types into column values and back. Callers get the database through
 * getDatabase, which builds it on first use from the application context and returns that same
 * object afterwards.
 */
package io.dalnorio.rightcar.data.repositories.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.utils.db.converters.Converters
import io.dalnorio.rightcar.utils.db.converters.RentalTrackConverters
import io.dalnorio.rightcar.utils.db.converters.SetupConverters
import io.dalnorio.rightcar.utils.db.converters.SubscriptionsConverters

/**
 * A higher version with no migration relies on the destructive fallback set in getDatabase, which
 * wipes every table and creates it again. exportSchema = false means Room writes no schema JSON
 * file, so there is no stored schema to test migrations against.
 */
@Database(
    entities = [
        ProfileDataEntity::class,
        SetupDataEntity::class,
        RentalTrackDataEntity::class,
        NotificationsDataEntity::class,
        SubscriptionsDataEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Converters from all four classes are available to every entity and DAO in this database. A field
 * type with no matching converter stops the build rather than failing at run time.
 */
@TypeConverters(
    Converters::class,
    SetupConverters::class,
    RentalTrackConverters::class,
    SubscriptionsConverters::class
)
abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDAO

    abstract fun setupDao(): SetupDAO

    abstract fun rentalTrackDao(): RentalTrackDAO

    abstract fun notificationsDao(): NotificationsDAO

    abstract fun subscriptionDao(): SubscriptionDAO

    companion object {
        /**
         * Name of the SQLite file in the app's databases directory. Renaming it makes the next
         * start open a new, empty file and leaves the old one on disk.
         */
        private const val DATABASE_NAME = "app_room_database"

        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        /**
         * One instance per process. The tables only cache server data, so a schema change drops
         * them instead of migrating.
         */
        fun getDatabase(context: Context): AppRoomDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock, because two threads that both saw null outside it
                // would otherwise each build a database. The application context is passed so the
                // instance does not keep an activity alive.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppRoomDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}

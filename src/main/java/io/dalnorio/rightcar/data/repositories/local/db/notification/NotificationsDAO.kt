/*
 * Declares the operations on the notifications table as suspend functions that Room runs off the
 * caller's thread. Deletes and the read flag select rows by the server's notificationId rather
 * than by the local id.
 */
package io.dalnorio.rightcar.data.repositories.local.db.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

@Dao
interface NotificationsDAO {

    /**
     * The query has no ORDER BY, so callers get rows in no guaranteed order.
     */
    @Query("SELECT * FROM notifications")
    suspend fun getAllNotificationsSync(): List<NotificationsDataEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationsList(notifications: List<NotificationsDataEntity>)

    /**
     * Removes every row whose notificationId is in the list. An empty list gives IN (), which
     * SQLite accepts and which removes nothing.
     */
    @Query("DELETE FROM notifications WHERE notificationId IN (:notificationIds)")
    suspend fun deleteNotificationsByNotificationIdsList(notificationIds: List<Long>)

    @Query("DELETE FROM notifications WHERE notificationId = :notificationId")
    suspend fun deleteNotificationByNotificationId(notificationId: Long)

    @Query("UPDATE notifications SET isAlreadyRead = 1 WHERE notificationId = :notificationId")
    suspend fun makeNotificationIsAlreadyRead(notificationId: Long)

    @Query("DELETE FROM notifications")
    suspend fun clearNotificationsList()
}

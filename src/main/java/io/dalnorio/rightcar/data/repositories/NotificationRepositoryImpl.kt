/*
 * Keeps a local Room table of notifications in step with the server. getNotifications fetches from
 * RestGateway and, on success, reconciles the cache by notification id. getLocalNotifications
 * reads the cache with no network call. makeNotificationRead sends the read mark and then changes
 * the local row based on the outcome. All three methods share one DAO, taken from the injected
 * database when the singleton is built.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NotificationRepositoryImpl @Inject constructor(
    private val gateway: RestGateway,
    private val appRoomDatabase: AppRoomDatabase
) : NotificationRepository {

    init {
        Timber.e("NotificationRepositoryImpl init")
    }

    /**
     * Built once, after the init block runs, and reused by every method, so all reads and writes
     * go to the same table.
     */
    private val notificationsDAO: NotificationsDAO = appRoomDatabase.notificationsDao()

    override suspend fun getLocalNotifications(): List<NotificationsDataEntity>? {
        return notificationsDAO.getAllNotificationsSync()
    }

    override suspend fun getNotifications(): NetworkResultNew<NotificationsListData> {
        val networkNotifications = gateway.getNotifications()
        // A failed fetch leaves the cache untouched and returns the failure as it is.
        if (!networkNotifications.isSuccess) return networkNotifications
        // A null from the DAO is treated as an empty cache, so every server id then counts as new.
        val localNotifications = notificationsDAO.getAllNotificationsSync() ?: listOf()
        val networkList = networkNotifications.data?.items
        // A null or empty server list wipes the whole local table.
        if (networkList.isNullOrEmpty()) {
            notificationsDAO.clearNotificationsList()
        } else {
            // Sync the local cache with the server list: drop stale ids, insert new ones
            val newIdsList = networkList.map { it.id }
            val oldIdsList = localNotifications.map { it.notificationId }
            // Example: local ids [1,2,3] and server ids [2,3,4] give delete [1] and insert [4];
            // rows 2 and 3 are kept as stored and are not refreshed from the server.
            val idsToDelete = oldIdsList.filter { id -> !newIdsList.contains(id) }
            val idsToInsert = newIdsList.filter { id-> !oldIdsList.contains(id) }
            if (idsToDelete.isNotEmpty()) notificationsDAO.deleteNotificationsByNotificationIdsList(idsToDelete)
            if (idsToInsert.isNotEmpty()) {
                // Only server items whose id is in the insert set are mapped to entities, so
                // existing rows are never written twice.
                val mappedItemsToInsert = networkList.filter { it.id in idsToInsert }.map { it.toNotificationDataEntity() }
                notificationsDAO.insertNotificationsList(mappedItemsToInsert)
            }
        }
        return networkNotifications
    }

    override suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew> {
        val result = gateway.makeNotificationRead(notificationId)
        if (result.isSuccess) {
            // Once the server accepts the read mark, the row is removed from the cache.
            notificationsDAO.deleteNotificationByNotificationId(notificationId)
        } else {
            // When the call fails, the row is kept but flagged read locally.
            notificationsDAO.makeNotificationIsAlreadyRead(notificationId)
        }
        return result
    }

}

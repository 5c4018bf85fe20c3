package io.dalnorio.rightcar.domain.entities.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationsDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val notificationId: Long,
    val message: String = "",
    val isAlreadyRead: Boolean
)

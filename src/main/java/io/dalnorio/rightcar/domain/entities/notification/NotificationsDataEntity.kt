package io.dalnorio.rightcar.domain.entities.notification

/**
 * Fields are private, so these get-functions are the only read access.
 */
data class NotificationsDataEntity(
    private val id: Int = 0,
    private val notificationId: Long,
    private val message: String = "",
    private val isAlreadyRead: Boolean
) {

    fun getId() = id

    fun getNotificationId() = notificationId

    fun getMessage() = message

    fun getIsAlreadyRead() = isAlreadyRead
}

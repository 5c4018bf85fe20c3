/*
 * Holds a single notification's id and optional message, passes it between Android components
 * through a Parcel, and converts it into a NotificationsDataEntity. The parcel constructor must
 * read the fields in the order writeToParcel writes them: the id as a long, then the message as a
 * nullable string.
 */
package io.dalnorio.rightcar.domain.models.notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity

data class NotificationItemData(
    @Expose val id: Long,
    @Expose private val message: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(message)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A missing message becomes an empty string, and every converted entity starts unread whatever
     * state the notification had before.
     */
    fun toNotificationDataEntity(): NotificationsDataEntity = NotificationsDataEntity(
        notificationId = id,
        message = message ?: "",
        isAlreadyRead = false,
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationItemData> {
            override fun createFromParcel(parcel: Parcel): NotificationItemData {
                return NotificationItemData(parcel)
            }

            override fun newArray(size: Int): Array<NotificationItemData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * One entry of push notification history, parsed by Gson with "message" and "created_at" mapped to
 * rawMessage and createdAt. The display getters compute the shown text and date labels again on
 * each access, and message switches to the banner title when PushNotificationTypes.isBanner
 * accepts the type. Parceling writes the optional banner after an int presence flag, and
 * createFromParcel reads everything back in the same order. equals, hashCode and toString are
 * written out by hand and use rawMessage rather than the derived message.
 */
package io.dalnorio.rightcar.domain.models.history.push_notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.PushNotificationTypes
import io.dalnorio.rightcar.extensions.TimeExtensions

data class PushNotificationItemData(
        @Expose val id: Long,
        @Expose @SerializedName("message") private val rawMessage: String,
        @Expose val type: String,
        @Expose private val data: PushNotificationBannerItemData?,
        @Expose @SerializedName("created_at") val createdAt: String
) : Parcelable {
        // Banners show their title instead of the raw message
        val message: String
                get() = if (isPushBanner) {
                        // A banner type with no banner data shows an empty string, not the raw
                        // message.
                        this.data?.title ?: ""
                } else rawMessage

        /**
         * Computed from createdAt on every call; nothing is cached.
         */
        val separatorName: String
                get() = TimeExtensions.getMonthNameForRentalSeparators(createdAt)

        val dateAndTimeValue: String
                get() = TimeExtensions.getDayAndMonthWithHoursAndMinutes(createdAt)

        val isPushBanner: Boolean
                get() = PushNotificationTypes.isBanner(type)

        val bannerData: PushNotificationBannerItemData?
                get() = data

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                dest.writeString(rawMessage)
                dest.writeString(type)
                // Writes 0 for no banner, or 1 followed by the banner's own fields inline; no
                // class name is written, so the reader must call the banner CREATOR directly.
                data.let {
                        if (it == null) dest.writeInt(0) else {
                                dest.writeInt(1)
                                it.writeToParcel(dest, flags)
                        }
                }
                // createdAt comes after the banner, so the reader must take the flag and any
                // banner fields before it.
                dest.writeString(createdAt)
        }

        override fun describeContents() = 0

        /**
         * Compares all five constructor fields, including rawMessage, so two banners with the same
         * title but different raw messages are not equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PushNotificationItemData) return false

                if (id != other.id) return false
                if (rawMessage != other.rawMessage) return false
                if (type != other.type) return false
                if (data != other.data) return false
                if (createdAt != other.createdAt) return false

                return true
        }

        /**
         * Combines the same fields as equals in the same order, with 31 as multiplier; a null
         * banner adds 0.
         */
        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + rawMessage.hashCode()
                result = 31 * result + type.hashCode()
                result = 31 * result + (data?.hashCode() ?: 0)
                result = 31 * result + createdAt.hashCode()
                return result
        }

        override fun toString(): String {
                // Prints rawMessage under the label "message", not the derived display text.
                return "PushNotificationItemData(id=$id, message=$rawMessage, type=$type, data=$data, createdAt=$createdAt)"
        }

        public companion object CREATOR: Parcelable.Creator<PushNotificationItemData> {
                /**
                 * Order must match writeToParcel: id, rawMessage, type, presence flag with
                 * optional banner, then createdAt.
                 */
                override fun createFromParcel(parcel: Parcel): PushNotificationItemData {
                        return PushNotificationItemData(
                                parcel.readLong(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else PushNotificationBannerItemData.CREATOR.createFromParcel(parcel),
                                parcel.readString()!!
                        )
                }
                override fun newArray(size: Int): Array<PushNotificationItemData?> {
                        return arrayOfNulls(size)
                }
        }
}

/*
 * Holds the banner payload of a push notification, filled by Gson through its @Expose fields and
 * passed between Android components as a Parcelable. The getters turn a null button or image into
 * an empty string, and writeToParcel and createFromParcel must keep the same field order: type,
 * title, content, button, image.
 */
package io.dalnorio.rightcar.domain.models.history.push_notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class PushNotificationBannerItemData(
    @Expose private val type: Int,
    @Expose val title: String,
    @Expose val content: String,
    @Expose private val button: String?,
    @Expose private val image: String?
) : Parcelable {
    val bannerType: Int
        get() = this.type

    /**
     * Callers never see null here: a banner without a button gives "".
     */
    val buttonText: String
        get() = this.button ?: ""

    val imageLink: String
        get() = this.image ?: ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(content)
        // Button and image may be null; Parcel.writeString stores null and readString returns it,
        // so they come back as null.
        dest.writeString(button)
        dest.writeString(image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PushNotificationBannerItemData> {

        override fun createFromParcel(source: Parcel): PushNotificationBannerItemData {
            // Reads in the same order as writeToParcel; the !! on title and content only holds
            // because those were written from non-null properties.
            return PushNotificationBannerItemData(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationBannerItemData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one link string for each of eight messaging or social services and parcels them as eight
 * strings in a fixed order. The "" defaults apply only when a Kotlin constructor call leaves an
 * argument out. A null written to the Parcel is read back as null, not as "".
 */
package io.dalnorio.rightcar.domain.models.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is val, so a changed link needs copy().
 */
data class SocialLinks(
    @Expose
    @SerializedName("whatsapp")
    val whatsapp: String? = "",

    @Expose
    @SerializedName("telegram")
    val telegram: String? = "",

    @Expose
    @SerializedName("facebook_messenger")
    val facebookMessenger: String? = "",

    @Expose
    @SerializedName("vk")
    val vk: String? = "",

    @Expose
    @SerializedName("facebook")
    val facebook: String? = "",

    @Expose
    @SerializedName("instagram")
    val instagram: String? = "",

    @Expose
    @SerializedName("twitter")
    val twitter: String? = "",

    @Expose
    @SerializedName("youtube")
    val youtube: String? = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these eight writes is the contract with createFromParcel below; both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(whatsapp)
            writeString(telegram)
            writeString(facebookMessenger)
            writeString(vk)
            writeString(facebook)
            writeString(instagram)
            writeString(twitter)
            writeString(youtube)

        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialLinks> {
            override fun createFromParcel(source: Parcel): SocialLinks {
                // Passes every argument explicitly, so the "" defaults never apply here and a
                // field that was null stays null.
                return SocialLinks(
                    whatsapp = source.readString(),
                    telegram = source.readString(),
                    facebookMessenger = source.readString(),
                    vk = source.readString(),
                    facebook = source.readString(),
                    instagram = source.readString(),
                    twitter = source.readString(),
                    youtube = source.readString()
                )
            }

            override fun newArray(size: Int): Array<SocialLinks?> {
                return arrayOfNulls(size)
            }


        }
    }

}

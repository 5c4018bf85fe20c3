/*
 * Holds the contact block (offices, email, phones, address, social links) mapped from JSON keys by
 * Gson and passes it between Android components as a Parcelable. writeToParcel and
 * createFromParcel use the same field order. Each nullable nested value is preceded by an int
 * marker: 1 when it is present, 0 when it is null.
 */
package io.dalnorio.rightcar.domain.models.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class Contacts(

    @Expose
    @SerializedName("offices_map")
    var officesMap: List<OfficesMap>? = null,

    @Expose
    @SerializedName("email")
    var email: String?,

    @Expose
    @SerializedName("phone")
    var displayPhone: String?,
    @Expose
    @SerializedName("address")
    var address: String?,

    @Expose
    @SerializedName("call_center_phone")
    var callPhone: String?,

    @Expose
    @SerializedName("social_links")
    var socialLinks: SocialLinks?

) : Message(), Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Contacts> {
            override fun createFromParcel(source: Parcel): Contacts {
                return Contacts(
                    officesMap = source.readInt().takeIf { it != 0 }?.let {
                        arrayListOf<OfficesMap>().apply {
                            repeat(source.readInt()) {
                                add(OfficesMap.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    email = source.readString(),
                    displayPhone = source.readString(),
                    address = source.readString(),
                    callPhone = source.readString(),
                    socialLinks = source.readInt().takeIf { it != 0 }?.let {
                        SocialLinks.CREATOR.createFromParcel(source)
                    }
                )
            }


            override fun newArray(size: Int): Array<Contacts?> {
                return arrayOfNulls(size)
            }


        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write in exactly the order createFromParcel reads; inserting or moving a field shifts
     * every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            officesMap?.run {
                writeInt(1)
                writeInt(size)
                // this@with is the Parcel, needed because inside run the receiver is the list.
                forEach { it.writeToParcel(this@with, flags) }
            } ?: writeInt(0)
            writeString(email)
            writeString(displayPhone)
            writeString(address)
            writeString(callPhone)
            socialLinks?.run {
                writeInt(1)
                // Resolves to SocialLinks.writeToParcel, the innermost receiver from run, not to
                // this class's own method.
                writeToParcel(this@with, flags)
            } ?: writeInt(0)
        }
    }
}

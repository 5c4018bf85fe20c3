/*
 * Holds a user profile parsed by Gson, where the isHasCard flag accepts either the "card" or the
 * "has_bank_card" JSON key. getPhoneNumber derives a display phone number from username.
 * writeToParcel and CREATOR.createFromParcel form a positional pair: eleven values are written and
 * read back in constructor order. Adding, removing or reordering a field requires matching changes
 * in both at the same position, or every later value is read into the wrong property.
 */
package io.dalnorio.rightcar.domain.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Profile(

    @Expose
    @SerializedName("username")
    var username: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("active")
    var isActive: Boolean = false,

    @Expose
    @SerializedName("reasons")
    var reasons: List<String>? = null,

    @Expose
    @SerializedName("documents")
    var isDocuments: Boolean = false,

    @Expose
    @SerializedName("documents_required")
    var isDocumentsRequired: Boolean = false,

    @Expose
    @SerializedName("contract")
    var isContract: Boolean = false,

    @Expose
    @SerializedName("gesture_img")
    var gestureImg: String? = null,

    @Expose
    @SerializedName("external_id")
    var externalId: String? = null,

    @Expose
    @SerializedName(value = "card", alternate = ["has_bank_card"])
    var isHasCard: Boolean = false,

) : Parcelable {

    /**
     * A null or empty username gives "". Otherwise a plus sign is prefixed, so "123" becomes
     * "+123".
     */
    fun getPhoneNumber(): String = if (username.isNullOrEmpty()) {
        ""
    } else {
        "+$username"
    }

    /**
     * Booleans are written as the ints 1 or 0, since this method writes each flag through
     * writeInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeInt(if (isActive) 1 else 0)
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null rather than an empty list.
        parcel.writeStringList(reasons)
        parcel.writeInt(if (isDocuments) 1 else 0)
        parcel.writeInt(if (isDocumentsRequired) 1 else 0)
        parcel.writeInt(if (isContract) 1 else 0)
        parcel.writeString(gestureImg)
        parcel.writeString(externalId)
        parcel.writeInt(if (isHasCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // The read order must mirror writeToParcel exactly. Any nonzero int read for a flag
            // becomes true.
            return Profile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}

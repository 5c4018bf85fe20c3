/*
 * Holds registration setup, a Message subtype that Gson fills from JSON and that moves as a
 * Parcelable. The parcel holds a presence flag, a count and entries for the field list, then
 * photosGroupLabel, then the skip flag, and createFromParcel must read them in that order.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.setup.FieldDetails

data class RegisterSetupV2(
    @Expose @SerializedName("fields") var fields: List<FieldDetails>? = null,
    @Expose @SerializedName("photosGroupLabel") val photosGroupLabel: String? = null,
    @Expose @SerializedName("skip") val registrationSkip: Boolean = false
) : Message(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fields == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(fields!!.size)
            fields!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(photosGroupLabel)
        // The boolean goes into the parcel as an int, 1 for true and 0 for false, and the reader
        // treats any non-zero value as true.
        dest.writeInt(if (registrationSkip) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegisterSetupV2> {
        override fun createFromParcel(parcel: Parcel): RegisterSetupV2 {
            return RegisterSetupV2(
                if (parcel.readInt() == 0) null else {
                    val list = ArrayList<FieldDetails>()
                    repeat(parcel.readInt()) { list.add(FieldDetails.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegisterSetupV2?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds rate setup that Gson fills from JSON and that moves between Android components as a
 * Parcelable. writeToParcel and createFromParcel must use the same order: a flag and count for the
 * field list, then size, then photosGroupLabel.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.setup.FieldDetails

data class RateV2(
    @Expose @SerializedName("fields") var fields: List<FieldDetails>? = arrayListOf(),
    @Expose @SerializedName("size") var size: String? = null,
    @Expose @SerializedName("photosGroupLabel") val photosGroupLabel: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 flag keeps a null list distinct from an empty one; for two fields the
        // parcel holds 1, 2, then each field's own data.
        if (fields == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(fields!!.size)
            fields!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(size)
        dest.writeString(photosGroupLabel)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateV2> {
        override fun createFromParcel(parcel: Parcel): RateV2 {
            return RateV2(
                if (parcel.readInt() == 0) null else {
                    val list = ArrayList<FieldDetails>()
                    repeat(parcel.readInt()) { list.add(FieldDetails.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RateV2?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes the feedback settings of a rental setup: an enabled flag, min and max values, a size
 * string, a list of FieldDetails and a photo group label, all read from JSON by Gson. A Parcel has
 * no field names, so writeToParcel and createFromParcel must handle the fields in exactly the same
 * order. Each nullable number and the list are preceded by a presence int, 0 for null and 1 for
 * present.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.setup.FieldDetails

import java.util.ArrayList

data class FeedBackSetupV2(
    @Expose @SerializedName("enabled")
    var enabled: Boolean = false,
    @Expose @SerializedName("min")
    var min: Int? = 0,
    @Expose @SerializedName("max")
    var max: Int? = 0,
    @Expose @SerializedName("size")
    var size: String? = null,
    @Expose @SerializedName("fields")
    var fields: List<FieldDetails>? = null,
    @Expose @SerializedName("photosGroupLabel")
    val photosGroupLabel: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        // The presence flag keeps null and 0 apart: min = 0 writes 1 then 0, while min = null
        // writes only 0.
        if (min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(min!!)
        }
        if (max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(max!!)
        }
        dest.writeString(size)
        // The list is written as the flag, then the element count, then each FieldDetails in turn,
        // so three fields produce 1, 3 and three nested records.
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields!!.size)
            fields!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(photosGroupLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedBackSetupV2> {
            override fun createFromParcel(parcel: Parcel): FeedBackSetupV2 {
                // Kotlin evaluates arguments left to right, which keeps these reads in the
                // writer's order, and each presence int is consumed before the value it guards.
                return FeedBackSetupV2(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<FieldDetails>().apply {
                        // The count read here decides how many nested records are consumed. An
                        // empty list comes back as an empty list (flag 1, count 0), not as null.
                        repeat(parcel.readInt()) {
                            add(FieldDetails.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FeedBackSetupV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}

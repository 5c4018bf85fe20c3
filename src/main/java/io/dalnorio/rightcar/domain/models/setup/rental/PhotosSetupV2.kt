/*
 * Holds the photo settings of a rental setup: optional min and max values and an optional list of
 * FieldDetails, read from JSON by Gson and passed as a Parcelable. The parcel layout is a flag and
 * value for min, then a flag and value for max, then a flag, a count and nested records for
 * fields. Reading must follow that exact order.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.setup.FieldDetails

import java.util.ArrayList

data class PhotosSetupV2(
    @Expose @SerializedName("min")
    var min: Int? = 0,
    @Expose @SerializedName("max")
    var max: Int? = 0,
    @Expose @SerializedName("fields")
    var fields: List<FieldDetails>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing only the flag 0 for null keeps min = null distinct from min = 0, which is
        // written as 1 followed by 0.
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
        // For a list of two fields this writes 1, then 2, then two nested FieldDetails records.
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields!!.size)
            fields!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotosSetupV2> {
            override fun createFromParcel(parcel: Parcel): PhotosSetupV2 {
                // Reads happen in argument order to match writeToParcel. If either side changes
                // its sequence, every later value is read from the wrong position.
                return PhotosSetupV2(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<FieldDetails>().apply {
                        // Reads as many records as the written count, handing each to
                        // FieldDetails.CREATOR so the nested data stays aligned.
                        repeat(parcel.readInt()) {
                            add(FieldDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PhotosSetupV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}

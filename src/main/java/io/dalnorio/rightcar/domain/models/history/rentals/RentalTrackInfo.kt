/*
 * Holds a track as a nullable list of numeric point lists, filled by Gson from the "polyline" key
 * and passed between Android components as a Parcelable. writeToParcel writes a presence flag, the
 * outer count, then each inner list's count followed by its doubles. The Parcel constructor reads
 * them back in exactly that order, so the two must change together.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RentalTrackInfo(
    @SerializedName("polyline") @Expose var polyline: List<List<Double>>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            List<List<Double>>(size) {
                val sizeList = parcel.readInt()
                MutableList<Double> (sizeList) {
                    parcel.readDouble()
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (polyline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(polyline!!.size)
            polyline!!.forEach {
                dest.writeInt(it.size)
                it.forEach {
                    dest.writeDouble(it)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalTrackInfo> {
        override fun createFromParcel(parcel: Parcel): RentalTrackInfo {
            return RentalTrackInfo(parcel)
        }

        override fun newArray(size: Int): Array<RentalTrackInfo?> {
            return arrayOfNulls(size)
        }
    }
}

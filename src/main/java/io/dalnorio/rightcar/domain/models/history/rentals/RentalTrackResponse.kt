/*
 * Wraps a nullable list of RentalTrackInfo tracks for Parcelable transfer. The parcel holds a
 * presence flag, an item count, then each track written by RentalTrackInfo.writeToParcel and read
 * back through RentalTrackInfo.createFromParcel. The nested layout must therefore stay in step
 * with that class.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentalTrackResponse(
    @Expose var items: List<RentalTrackInfo>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            MutableList<RentalTrackInfo>(size) {
                RentalTrackInfo.createFromParcel(parcel)
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag, so the reader stops after it.
        if (items == null ) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalTrackResponse> {
        override fun createFromParcel(parcel: Parcel): RentalTrackResponse {
            return RentalTrackResponse(parcel)
        }

        override fun newArray(size: Int): Array<RentalTrackResponse?> {
            return arrayOfNulls(size)
        }
    }
}

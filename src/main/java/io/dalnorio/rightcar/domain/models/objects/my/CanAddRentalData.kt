/*
 * Holds four Boolean flags, which Gson fills by matching field names because no serialized names
 * are given. It parcels them as four ints, 1 for true and 0 for false, in a fixed order, and
 * derives one combined check from three of them.
 */
package io.dalnorio.rightcar.domain.models.objects.my

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CanAddRentalData(
        @Expose
        private val scooter: Boolean,
        @Expose
        private val bicycle: Boolean,
        @Expose
        private val boat: Boolean,
        @Expose
        private val car: Boolean

) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them: scooter, bicycle, boat, car; any
     * nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0)

    /**
     * True when at least one of scooter, bicycle or boat is set; car is left out, so a value with
     * only car true returns false.
     */
    fun canAddMoreKickRentFlow() = scooter || bicycle || boat

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (scooter) 1 else 0)
        parcel.writeInt(if (bicycle) 1 else 0)
        parcel.writeInt(if (boat) 1 else 0)
        parcel.writeInt(if (car) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CanAddRentalData> {
        override fun createFromParcel(parcel: Parcel): CanAddRentalData {
            return CanAddRentalData(parcel)
        }

        override fun newArray(size: Int): Array<CanAddRentalData?> {
            return arrayOfNulls(size)
        }
    }
}

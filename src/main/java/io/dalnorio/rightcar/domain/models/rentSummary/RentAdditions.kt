/*
 * Groups the optional price, duration and mileage parts of a rent summary, filled by Gson and
 * passed between Android components as a Parcelable. Each part is written behind its own 0 or 1
 * flag, and createFromParcel reads the parts in the same order, so a missing part comes back as
 * null.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.rentdetails.mileage.RentMileage
import kotlinx.parcelize.parcelableCreator

data class RentAdditions(
        @Expose
        var price: RentPrice? = null,
        @Expose
        var duration: RentDuration? = null,
        @Expose
        var mileage: RentMileage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested value is preceded by a presence flag: 0 for null, 1 otherwise
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
        val mileage = this.mileage
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mileage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentAdditions> {
        override fun createFromParcel(parcel: Parcel): RentAdditions {
            return RentAdditions(
                    if (parcel.readInt() == 0) null else RentPrice.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RentDuration.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcelableCreator<RentMileage>().createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<RentAdditions?> {
            return arrayOfNulls(size)
        }
    }
}

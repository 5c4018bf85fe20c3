/*
 * Carries a rent price as two nullable strings, the raw value and the display text, and moves them
 * through a Parcel. writeToParcel writes value and then formatted, and CREATOR reads them back in
 * that same order.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * Rent price: the raw value and the text the server formatted for display (with the currency).
 */
data class RentPrice(
        @Expose
        private val value: String? = null,
        @Expose
        private val formatted: String? = null
) : Parcelable {

    fun getValue(): String? = value

    fun getFormatted(): String? = formatted

    /**
     * The write order must match the reads in createFromParcel. If these two lines were swapped,
     * RentPrice("350", "350 total") would come back as RentPrice("350 total", "350").
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(formatted)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentPrice> {
        override fun createFromParcel(parcel: Parcel): RentPrice {
            return RentPrice(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RentPrice?> {
            return arrayOfNulls(size)
        }
    }
}

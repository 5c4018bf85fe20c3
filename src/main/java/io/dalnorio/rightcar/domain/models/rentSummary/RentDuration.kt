package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * Rent duration: the raw value and the text the server formatted for display. value stays -1 when
 * the field is absent.
 */
data class RentDuration(
        @Expose
        private val value: Long = -1,
        @Expose
        private val formatted: String? = null
) : Parcelable {

    fun getFormatted(): String? = formatted

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(formatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentDuration> {
        override fun createFromParcel(parcel: Parcel): RentDuration {
            return RentDuration(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RentDuration?> {
            return arrayOfNulls(size)
        }
    }
}

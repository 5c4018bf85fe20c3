/*
 * Holds a subscription's auto-renewal flags and next renewal time, read by Gson from the allow,
 * active and time JSON keys, and exposes them as non-null values for display. The raw fields stay
 * nullable, so a missing value survives parceling. createFromParcel reads back in the same order
 * that writeToParcel writes: a presence flag and value for each Boolean, then the time string.
 */
package io.dalnorio.rightcar.domain.models.subscriptions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.TimeExtensions

data class ProlongationInfo(
    @Expose
    @SerializedName("allow")
    private val isProlongationAllowed: Boolean? = false,
    @Expose
    @SerializedName("active")
    private val isProlongationEnabled: Boolean? = false,
    @Expose
    @SerializedName("time")
    private val nextProlongationDate: String? = null
) : Parcelable {

    /**
     * A null value reads as false, the same as an explicit false.
     */
    val isAllowed: Boolean
        get() = isProlongationAllowed ?: false
    val isActive: Boolean
        get() = isProlongationEnabled ?: false
    val nextPaymentDateValue: String
        get() = if (!nextProlongationDate.isNullOrBlank())
            TimeExtensions.getTimeDDMMYYFromISOString(nextProlongationDate)
        else ""

    companion object CREATOR : Parcelable.Creator<ProlongationInfo> {
        override fun createFromParcel(parcel: Parcel): ProlongationInfo {
            return ProlongationInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProlongationInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        with(isProlongationAllowed) { if (this == null) writeInt(0) else {writeInt(1); writeInt(if (this) 1 else 0)} }
        with(isProlongationEnabled) { if (this == null) writeInt(0) else {writeInt(1); writeInt(if (this) 1 else 0)} }
        writeString(nextProlongationDate)
    }

    override fun describeContents(): Int = 0
}

/*
 * Holds a service-debt summary that Gson fills from the JSON keys named in @SerializedName, and
 * that can also travel between Android components as a Parcelable. Callers read the three private
 * flags only through the visibility accessors. writeToParcel and CREATOR must keep the same field
 * order: amount, then hasTotal, hasFines and hasRentals.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceDebtInfo(

    @Expose
    @SerializedName("total_amount")
    val amount: String? = null,

    @Expose
    @SerializedName("has_total")
    private val hasTotal: Boolean = false,

    @Expose
    @SerializedName("has_penalties")
    private val hasFines: Boolean = false,

    @Expose
    @SerializedName("has_rentals")
    private val hasRentals: Boolean = false

): Parcelable {

    fun isServiceDebtInfoVisible() = hasTotal

    fun isFinesVisible() = hasFines

    fun isRentalsVisible() = hasRentals

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        // Each Boolean is written as an int, 1 or 0, and CREATOR turns any nonzero value back into
        // true.
        out.writeInt(if(hasTotal) 1 else 0)
        out.writeInt(if(hasFines) 1 else 0)
        out.writeInt(if(hasRentals) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDebtInfo> = object : Parcelable.Creator<ServiceDebtInfo> {
            // The reads follow the constructor's parameter order, which is also the write order,
            // so each flag lands back in its own field.
            override fun createFromParcel(parcel: Parcel) = ServiceDebtInfo(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )


            override fun newArray(size: Int) = arrayOfNulls<ServiceDebtInfo>(size)
        }
    }
}

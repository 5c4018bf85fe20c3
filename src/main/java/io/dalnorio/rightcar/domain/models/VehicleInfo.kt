/*
 * Describes a vehicle read from JSON: a raw type string, a label, and two document flags. As a
 * Parcelable it writes both strings and then both flags as ints, and CREATOR reads them back in
 * that same order. getObjectVehicleType turns the raw type string into an ObjectVehicleType.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectVehicleType

data class VehicleInfo(
    @Expose
    @SerializedName("type")
    var type: String? = "",

    @Expose
    @SerializedName("label")
    var label: String? = "",

    @Expose
    @SerializedName("documents")
    var documents: Boolean = false,

    @Expose
    @SerializedName("documents_required")
    var documentsRequired: Boolean = false

): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(label)
        // Flags are written as 1 or 0; on reading, any nonzero int means true.
        out.writeInt(if(documents) 1 else 0)
        out.writeInt(if(documentsRequired) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * The nullable type goes unchanged, null included, to the String? extension of the same name,
     * which alone decides the mapping.
     */
    fun getObjectVehicleType(): ObjectVehicleType = type.getObjectVehicleType()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleInfo> = object : Parcelable.Creator<VehicleInfo> {
            // The argument order type, label, documents, documentsRequired must match the write
            // order, or the values are swapped.
            override fun createFromParcel(parcel: Parcel) = VehicleInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleInfo>(size)
        }
    }
}

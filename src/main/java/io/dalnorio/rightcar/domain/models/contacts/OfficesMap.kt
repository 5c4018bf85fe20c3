/*
 * Describes one office entry with an optional geofence Shape and can report the center coordinates
 * when the entry is the main office. It is parcelled with the same field order in writeToParcel
 * and createFromParcel, with a 1/0 int marker ahead of the optional shape.
 */
package io.dalnorio.rightcar.domain.models.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.geofence.Shape

data class OfficesMap(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("shape_type")
    var shapeType: String? = null,

    @Expose
    @SerializedName("shape")
    var shape: Shape? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("address")
    var address: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("hours")
    var hours: String? = null

): Parcelable {

    /**
     * True only when type is exactly the string "1"; any other value, including null, gives false.
     */
    fun isMainOffice() = type != null && type == "1"

    /**
     * Returns the first two center values as a Pair, first then second, only for the main office;
     * e.g. center [55.75, 37.62] gives Pair(55.75, 37.62), while a center with one value, an empty
     * or null center, or a non-main office gives null.
     */
    fun getCenterCoordsOfMainOffice(): Pair<Double, Double>? {
        var res: Pair<Double, Double>? = null
        if (isMainOffice() && shape != null && !shape?.center.isNullOrEmpty()) {
            val lat = shape?.center?.getOrNull(0)
            val lng = shape?.center?.getOrNull(1)
            if (lat != null && lng != null) {
                res = Pair(lat, lng)
            }
        }
        return res
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficesMap> {
            override fun createFromParcel(source: Parcel): OfficesMap {
                return OfficesMap(
                    type = source.readString(),
                    shapeType = source.readString(),
                    shape = source.readInt().takeIf { it != 0 }?.let {
                        Shape.CREATOR.createFromParcel(source)
                    },
                    title = source.readString(),
                    address = source.readString(),
                    phone = source.readString(),
                    hours = source.readString()
                )
            }

            override fun newArray(size: Int): Array<OfficesMap?> {
                return arrayOfNulls(size)
            }


        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(shapeType)
            shape?.run {
                writeInt(1)
                // Resolves to Shape.writeToParcel through run's receiver, passing the outer
                // Parcel.
                writeToParcel(this@with, flags)
            } ?: writeInt(0)
            writeString(title)
            writeString(address)
            writeString(phone)
            writeString(hours)
        }
    }

}

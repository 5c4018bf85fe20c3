/*
 * Holds a geofence shape that Gson fills from the "points", "center" and "radius" keys, and passes
 * it between Android components as a Parcelable. writeToParcel writes each nullable field as a 0/1
 * presence flag, then any sizes and doubles. CREATOR.createFromParcel reads them back in exactly
 * the same order, so the two methods must always change together.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class Shape (
    @SerializedName("points") @Expose
    var points: List<List<Double>>? = ArrayList(),
    @SerializedName("center") @Expose
    var center: List<Double>? = ArrayList(),
    @SerializedName("radius") @Expose
    private var radius: Double? = 0.0
) : Parcelable {

    /**
     * Builds a point only when center has at least two entries. Index 0 is passed as the first
     * argument and index 1 as the second. A null, empty or one-element center gives null, and
     * entries past index 1 are ignored; e.g. [10.0, 20.0, 5.0] uses only 10.0 and 20.0.
     */
    val centerPoint: LatLngNew?
        get() {
            return center?.getOrNull(0)
                ?.let { lat->
                    center?.getOrNull(1)?.run {
                        LatLngNew(lat, this)
                    }
                }
        }

    /** A radius of 1.0 is treated as no radius. */
    fun getRadius(): Double? {
        // Returns the stored value unless it equals exactly 1.0; e.g. 1.0 gives null, 1.5 gives
        // 1.5, and a null radius stays null.
        return radius?.run {
            if (this != 1.0) radius else null
        }
    }

    /**
     * Layout is a flag, the outer size, then for each inner list its size and its doubles; e.g.
     * [[1.0, 2.0]] writes 1, 1, 2, 1.0, 2.0. A null list writes only flag 0, while an empty list
     * writes 1 and size 0, so null and empty stay distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points!!.size)
            for (item in points!!) {
                parcel.writeInt(item.size)
                for (item2 in item) {
                    parcel.writeDouble(item2)
                }
            }
        }
        if (center == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(center!!.size)
            for (item in center!!) {
                parcel.writeDouble(item)
            }
        }
        // The raw field is written instead of getRadius(), so a radius of 1.0 is still 1.0 after
        // unparceling.
        if (radius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(radius!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shape> = object : Parcelable.Creator<Shape> {
            override fun createFromParcel(parcel: Parcel): Shape {
                var pointsArr: ArrayList<ArrayList<Double>>? = null
                // Reads mirror writeToParcel field by field. A flag of 0 leaves the field null
                // rather than the empty-list default.
                if (parcel.readInt() != 0) {
                    val pointsSize: Int = parcel.readInt()
                    pointsArr = ArrayList<ArrayList<Double>>(pointsSize)
                    // The range 0..pointsSize - 1 is empty when the size is 0, so an empty outer
                    // list is rebuilt without further reads.
                    for (i in 0..pointsSize - 1) {
                        val paintSize: Int = parcel.readInt()
                        val array = ArrayList<Double>(paintSize)
                        for (i in 0..paintSize - 1) {
                            val value: Double = parcel.readDouble()
                            array.add(value)
                        }
                        pointsArr.add(array)
                    }
                }
                var center: ArrayList<Double>? = null
                if (parcel.readInt() != 0) {
                    val pointsSize: Int = parcel.readInt()
                    center = ArrayList<Double>(pointsSize)
                    for (i in 0..pointsSize - 1) {
                        val value: Double = parcel.readDouble()
                        center.add(value)
                    }
                }
                var radius: Double? = null
                if (parcel.readInt() != 0) {
                    radius = parcel.readDouble()
                }
                return Shape(pointsArr, center, radius)
            }

            override fun newArray(size: Int): Array<io.dalnorio.rightcar.domain.models.geofence.Shape?> {
                return arrayOfNulls(size)
            }
        }
    }
}

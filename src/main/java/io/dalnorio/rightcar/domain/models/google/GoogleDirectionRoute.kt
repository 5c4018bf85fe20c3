/*
 * Holds one route that Gson decodes from the "legs" and "overview_polyline" keys, and parcels it
 * for Android. writeToParcel writes a 0/1 presence flag for each field and hands each leg and the
 * polyline to their own writeToParcel. createFromParcel reads them back through the matching
 * CREATOR objects in the same order, so the nested types' parcel formats are part of this one.
 */
package io.dalnorio.rightcar.domain.models.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleDirectionRoute(
    @SerializedName("legs") @Expose
    var legs: List<GoogleDirectionRouteLeg>? = null,
    @SerializedName("overview_polyline") @Expose
    var overview_polyline: GoogleDirectionRouteOverviewPolyline? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (legs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(legs!!.size)
            for (item in legs!!) {
                // Each leg writes its fields inline with no length of its own, so
                // GoogleDirectionRouteLeg.CREATOR must consume exactly what was written here, or
                // the next leg and the polyline flag are read from the wrong position.
                item.writeToParcel(parcel, flags)
            }
        }
        if (overview_polyline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            overview_polyline!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleDirectionRoute> = object :
            Parcelable.Creator<GoogleDirectionRoute> {
            override fun createFromParcel(parcel: Parcel): GoogleDirectionRoute {
                var legs: ArrayList<GoogleDirectionRouteLeg>? = null
                // A flag of 0 leaves legs null. A flag of 1 with size 0 gives an empty list, which
                // keeps null and empty distinct.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    legs = ArrayList<GoogleDirectionRouteLeg>(size)
                    for (i in 0..size - 1) {
                        val item = GoogleDirectionRouteLeg.CREATOR.createFromParcel(parcel)
                        legs.add(item)
                    }
                }
                var polyline: GoogleDirectionRouteOverviewPolyline? = null
                // The polyline flag is read only after every leg, matching the write order above.
                if (parcel.readInt() != 0) {
                    polyline = GoogleDirectionRouteOverviewPolyline.CREATOR.createFromParcel(parcel)
                }
                return GoogleDirectionRoute(legs, polyline)
            }

            override fun newArray(size: Int): Array<io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}

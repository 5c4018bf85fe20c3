/*
 * Holds the geofence list parsed from the JSON key "geofences" and parcels it by hand. It uses the
 * same layout as the other list models here: a 0/1 flag for null, the count, then each
 * GeofenceItem written inline.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import kotlinx.parcelize.parcelableCreator

data class Geofence(@SerializedName("geofences")
                    @Expose var geofences: List<GeofenceItem>? = null) : Message(), Parcelable {

    override fun describeContents() = 0

    // Presence flag, then the list size and each item
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val list = geofences
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<Geofence> {
        override fun createFromParcel(source: Parcel): Geofence {
            val geofences: List<GeofenceItem>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<GeofenceItem>(size)
                repeat(size) {
                    // parcelableCreator finds GeofenceItem's CREATOR and runs once per item. A
                    // size of 0 leaves an empty list, which is distinct from the null returned
                    // when the flag is 0.
                    list.add(parcelableCreator<GeofenceItem>().createFromParcel(source))
                }
                list
            }
            return Geofence(geofences)
        }

        override fun newArray(size: Int): Array<Geofence?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = Creator()
    }
}

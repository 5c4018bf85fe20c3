/*
 * Models map markers for free objects as a sealed hierarchy with two Parcelable cases: a cluster
 * holding a list of coordinate entries, and a single marker wrapping one entry. The base class
 * keeps the id, coordinates and selection flag, and turns missing coordinates into 0.0 when
 * building a position. Each case writes itself to a Parcel and is rebuilt through its own Creator,
 * which must read fields in exactly the order they were written.
 */
package io.dalnorio.rightcar.domain.models.inner.map

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.extensions.map.LatLngNew

/**
 * Both cases pass their own constructor values up to this class, so these getters return what each
 * case was built with; both pass null for zIndexMy.
 */
sealed class FreeMarker(
        private val id: Long,
        private val lat: Double?,
        private val lon: Double?,
        private val zIndexMy: Float? = null,
        private val isSelected: Boolean = false
) : Parcelable {

    abstract val markerLabel: String?

    fun getObjectId(): Long {
        return id
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun getMarkerPosition(): LatLngNew {
        // A null latitude or longitude becomes 0.0, so a marker without coordinates is placed at
        // (0.0, 0.0) instead of failing.
        return LatLngNew(lat ?: 0.0, lon ?: 0.0)
    }

    data class FreeObjectsCluster(
            private val id: Long,
            private val lat: Double?,
            private val lon: Double?,
            private val isSelected: Boolean = false,
            val objectsList: List<ObjectsFreeCoords>
    ) : FreeMarker(id, lat, lon, null, isSelected) {

        /**
         * Clusters carry no label; narrowing the inherited String? to Nothing? means only null can
         * be returned here.
         */
        override val markerLabel: Nothing?
            get() = null

        fun getObjectsCount() = objectsList.size

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            // A nullable double is written as a 0/1 presence flag, followed by the value only when
            // the flag is 1; the Creator reads the flag first to decide whether a double follows.
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
            if (lon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lon)
            }
            parcel.writeInt(if (isSelected) 1 else 0)
            // The size is written before the entries so the Creator can size its list and knows
            // how many entries to read back.
            parcel.writeInt(objectsList.size)
            for (coords in objectsList) {
                coords.writeToParcel(parcel, flags)
            }
        }

        class Creator : Parcelable.Creator<FreeObjectsCluster> {
            override fun createFromParcel(parcel: Parcel): FreeObjectsCluster {
                // Named arguments are evaluated in the order written here, which matches
                // writeToParcel: id, lat flag and value, lon flag and value, selection, then the
                // list.
                return FreeObjectsCluster(
                        id = parcel.readLong(),
                        lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        isSelected = parcel.readInt() != 0,
                        objectsList = parcel.let {
                            val size = it.readInt()
                            val list = ArrayList<ObjectsFreeCoords>(size)
                            for (i in 0 until size) {
                                // Each entry is read from the parcel's current position, so
                                // entries come back in the order they were written.
                                list.add(ObjectsFreeCoords.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                )
            }

            override fun newArray(size: Int): Array<FreeObjectsCluster?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR = Creator()

        }
    }

    data class FreeObjectsMarker(
            private val id: Long,
            private val lat: Double?,
            private val lon: Double?,
            private val isSelected: Boolean = false,
            private val objectsFreeCoords: ObjectsFreeCoords
    ) : FreeMarker(id, lat, lon, null, isSelected) {

        /**
         * The label comes from the wrapped coordinate entry.
         */
        override val markerLabel: String?
            get() = objectsFreeCoords.markerLabel

        fun getObjectInfo() = objectsFreeCoords

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
            if (lon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lon)
            }
            parcel.writeInt(if (isSelected) 1 else 0)
            // The single entry follows the selection flag with no count before it, matching the
            // Creator's final read.
            objectsFreeCoords.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<FreeObjectsMarker> {
            override fun createFromParcel(parcel: Parcel): FreeObjectsMarker {
                return FreeObjectsMarker(
                        id = parcel.readLong(),
                        lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        isSelected = parcel.readInt() != 0,
                        objectsFreeCoords = ObjectsFreeCoords.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FreeObjectsMarker?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR = Creator()

        }
    }
}

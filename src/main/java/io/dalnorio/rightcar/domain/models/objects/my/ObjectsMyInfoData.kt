/*
 * Combines an optional list of ObjectInfo from the JSON key "objects" with the rental flags from
 * "can_add_rental", and parcels both. The list uses a presence flag, then its size and items.
 * CanAddRentalData is written after the list even when the list is null. The constructor must
 * therefore finish reading the list before it reads the flags.
 */
package io.dalnorio.rightcar.domain.models.objects.my

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import kotlin.collections.emptyList

data class ObjectsMyInfoData(
        @SerializedName("objects")
        @Expose
        val objects: List<ObjectInfo>?,
        @SerializedName("can_add_rental")
        @Expose
        val canAddRentalData: CanAddRentalData

) : Message(), Parcelable {

    // Presence flag first, then the size and the items, followed by the rental data
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { ObjectInfo.createFromParcel(parcel) },
            CanAddRentalData.createFromParcel(parcel)) {
    }

    /**
     * False for a null or empty list even when the flags allow more; e.g. one object with only car
     * true still gives false, since canAddMoreKickRentFlow ignores car.
     */
    fun isKickSharingCanAddRentalMore(): Boolean {
        return objects != null && objects.isNotEmpty() && canAddRentalData.canAddMoreKickRentFlow()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (objects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objects.size)
            for (info in objects) {
                info.writeToParcel(parcel, flags)
            }
        }
        canAddRentalData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectsMyInfoData> {
        override fun createFromParcel(parcel: Parcel): ObjectsMyInfoData {
            return ObjectsMyInfoData(parcel)
        }

        override fun newArray(size: Int): Array<ObjectsMyInfoData?> {
            return arrayOfNulls(size)
        }
    }
}

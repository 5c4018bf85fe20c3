/*
 * Holds a profile response that Gson maps from JSON and that can also be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order: profile, bonus, tariff, region, then
 * vehicles. Before each nullable object it writes a 0/1 presence flag. Creator.createFromParcel
 * reads them back in exactly that order, so any change to one method must be mirrored in the
 * other. getSupportedVehicles filters the stored vehicles by RentalFlowConstants.supportedTypes.
 */
package io.dalnorio.rightcar.domain.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.utils.rental.RentalFlowConstants

data class ProfileData (
        @Expose @SerializedName("profile")
        var profile: Profile? = null,
        @Expose @SerializedName("bonus")
        var bonus: String? = null,
        @Expose @SerializedName("tariff")
        var tariff: Tariff? = null,
        @Expose @SerializedName("region")
        var region: Region? = null,

        @Expose @SerializedName("vehicles")
        private val vehicles: List<VehicleInfo>? = null): Message(), Parcelable {

    /**
     * Gives null when vehicles is null; otherwise a new list of the vehicles whose type is in
     * supportedTypes, which is empty if none match.
     */
    fun getSupportedVehicles() = vehicles?.filter { it.type in RentalFlowConstants.supportedTypes }

    class Creator : Parcelable.Creator<ProfileData> {
        override fun createFromParcel(parcel: Parcel): ProfileData = ProfileData(
                if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Tariff.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<VehicleInfo>().apply {
                    // The count written by writeToParcel says how many VehicleInfo entries follow;
                    // a count of 0 gives an empty list, which stays distinct from null (flag 0).
                    repeat(parcel.readInt()) { add(VehicleInfo.CREATOR.createFromParcel(parcel)) }
                }

        )

        override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (profile == null) writeInt(0) else {
                writeInt(1)
                profile!!.writeToParcel(out, flags)
            }
            // bonus needs no flag because Parcel.writeString accepts null and readString returns
            // it.
            writeString(bonus)
            if (tariff == null) writeInt(0) else {
                writeInt(1)
                tariff!!.writeToParcel(out, flags)
            }
            if (region == null) writeInt(0) else {
                writeInt(1)
                region!!.writeToParcel(out, flags)
            }
            // Vehicles are laid out as flag, size, then each item; for example, two vehicles give
            // 1, 2, item, item.
            if (vehicles == null) writeInt(0) else {
                writeInt(1)
                writeInt(vehicles.size)
                for (v in vehicles) {
                    v.writeToParcel(out, flags)
                }
            }
        }
    }
}

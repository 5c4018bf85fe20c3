/*
 * Describes one free vehicle or object as it arrives in JSON, keeping coordinates and energy
 * fields as raw strings and working out map-ready and display values from them on demand. The
 * location, energy, battery and label accessors parse or delegate each time they are read. Most of
 * them call the energy extension helpers, which receive the structured energy object together with
 * the plain battery and fuel strings. The instance is also Parcelable, and the parcel constructor
 * reads the fields in the order writeToParcel writes them, including isSelected, which has no
 * serialization annotation.
 */
package io.dalnorio.rightcar.domain.models.objects.free

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryKms
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryPercent
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryPercentInt
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryState
import io.dalnorio.rightcar.domain.models.objects.utils.getFuel
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryTime
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils

import kotlinx.parcelize.parcelableCreator

data class ObjectsFreeCoords(
    @Expose @SerializedName("id") val id: String? = "-1",
    @Expose @SerializedName("lat") var lat: String? = "0",
    @Expose @SerializedName("lon") var lon: String? = "0",
    @Expose @SerializedName("type") val type: String? = "",
    @Expose @SerializedName("sub_type") val subType: String? = "",
    @Expose @SerializedName("number") val number: String? = "",
    @Expose @SerializedName("name") val name: String? = "",
    @Expose @SerializedName("name_short") val nameShort: String? = "",
    @Expose @SerializedName("img_thumb") val imageLink: String? = null,
    @Expose @SerializedName("battery") val battery: String? = null,
    @Expose @SerializedName("energy") val energy: ObjectEnergy? = null,
    @Expose @SerializedName("fuel") private val fuel: String? = null,
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Null unless both lat and lon parse as doubles. For example, lat "52.1" with lon "" gives
     * null rather than a point at zero.
     */
    val location: LatLngNew?
        get() = run {
            val lat = lat?.toDoubleOrNull()
            val lon = lon?.toDoubleOrNull()

            if (lat == null || lon == null) null else LatLngNew(lat, lon)
        }

    /**
     * Combines type, sub type, fuel and the numeric battery percent, and a percent string that is
     * not an integer is passed on as null.
     */
    val universalEnergyValue: Int
        get() = VehicleUtils.getUniversalEnergyValue(
            type,
            subType,
            getFuel(),
            getBatteryPercent(returnOnlyValue = true).toIntOrNull()
        )

    fun getFuel(): String = energy.getFuel(fuel, battery)

    fun getBatteryPercent(returnOnlyValue: Boolean = false): String = energy.getBatteryPercent(battery, returnOnlyValue)

    val batteryPercentInt: Int?
        get() = energy.getBatteryPercentInt(battery)

    fun getBatteryTime(returnOnlyValue: Boolean = false): String = energy.getBatteryTime(battery, returnOnlyValue)

    /**
     * Returns a non-empty energy distance as it stands, ignoring returnOnlyValue. Otherwise it
     * uses the kms conversion of the battery string, and it falls back to "0" when both are empty.
     */
    fun getBatteryKms(returnOnlyValue: Boolean = false): String {
        return when {
            !energy?.distance.isNullOrEmpty() -> energy?.distance!!
            !battery.isNullOrEmpty() -> battery.getBatteryKms(returnOnlyValue)
            else -> "0"
        }
    }

    /**
     * Classified from the value-only battery percent string, so it follows the same
     * energy-or-battery source as getBatteryPercent.
     */
    val batteryState: ObjectBatteryLevel
        get() = getBatteryPercent(returnOnlyValue = true).getBatteryState()

    val markerLabel: String
        get() = nameShort ?: ""

    /**
     * Energy is preceded by a presence int where 0 means null, and isSelected is read as an int
     * where any non-zero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ObjectEnergy>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(nameShort)
        parcel.writeString(imageLink)
        parcel.writeString(battery)
        val energy = energy
        if (energy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            energy.writeToParcel(parcel, flags)
        }
        parcel.writeString(fuel)
        // Written last because the parcel constructor reads the selection flag after fuel.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectsFreeCoords> {
        override fun createFromParcel(parcel: Parcel) = ObjectsFreeCoords(parcel)
        override fun newArray(size: Int): Array<ObjectsFreeCoords?> = arrayOfNulls(size)
    }
}

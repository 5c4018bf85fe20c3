package io.dalnorio.rightcar.domain.models.objects.my

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectVehicleType
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryPercent
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryPercentInt
import io.dalnorio.rightcar.domain.models.objects.utils.getBatteryTime
import io.dalnorio.rightcar.domain.models.objects.utils.getFuel
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.map.LatLngNew

import kotlinx.parcelize.parcelableCreator

/**
 * A vehicle as the server describes it: free, reserved or rented by the user, with its rental,
 * tariffs, commands and lock. The rent state comes from status; an object in none of the rent
 * states is available.
 */
data class ObjectInfo(
    @Expose @SerializedName("id") val id: Long = -1,
    @Expose @SerializedName("number") val number: String? = null,
    @Expose @SerializedName("lat") val lat: Double = 0.0,
    @Expose @SerializedName("lon") val lon: Double = 0.0,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("address") val address: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("battery") val battery: String? = null,
    @Expose @SerializedName("energy") val energy: ObjectEnergy? = null,
    @Expose @SerializedName("fuel") private val fuelValue: String? = null,
    @Expose @SerializedName("model") val model: Model? = null,
    @Expose @SerializedName("images") private val objectImages: List<ServerImageInfo>? = null,
    @Expose @SerializedName("rental") val rental: RentDetails? = null,
    @Expose @SerializedName("tariff") val tariffRentalInfo: Tariff? = null,
    @Expose @SerializedName("tariffs") val tariffsList: List<Tariffs>? = null,
    @Expose @SerializedName("insurances") val insurances: List<InsuranceInfo>? = null,
    @Expose @SerializedName("commands") val commandList: List<Command>? = null,
    @Expose @SerializedName("geofences") val geofences: List<GeofenceItem>? = null,
    @Expose @SerializedName("lock") val lockObject: LockObjectInfo? = null,
    @Expose @SerializedName("mechanic_lock_pswd") val mechanicLockPswd: String? = null,
    @Expose @SerializedName("need_register") val needRegister: Boolean = false,
    @Expose @SerializedName("need_documents") val needDocuments: Boolean = false,
    @Expose @SerializedName("receipt_title") val receiptTitle: String? = null,
    @Expose @SerializedName("receipt_text") val receiptText: String? = null
) : Parcelable {

    /**
     * Map selection state. Declared outside the constructor, so it is neither parcelled nor part
     * of equals: an object stays equal to itself whether it is selected or not.
     */
    var selected: Boolean = false

    val location: LatLngNew
        get() = LatLngNew(lat, lon)

    val objectVehicleType: ObjectVehicleType
        get() = type.getObjectVehicleType()

    /**
     * The object's own photos; empty when the server sends none.
     */
    val images: List<ServerImageInfo>
        get() = objectImages ?: emptyList()

    val isReserved: Boolean
        get() = status == STATUS_RESERVED

    fun isTaken(): Boolean = status == STATUS_TAKEN

    fun isPark(): Boolean = status == STATUS_PARK

    val isRate: Boolean
        get() = status == STATUS_RATE

    val isRated: Boolean
        get() = status == STATUS_RATED

    /**
     * Free for a new rent: the object is in none of the rent states.
     */
    val isAvailable: Boolean
        get() = !isReserved && !isTaken() && !isPark() && !isRate && !isRated

    val lockType: String?
        get() = lockObject?.getLockType()

    val lockCode: String?
        get() = lockObject?.getLockCode()

    fun isLockTypeMechanic(): Boolean = lockType == LockTypeEnum.MECHANIC.typeLock

    /**
     * The password of the object's mechanical lock, shown when the rent is finished.
     */
    val mechanicLockCode: String?
        get() = mechanicLockPswd

    /**
     * Commands that are not system ones (those have their own buttons), as items for the command
     * lists. A missing title becomes an empty one.
     */
    val onlyServerCommands: List<RentCommand.ServerCommand>
        get() = commandList.orEmpty()
            .filterNot { it.isCommandPrimary() }
            .map { RentCommand.ServerCommand(title = it.title.orEmpty(), urlDrawable = it.iconUrl, command = it) }

    /**
     * The first command that activates a kick-sharing vehicle's lock, or null.
     */
    val onlyObjectKickActivateLockCommand: Command?
        get() = commandList?.firstOrNull { it.isCommandScooterActivate() }

    val rentalMileageNonZeroFullValue: String?
        get() = rental?.getMileageNonZeroFullValue()

    /**
     * Energy as for free objects: energy first, then fuel, then the raw battery string.
     */
    val fuel: String
        get() = energy.getFuel(fuelValue, battery)

    fun getBatteryPercent(returnOnlyValue: Boolean = false): String = energy.getBatteryPercent(battery, returnOnlyValue)

    val batteryPercentInt: Int?
        get() = energy.getBatteryPercentInt(battery)

    fun getBatteryTime(returnOnlyValue: Boolean = false): String = energy.getBatteryTime(battery, returnOnlyValue)

    /**
     * The order must mirror createFromParcel. Nested objects go through writeParcelable and lists
     * through writeTypedList, both of which keep null apart from empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(number)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeString(battery)
        parcel.writeParcelable(energy, flags)
        parcel.writeString(fuelValue)
        parcel.writeParcelable(model, flags)
        parcel.writeTypedList(objectImages)
        parcel.writeParcelable(rental, flags)
        parcel.writeParcelable(tariffRentalInfo, flags)
        parcel.writeTypedList(tariffsList)
        parcel.writeTypedList(insurances)
        parcel.writeTypedList(commandList)
        parcel.writeTypedList(geofences)
        parcel.writeParcelable(lockObject, flags)
        parcel.writeString(mechanicLockPswd)
        parcel.writeInt(if (needRegister) 1 else 0)
        parcel.writeInt(if (needDocuments) 1 else 0)
        parcel.writeString(receiptTitle)
        parcel.writeString(receiptText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectInfo> {
        const val STATUS_RESERVED = "reserved"
        const val STATUS_TAKEN = "taken"
        const val STATUS_PARK = "park"
        const val STATUS_RATE = "rate"
        const val STATUS_RATED = "rated"

        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): ObjectInfo {
            val classLoader = ObjectInfo::class.java.classLoader
            return ObjectInfo(
                parcel.readLong(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(classLoader),
                parcel.readString(),
                parcel.readParcelable(classLoader),
                parcel.createTypedArrayList(ServerImageInfo.CREATOR),
                parcel.readParcelable(classLoader),
                parcel.readParcelable(classLoader),
                parcel.createTypedArrayList(Tariffs.CREATOR),
                parcel.createTypedArrayList(parcelableCreator<InsuranceInfo>()),
                parcel.createTypedArrayList(Command.CREATOR),
                parcel.createTypedArrayList(parcelableCreator<GeofenceItem>()),
                parcel.readParcelable(classLoader),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ObjectInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one vehicle type's registration state: two document flags and two optional RegisterSetupV2
 * values. toProfileRegistrationView turns the flags into a ProfileRegistrationView made of
 * resource ids and button visibility. The class writes itself to an Android Parcel through
 * writeToParcel and is rebuilt by CREATOR.createFromParcel. The two methods must keep the same
 * field order, because the parcel is read back by position.
 */
package io.dalnorio.rightcar.domain.models.inner.profile

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleResourcesUtils

data class ProfileRegistrationInfo(
    val objectVehicleType: ObjectVehicleType,
    var documentsNeed: Boolean = false,
    var documentsRequired: Boolean = false,
    var setupRegister: RegisterSetupV2? = null,
    var setupRegisterRequired: RegisterSetupV2? = null
) : Parcelable {

    /**
     * The button shows when either flag is true; for example, documentsNeed=false and
     * documentsRequired=true gives isButtonVisible=true. The button text depends only on the
     * vehicle type and documentsRequired, while the description also uses documentsNeed.
     */
    fun toProfileRegistrationView(): ProfileRegistrationView {
        return ProfileRegistrationView(
            isButtonVisible = documentsNeed || documentsRequired,
            description = VehicleResourcesUtils.getProfileRegistrationCardDescriptionStringRes(
                objectVehicleType = objectVehicleType,
                isDocumentsNeed = documentsNeed,
                isDocumentsRequired = documentsRequired
            ),
            buttonText = VehicleResourcesUtils.getProfileRegistrationCardButtonStringRes(
                objectVehicleType,
                documentsRequired
            )
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(objectVehicleType, flags)
        // Booleans are written as the ints 1 or 0, and createFromParcel reads any nonzero int back
        // as true.
        parcel.writeInt(if (documentsNeed) 1 else 0)
        parcel.writeInt(if (documentsRequired) 1 else 0)
        // Each optional setup is preceded by a 0/1 presence marker that tells the reader whether a
        // RegisterSetupV2 follows. A null setup writes only the 0.
        if (setupRegister == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            setupRegister!!.writeToParcel(parcel, flags)
        }
        if (setupRegisterRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            setupRegisterRequired!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileRegistrationInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileRegistrationInfo {
            // Reads the fields in exactly the order they were written: the vehicle type, the two
            // flags, then each marker-guarded setup. The !! throws if the vehicle type reads back
            // as null.
            return ProfileRegistrationInfo(
                parcel.readParcelable<ObjectVehicleType>(ProfileRegistrationInfo::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else RegisterSetupV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RegisterSetupV2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileRegistrationInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one allow flag for attestation, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package io.dalnorio.rightcar.domain.models.setup.captcha

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class AttestationSetup(
    @Expose val allow: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttestationSetup> {
            override fun createFromParcel(parcel: Parcel): AttestationSetup {
                // The flag travels as an int, 1 for true and 0 for false, and any non-zero value
                // read back counts as true.
                return AttestationSetup(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AttestationSetup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (allow) 1 else 0)
    }
}

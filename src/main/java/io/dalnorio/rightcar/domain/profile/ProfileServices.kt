/*
 * Wraps a single boolean, mapped by Gson from the JSON key yandex-taxi, and parcels it as one int
 * that Creator turns back into the flag.
 */
package io.dalnorio.rightcar.domain.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileServices(
        @Expose @SerializedName("yandex-taxi")
        val yandexTaxometr: Boolean = false): Parcelable {

    class Creator : Parcelable.Creator<ProfileServices> {
        override fun createFromParcel(parcel: Parcel): ProfileServices = ProfileServices(
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProfileServices?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileServices> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // true is written as 1 and false as 0; the reader treats any nonzero int as true.
        out.writeInt(if (yandexTaxometr) 1 else 0)
    }
}

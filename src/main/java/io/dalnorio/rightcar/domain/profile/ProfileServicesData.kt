/*
 * Carries an optional ProfileServices object, mapped by Gson, and makes it Parcelable by writing a
 * 0/1 presence flag before the nested object. createFromParcel reads the flag first and only then
 * hands off to ProfileServices.CREATOR, so both methods must stay in step.
 */
package io.dalnorio.rightcar.domain.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class ProfileServicesData (
        @Expose @SerializedName("services")
        val services: ProfileServices? = null
): Message(), Parcelable {

    class Creator : Parcelable.Creator<ProfileServicesData> {
        override fun createFromParcel(parcel: Parcel): ProfileServicesData = ProfileServicesData(
                if (parcel.readInt() == 0) null else ProfileServices.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ProfileServicesData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileServicesData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, present services set to true writes 1 then 1, while null writes only 0 and
        // the reader stops there.
        if (services == null) out.writeInt(0) else {
            out.writeInt(1)
            services.writeToParcel(out, flags)
        }
    }
}

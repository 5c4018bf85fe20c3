/*
 * Carries a single token string, mapped from the JSON key "token", and writes it to or reads it
 * from a Parcel as one string, so a null token survives the round trip as null.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthData (

    @SerializedName("token")
    @Expose
    var token: String? = null

) : Message(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthData> {
        override fun createFromParcel(parcel: Parcel): AuthData {
            return AuthData(parcel)
        }

        override fun newArray(size: Int): Array<AuthData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps the optional auth section of a sign-up response and adds the inherited message when
 * building the UI model. In a parcel, the optional AuthInfo is stored as a presence int followed,
 * only when that int is 1, by AuthInfo's own parcel data.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignUpData(
    @Expose
    @SerializedName("auth")
    var auth: AuthInfo? = null
): Message(), Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        // presence flag precedes the optional auth payload
        out.writeInt(if (auth == null) 0 else 1)
        auth?.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    /**
     * Returns null when auth is null; otherwise it falls back to the AuthInfoUI defaults for a
     * null codeTimeReset or codeLength.
     */
    fun getAuthInfoUI() = auth?.let {
        AuthInfoUI(
            it.current, it.next, message,
            it.codeTimeReset ?: AuthInfoUI.DEFAULT_CODE_TIME_RESET,
            it.codeLength ?: AuthInfoUI.DEFAULT_CODE_LENGTH
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpData> = object : Parcelable.Creator<SignUpData> {
            // The flag is read first so that AuthInfo.CREATOR starts exactly where writeToParcel
            // began the nested payload.
            override fun createFromParcel(parcel: Parcel) = SignUpData(
                if (parcel.readInt() == 0) null else AuthInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<SignUpData>(size)
        }
    }
}

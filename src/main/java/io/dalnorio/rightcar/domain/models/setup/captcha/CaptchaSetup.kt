/*
 * Wraps an optional captcha key read from JSON and makes it Parcelable as a single string.
 */
package io.dalnorio.rightcar.domain.models.setup.captcha

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CaptchaSetup(
    @Expose val key: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CaptchaSetup> {
            override fun createFromParcel(parcel: Parcel): CaptchaSetup {
                // Parcel strings can carry null, so a missing key comes back as null and not as
                // some placeholder value.
                return CaptchaSetup(parcel.readString())
            }

            override fun newArray(size: Int): Array<CaptchaSetup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
    }
}

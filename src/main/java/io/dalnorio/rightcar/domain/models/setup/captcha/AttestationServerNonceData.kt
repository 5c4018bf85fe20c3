/*
 * Holds a server-issued nonce and its expiry, which Gson reads from JSON with the expiry under
 * "expired_at", and gives the nonce out only while it is still valid. Parceling writes the nonce
 * and then the expiry as two strings. The creator reads them back in that same order.
 */
package io.dalnorio.rightcar.domain.models.setup.captcha

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class AttestationServerNonceData(
    @Expose private val nonce: String,
    @Expose @SerializedName("expired_at") private val expiredAt: String
) : Message(), Parcelable {

    /**
     * Returns null once the expiry has passed, so a caller gets null instead of a stale nonce.
     */
    fun getNonceIfNotExpired(): String? =
        if (isNonceNotExpired()) nonce else null

    // expiredAt holds Unix seconds; a value that is not a number counts as not expired
    private fun isNonceNotExpired(): Boolean {
        // Dividing by 1000 truncates to whole seconds: 1700000000999 ms becomes 1700000000, and
        // with expiredAt "1700000000" the strict < already treats the nonce as expired.
        val currentTime = System.currentTimeMillis() / 1000
        val expiredAtLong = expiredAt.toLongOrNull()
        return expiredAtLong == null || currentTime < expiredAtLong
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttestationServerNonceData> =
            object : Parcelable.Creator<AttestationServerNonceData> {
                override fun createFromParcel(parcel: Parcel): AttestationServerNonceData {
                    // Both reads are forced non-null because writeToParcel writes two non-null
                    // strings, and they must stay in the writer's order.
                    return AttestationServerNonceData(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AttestationServerNonceData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nonce)
        dest.writeString(expiredAt)
    }
}

/*
 * Holds one saved bank card as Gson reads it from JSON, using the keys given in SerializedName.
 * Through Parcelable the card can also be passed between Android components. writeToParcel and the
 * Parcel constructor work as a pair and must keep the same field order: id, pan, isMain, expired,
 * an optional paySystem, then removal_allowed.
 */
package io.dalnorio.rightcar.domain.models.bankcards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankCard(
    @Expose
    @SerializedName("id")
    var id: String? = "",
    @Expose
    @SerializedName("pan")
    val pan: String? = "",
    @Expose
    @SerializedName("is_main")
    var isMain: Boolean = false,
    @SerializedName("expired")
    @Expose
    val expired: String? = "",
    @SerializedName("pay_system")
    @Expose
    val paySystem: PaySystem? = null,
    @SerializedName("removal_allowed")
    @Expose
    val removal_allowed: Boolean = false
) : Parcelable {
    // Trailing run of digits of the pan
    fun getShortPan(): String {
        // For a pan of "**** 4321" this gives "4321". A pan ending in a non-digit, or a null pan,
        // gives "".
        return pan?.takeLastWhile { it.isDigit() } ?: ""

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Booleans come back from 0/1
     * ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if(parcel.readInt() == 0) null else PaySystem.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(pan)
        writeInt(if(isMain) 1 else 0)
        writeString(expired)
        // The 0/1 flag tells the reading constructor whether PaySystem fields follow, so a null
        // paySystem takes no further space.
        if(paySystem == null) writeInt(0)
        else {
            writeInt(1)
            paySystem.writeToParcel(this, flags)
        }
        writeInt(if(removal_allowed) 1 else 0)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankCard> {
            // Throws if Android passes a null parcel.
            override fun createFromParcel(source: Parcel?) = BankCard(source!!)
            override fun newArray(size: Int) = arrayOfNulls<BankCard>(size)
        }
    }
}

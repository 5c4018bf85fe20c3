/*
 * Names a card's payment system and its icon as Gson reads them from JSON. It is parcelled on its
 * own or inside BankCard.
 */
package io.dalnorio.rightcar.domain.models.bankcards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaySystem(
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = ""
) : Parcelable {
    /**
     * Reads name, then icon, the same order writeToParcel uses. Either one may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(icon)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaySystem> {
            // Throws if Android passes a null parcel.
            override fun createFromParcel(source: Parcel?) = PaySystem(source!!)
            override fun newArray(size: Int) = arrayOfNulls<PaySystem>(size)
        }
    }
}

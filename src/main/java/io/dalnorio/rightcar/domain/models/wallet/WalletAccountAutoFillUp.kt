/*
 * Holds the auto fill-up settings for a wallet account: a key, label, on/off value, description
 * and a flag saying whether the user may change them. Gson fills the private fields by their
 * property names, and the getters expose them. The Parcelable methods write and read these five
 * fields in one fixed order.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class WalletAccountAutoFillUp(
    @Expose
    private val key: String? = null,
    @Expose
    private val label: String? = null,
    @Expose
    private val value: Boolean = false,
    @Expose
    private val description: String? = null,
    @Expose
    private val can_change: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (value) 1 else 0)
        parcel.writeString(description)
        parcel.writeInt(if (can_change) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WalletAccountAutoFillUp> {
        override fun createFromParcel(parcel: Parcel): WalletAccountAutoFillUp {
            // Values are read in exactly the order writeToParcel writes them; changing one order
            // without the other shifts every later field.
            return WalletAccountAutoFillUp(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WalletAccountAutoFillUp?> {
            return arrayOfNulls(size)
        }
    }

    fun getKey(): String? = key

    fun getLabel(): String? = label

    fun getValue(): Boolean = value

    fun getDescription(): String? = description

    /**
     * Gson fills can_change from that exact key, since no SerializedName is given.
     */
    fun isUserCanChangeAutoFillUpSettings(): Boolean {
        return this.can_change
    }
}

/*
 * Wraps an optional list of WalletPacketInfo as a Message that can also travel in Android parcels.
 * A presence flag, then a size, then each packet are written by writeToParcel. CREATOR reads them
 * in the same order and delegates each item to WalletPacketInfo.createFromParcel.
 */
package io.dalnorio.rightcar.domain.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.Message

data class WalletPackets(
    @Expose
    val packets: List<WalletPacketInfo>? = null
) : Message(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // A null list is written as 0; otherwise 1, the size, then each packet.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the nullable property to non-null in the
        // else branch.
        val packets = packets
        if (packets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packets.size)
            for (info in packets) {
                info.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WalletPackets> {
        override fun createFromParcel(parcel: Parcel): WalletPackets {
            // Zero means no list was written. Any other value means a size and that many packets
            // follow.
            val packets: List<WalletPacketInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WalletPacketInfo>(size)
                var i = 0
                // The loop runs exactly size times, so an empty list stays empty instead of
                // turning into null.
                while (i != size) {
                    list.add(WalletPacketInfo.createFromParcel(parcel))
                    i++
                }
                list
            }
            return WalletPackets(packets)
        }

        override fun newArray(size: Int): Array<WalletPackets?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a list of bank cards as a Message read by Gson from the "cards" key. It is also
 * Parcelable, so it can pass through a Parcel. Each card is written and read through BankCard's
 * own parcel code, in list order.
 */
package io.dalnorio.rightcar.domain.models.bankcards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class BankCards(
    @Expose
    @SerializedName("cards")
    val cards: List<BankCard>? = null
) : Message(), Parcelable {
    /**
     * Mirrors writeToParcel. A leading 0 gives a null list, which is kept apart from an empty one.
     * Otherwise a count follows, and that many cards are read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else {
            val size = parcel.readInt()
            ArrayList<BankCard>(size).apply {
                repeat(size) { add(BankCard.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * For two cards this writes 1, then 2, then each card's fields in turn. A null list writes
     * only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (cards == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(cards.size)
            cards.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankCards> {
            override fun createFromParcel(source: Parcel?) = BankCards(source!!)

            override fun newArray(size: Int) = arrayOfNulls<BankCards>(size)
        }
    }
}

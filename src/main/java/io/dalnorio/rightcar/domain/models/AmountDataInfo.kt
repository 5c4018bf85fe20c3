/*
 * Wraps one AmountInfo, read from the JSON key "amount", and makes it parcelable. The parcel
 * layout is left entirely to AmountInfo's own writeToParcel and CREATOR, with nothing written
 * before or after it.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo

data class AmountDataInfo (

    @SerializedName("amount")
    @Expose
    val amountInfo: AmountInfo

): Message(), Parcelable {
    /**
     * amountInfo is non-null, so the parcel must hold a full AmountInfo at this position.
     */
    constructor(parcel: Parcel) : this(
        AmountInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amountInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<AmountDataInfo> {
        override fun createFromParcel(parcel: Parcel): AmountDataInfo {
            return AmountDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<AmountDataInfo?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one referral link from the API, with fields that Gson maps through @Expose, and carries it
 * between Android components as a Parcelable. The nested program and statistic objects are written
 * inline by their own writeToParcel and read back through their CREATORs. The parcel constructor
 * and writeToParcel must agree field for field: id, code, a 0/1 flag plus program, a 0/1 flag plus
 * statistic, then share.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.R

/**
 * Модель ссылки.
 * **/
data class ReferralLinkItemData(
    @Expose
    val id: Long,
    @Expose
    val code: String,
    @Expose
    val program: ReferralLinkProgramData?,
    @Expose
    val statistic: ReferralLinkStatisticData?,
    @Expose
    val share: String?
) : Parcelable {
    /**
     * Returns null when share is null or blank, and returns share unchanged when it already
     * contains code. Otherwise it appends the code resource text after a blank line, so share
     * "Join us" with code "AB12" gives "Join us \n\n" followed by that resource filled with
     * "AB12".
     */
    fun getReferralTextForShare(context: Context): String? {
        return share?.let { promoText ->
            if (promoText.isNotBlank()) {
                if (promoText.contains(code)) promoText
                else {
                    val promoPart = context.resources
                        .getString(R.string.referral_program_link_promo_code_part,
                            code
                        )
                    "$promoText \n\n$promoPart"
                }
            } else null
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. A 0 flag means nothing else was written for
     * that nested object. code is asserted non-null, so a null string in that slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt()==0) null
        else ReferralLinkProgramData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null
        else ReferralLinkStatisticData.CREATOR.createFromParcel(parcel),
        parcel.readString()){}


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        // The flag tells the reader whether the nested object's fields follow.
        if(program==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            program.writeToParcel(parcel,flags)
        }
        if(statistic==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            statistic.writeToParcel(parcel,flags)
        }
        parcel.writeString(share)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralLinkItemData> {
        override fun createFromParcel(parcel: Parcel): ReferralLinkItemData {
            return ReferralLinkItemData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralLinkItemData?> {
            return arrayOfNulls(size)
        }
    }

}

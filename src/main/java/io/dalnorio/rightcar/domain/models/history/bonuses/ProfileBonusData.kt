/*
 * Holds a referral bonus value with an optional description and turns the value into localized
 * text. Whole numbers use a plural resource keyed on the count, and values with a fraction use a
 * separate fractions string. Because value can be null, the parcel form stores a presence flag
 * before the float.
 */
package io.dalnorio.rightcar.domain.models.history.bonuses

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros
import kotlin.math.floor
import kotlin.math.roundToInt

data class ProfileBonusData constructor(
    @Expose
    val value: Float? = null,
    @Expose
    val description: String? = ""
) : Parcelable {

    /**
     * A null description reads as an empty string.
     */
    fun getBonusDescription(): String = description ?: ""

    fun getBonusesCountWithoutZerosWithPlurals(context: Context) = value?.let {
        // Rounds to two decimals through an integer. For example, 1.234 becomes 123.4, then 123,
        // then 1.23, and 3.0 stays 3.0.
        val cleanValueFloat = (it.times(100).roundToInt().toDouble()).div(100)
        // Any remaining fraction, as in 1.23 or 2.5, selects the non-plural fractions string.
        if (cleanValueFloat % 1 > 0) {
            context.resources.getString(
                R.string.referral_bonuses_plural_fractions,
                cleanValueFloat.toString()
            )
        } else {
            // For a whole value such as 3.0, the count is 3 and the text shows it without trailing
            // zeros.
            context.resources.getQuantityString(
                R.plurals.referral_bonuses_plural,
                floor(cleanValueFloat).toInt(),
                cleanValueFloat.getStringValueWithoutUnwantedZeros()
            )
        }
    } ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag lets createFromParcel tell whether a float follows.
        if(value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
        // The description may be null, and readString then gives null back, so the constructor
        // default of "" does not apply after a round trip.
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileBonusData> {
        override fun createFromParcel(parcel: Parcel): ProfileBonusData {
            return ProfileBonusData(
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileBonusData?> {
            return arrayOfNulls(size)
        }
    }
}

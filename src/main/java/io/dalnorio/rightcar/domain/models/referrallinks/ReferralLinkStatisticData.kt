/*
 * Carries a link's user count and total amount as strings from JSON and turns them into localized
 * text with plural forms. Both getters return an empty string when their field is null. Parceling
 * writes the two strings in the order usersCount, then totalAmount.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros

import kotlin.math.floor
import kotlin.math.roundToInt

data class ReferralLinkStatisticData(
    @Expose
    @SerializedName("usersCount")
    private val usersCount: String?,
    @Expose
    @SerializedName("totalAmount")
    private val totalAmount: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * toInt throws NumberFormatException on a non-numeric count. The parsed number selects the
     * plural form, and the original string is passed as the format argument.
     */
    fun getUsersCountWithPlurals(context: Context): String =
        usersCount?.let { countAsString ->
            val count = countAsString.toInt()
            context.resources.getQuantityString(R.plurals.referral_friends_plural, count, countAsString)
        } ?: ""

    fun getTotalAmountWithoutZerosWithPlurals(context: Context): String {
        return totalAmount?.let { amountAsString ->
            val countOfBonuses = amountAsString.toDoubleOrNull()
            countOfBonuses?.let { value ->
                val roundedTo2DecimalsCountOfBonuses = (value*100.0).roundToInt()/100.0
                val fractionsCount = roundedTo2DecimalsCountOfBonuses % 1.0

                // For a negative amount the remainder is zero or negative, so it takes the plural
                // branch. For -2.5, floor gives -3 as the quantity.
                if (fractionsCount > 0)
                    context.resources.getString(
                            R.string.referral_bonuses_plural_fractions, roundedTo2DecimalsCountOfBonuses.toString())
                else
                    context.resources.getQuantityString(
                        R.plurals.referral_bonuses_plural,
                        floor(roundedTo2DecimalsCountOfBonuses).toInt(),
                        roundedTo2DecimalsCountOfBonuses.getStringValueWithoutUnwantedZeros())
            }
        } ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usersCount)
        parcel.writeString(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralLinkStatisticData> {
        override fun createFromParcel(parcel: Parcel): ReferralLinkStatisticData {
            return ReferralLinkStatisticData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralLinkStatisticData?> {
            return arrayOfNulls(size)
        }
    }
}

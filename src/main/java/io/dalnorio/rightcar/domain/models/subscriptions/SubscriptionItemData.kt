/*
 * Describes one subscription plan as Gson reads it from JSON, with prices as raw strings and dates
 * as ISO strings, and turns these into display text. That text covers prices with currency,
 * validity ranges, the buy-button label for trial periods and the next payment date taken from
 * ProlongationInfo. toSubscriptionData maps the plan to the SubscriptionData entity. writeToParcel
 * and createFromParcel must keep the same field order, and each nullable nested object or Int is
 * preceded by a presence flag. isSelected is the only mutable field and is not parceled, so it
 * comes back false after a round trip.
 */
package io.dalnorio.rightcar.domain.models.subscriptions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.extensions.TimeExtensions

data class SubscriptionItemData (
    @Expose
    val id: Long,
    @Expose
    private val best: Boolean = false,
    @Expose
    private val amount: String,
    @Expose
    private val name: String,
    @Expose
    private val description: List<String> ,
    @Expose
    @SerializedName("minutes_start_trip_amount")
    private val startTripAmount: String,
    @Expose
    @SerializedName("period_type_label")
    private val periodLabel: String,
    @Expose
    @SerializedName("period_type")
    private val periodType: Long,
    @Expose
    @SerializedName("valid_from")
    private val validFrom: String,
    @Expose
    @SerializedName("valid_to")
    private val validTo: String,
    @Expose
    @SerializedName("buy_at")
    private val buyAt: String? = null,
    @Expose
    @SerializedName("prolongation")
    private val prolongationInfo: ProlongationInfo? = null,
    @Expose
    @SerializedName("trial_period_days")
    private val trialPeriodDaysCount: Int? = null,
    @Expose
    @SerializedName("trial_period_from")
    private val trialPeriodStartDate: String? = null,
    @Expose
    @SerializedName("trial_period_to")
    private val trialPeriodEndDate: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Null whenever parseIntoAmountCurrencyData returns null for the raw amount string.
     */
    val clearAmountWithCurrency: String?
        get() = this.amount.parseIntoAmountCurrencyData()?.amountWithCurrency

    val clearStartTripAmountWithCurrency: String?
        get() = this.startTripAmount.parseIntoAmountCurrencyData()?.amountWithCurrency

    val validityValue: String
        get() = TimeExtensions.getValidityFromTwoISOStrings(validFrom, validTo)

    /**
     * Uses the trial-period range when that text is not blank, otherwise the plan's own validity
     * range.
     */
    val validityValueForBuyingSuccessDialog: String
        get() =
            if (trialPeriodValidityValue.isBlank()) validityValue else trialPeriodValidityValue

    /**
     * A null or zero trial day count picks the plain buy label. A positive count picks the plural
     * resource and is also passed as its format argument, so 7 both selects the plural form and
     * fills in the number 7.
     */
    fun getSubscriptionBuyTextWithTrialPeriodInfo(context: Context): String {
        val periodCount = trialPeriodDaysCount ?: 0

        return if (periodCount > 0) {
            context.resources.getQuantityString(
                R.plurals.subscription_buy_trial_period_plural,
                periodCount,
                periodCount
            )
        } else context.resources.getString(R.string.subscription_buy_confirm_button_buy_text)
    }

    val trialPeriodValidityValue: String
        get() = TimeExtensions.getValidityFromTwoISOStrings(trialPeriodStartDate ?: "", trialPeriodEndDate ?: "")
    val nextPaymentDateValue: String
        get() = prolongationInfo?.nextPaymentDateValue ?: ""

    /**
     * The amount, description, start trip amount and period fields are not carried over. toInt
     * keeps only the low 32 bits of id, and a null trial day count becomes 0.
     */
    fun toSubscriptionData() = SubscriptionData(
        id = id.toInt(),
        best = best,
        name = name,
        validFrom = validFrom,
        validTo = validTo,
        buyAt = buyAt,
        prolongation = prolongationInfo,
        trialPeriodDaysCount = trialPeriodDaysCount ?: 0,
        trialPeriodStartDate = trialPeriodStartDate,
        trialPeriodEndDate = trialPeriodEndDate
    )


    fun getDescription(): List<String> = description

    fun getName(): String = name

    fun getProlongationInfo(): ProlongationInfo? = prolongationInfo

    fun isBest(): Boolean = best

    companion object CREATOR : Parcelable.Creator<SubscriptionItemData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionItemData {
            // Arguments are positional and follow writeToParcel's order. The !! reads rely on
            // those fields having been written non-null, which their non-null constructor types
            // ensure.
            return SubscriptionItemData(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProlongationInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionItemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeInt(if (best) 1 else 0)
        writeString(amount)
        writeString(name)
        writeStringList(description)
        writeString(startTripAmount)
        writeString(periodLabel)
        writeLong(periodType)
        writeString(validFrom)
        writeString(validTo)
        writeString(buyAt)
        // Writes 1 and then the nested object's fields inline, so createFromParcel can call
        // ProlongationInfo.createFromParcel on the same parcel.
        with(prolongationInfo) { if (this == null) writeInt(0) else {writeInt(1); writeToParcel(out, flags)} }
        with(trialPeriodDaysCount) { if (this == null) writeInt(0) else {writeInt(1); writeInt(this)} }
        writeString(trialPeriodStartDate)
        writeString(trialPeriodEndDate)
    }

    override fun describeContents(): Int  = 0
}

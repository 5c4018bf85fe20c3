/*
 * Holds one rental history entry read from JSON by Gson and made Parcelable so it can be passed
 * between Android components. Its raw strings stay untouched, and each getter re-derives display
 * text on every access: the time getters go through TimeExtensions, and the amount getter goes
 * through parseIntoAmountCurrencyData.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.extensions.TimeExtensions
import kotlinx.parcelize.Parcelize

/**
 * The duration is read from "time_duration" or the alternate key "time_diration". The amount and
 * paid fields are private and are exposed only through the getters below.
 */
@Parcelize
data class RentalItemData(
    @Expose
    val id: Long,
    @Expose
    @SerializedName("time_start")
    val timeStart: String,
    @Expose
    @SerializedName("time_stop")
    val timeEnd: String,
    @Expose
    @SerializedName("time_duration", alternate = ["time_diration"])
    val timeDuration: String,
    @Expose
    val mileage: String,
    @Expose
    private val amount: String,
    @Expose
    private val paid: Boolean,
    @Expose
    @SerializedName("object")
    val rentalObjectInfo: RentalObjectInfo?,
    @Expose
    @SerializedName("invoices")
    val rentalInvoicesList: List<RentalInvoiceData>,
    @Expose
    @SerializedName("has_insurance")
    val hasInsurance: Boolean = false,
    @Expose
    @SerializedName("statistic")
    val rentalStatistic: RentalStatisticData
) : Parcelable, Comparable<RentalItemData> {

   /**
    * Orders rentals by numeric id alone, not by start time, so two entries with the same id
    * compare as equal even if every other field differs.
    */
   override fun compareTo(other: RentalItemData): Int {
        return id.compareTo(other.id)
    }

    /**
     * Derived only from timeStart, so rentals starting in the same month get the same separator
     * name.
     */
    val separatorName get() = TimeExtensions.getMonthNameForRentalSeparators(timeStart)

    /**
     * This is the only getter that needs a Context, because TimeExtensions builds the duration
     * text through it.
     */
    fun getTimeDurationValue(context: Context) = TimeExtensions.getDurationOfRentalFromSeconds(context, timeDuration)

    val dateAndTimeValue get() = TimeExtensions.getDayAndMonthWithHoursAndMinutes(timeStart)
    /**
     * Null when the raw amount string cannot be parsed into amount and currency data, because of
     * the safe call.
     */
    val clearAmountWithCurrency get() = amount.parseIntoAmountCurrencyData()?.amountWithCurrency
    val dateStartWithMonthNameAndYear get() = TimeExtensions.getDateFromISOString(timeStart)
    val dateFinishWithMonthNameAndYear get() = TimeExtensions.getDateFromISOString(timeEnd)
    val startTimeHHMMSS get() = TimeExtensions.getTimeHHMMSSFromISOString(timeStart)
    val finishTimeHHMMSS get() = TimeExtensions.getTimeHHMMSSFromISOString(timeEnd)
    /**
     * These are plain aliases: rentalDistance returns mileage unchanged, and isPaid exposes the
     * private paid flag.
     */
    val rentalDistance get() = mileage
    val isPaid get() = paid
}

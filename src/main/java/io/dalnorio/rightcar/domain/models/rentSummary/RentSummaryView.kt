package io.dalnorio.rightcar.domain.models.rentSummary

import android.content.Context
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.InvoiceNewData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoiceAdapterData

import kotlinx.parcelize.Parcelize

/**
 * What the rent result sheet shows, built from RentSummary and passed between screens.
 */
@Parcelize
data class RentSummaryView(
        val objectId: String = "",
        val title: String? = null,
        val helper: String? = null,
        private val tariffName: String? = null,
        private val additions: RentAdditions? = null,
        private val details: List<RentAdditionDetails> = emptyList()
) : Parcelable {

    /**
     * One detailed row per cost line: its label, duration (or quantity) and amount.
     */
    val rentDetails: List<RentalInvoiceAdapterData>
        get() = details.map {
            InvoiceNewData(
                    label = it.label.orEmpty(),
                    duration = it.durationOrQuantity,
                    amountClear = it.getAmount()
            )
        }

    /**
     * "" when the tariff has no name.
     */
    fun getTariffName(context: Context): String =
            if (tariffName.isNullOrBlank()) ""
            else context.resources.getString(R.string.tariff_full_info_screen_title_pattern, tariffName)

    /**
     * The formatted price wins over the raw value; "" when there is neither.
     */
    fun getRentalFullAmount(context: Context): String {
        val price = additions?.price
        val amount = price?.getFormatted()?.takeIf { it.isNotBlank() } ?: price?.getValue()
        return if (amount.isNullOrBlank()) ""
        else context.resources.getString(R.string.rental_label_total_amount_pattern, amount)
    }
}

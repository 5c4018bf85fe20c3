/*
 * Builds the invoice list state for one rental from the rental item held in the repository's
 * shared LiveData, and turns invoice taps into one-shot navigation events. initData reads that
 * LiveData's current value, maps each invoice to a RentalInvoiceUiState with its own click
 * callback, and replaces the list in the StateFlow. A tap posts an (invoiceId, rentalId) pair to
 * the event unless the pending value already names that invoice.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.extensions.TimeExtensions
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RentalInvoicesListViewModel constructor(
    private val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository,
) : BaseViewModel() {

    init {
        Timber.e("RentalInvoicesListViewModel init rentalId = $rentalId")
    }

    private val _rentalInvoicesListUiState: MutableStateFlow<RentalInvoicesScreenUiState> =
        MutableStateFlow(RentalInvoicesScreenUiState())
    val rentalInvoicesListUiState: StateFlow<RentalInvoicesScreenUiState>
        get() = _rentalInvoicesListUiState

    private val _openInvoiceDetailScreenIntent: SingleLiveEvent<Pair<Long, Long>> =
        SingleLiveEvent()

    /**
     * Same LiveData object the repository holds, so a rental selected elsewhere is what initData
     * reads here.
     */
    val selectedRentalInfoLiveData: MutableLiveData<RentalItemData> =
        rentalHistoryRepository.selectedRentalItemLiveData

    fun initData() {
        // Rebuilds the whole list on each call; a missing selected rental or a null invoice list
        // gives an empty list rather than keeping old entries.
        _rentalInvoicesListUiState.update {
            it.copy(
                invoices = selectedRentalInfoLiveData.value?.rentalInvoicesList?.map { invoiceData ->
                    Timber.e("22_03_21_initData invoiceData = ${invoiceData.isPaid()}")
                    // amountClear falls back to an empty string when no formatted amount is
                    // available, and the click lambda captures this invoice's id.
                    RentalInvoiceUiState(
                        invoiceId = invoiceData.id,
                        invoiceDateOfCreate = invoiceData.createdAt,
                        isPaid = invoiceData.isPaid(),
                        amountClear = invoiceData.getClearAmountWithCurrency() ?: "",
                        onInvoiceClick = { openInvoiceDetailScreen(invoiceId = invoiceData.id) },
                    )
                } ?: emptyList()
            )
        }

    }

    private fun  openInvoiceDetailScreen(invoiceId: Long) {
        // Reads the public alias declared below, which is the same event object as the private
        // field.
        val currentIntentValue = openInvoiceDetailScreenIntent.value

        // With a pending (5, rentalId), tapping invoice 5 again posts nothing, while tapping 7
        // posts (7, rentalId); since postValue delivers later on the main thread, quick taps may
        // still see the older value.
        if (currentIntentValue == null || currentIntentValue.first != invoiceId) {
            _openInvoiceDetailScreenIntent.postValue(Pair(invoiceId, rentalId))
        }
    }

    fun clearOpenInvoiceDetailScreenIntent() {
        _openInvoiceDetailScreenIntent.call()
    }

    val openInvoiceDetailScreenIntent: SingleLiveEvent<Pair<Long, Long>> =
        _openInvoiceDetailScreenIntent


    data class RentalInvoicesScreenUiState(
        val invoices: List<RentalInvoiceUiState> = emptyList(),
    )

    data class RentalInvoiceUiState constructor(
        val invoiceId: Long,
        val invoiceDateOfCreate: String,
        val isPaid: Boolean,
        val amountClear: String,
        val onInvoiceClick: () -> Unit,

        ) {
        /**
         * Formatted from the raw creation string on every read, not stored.
         */
        val invoiceDateCreated: String
            get() = TimeExtensions.getDayAndMonthAndYearWithHoursAndMinutes(invoiceDateOfCreate)

        /**
         * Fills the resource pattern with the invoice id as text.
         */
        fun getInvoiceLabel(context: Context): String =
            context.resources.getString(R.string.rental_detail_invoice_label_pattern, invoiceId.toString())
    }
}

/*
 * Loads one rental invoice's details into a StateFlow screen state and lets the screen pay the
 * amount the invoice still owes. Each repository call runs on Dispatchers.IO inside the view-model
 * scope, shows the progress dialog first and clears it when its chain ends. A payment runs as a
 * chain: payInvoiceDebtor, then loadInvoiceInfo(true), then updateRentalInfo, which posts the
 * success event, and only the last step that runs clears the dialog. Failures go to separate
 * SingleLiveEvent channels that the screen reads through getters and resets with the clear
 * methods.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.domain.models.inner.amount.PaidCommonInfo
import io.dalnorio.rightcar.extensions.TimeExtensions
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RentalInvoiceDetailViewModel(
    private val invoiceId: Long,
    private val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {

    /**
     * Starts with only invoiceId set, so the date and amount fields stay null until the first
     * successful load.
     */
    private val _invoiceDetailScreenUiState = MutableStateFlow(
        RentalInvoiceDetailScreenUiState(invoiceId)
    )

    /**
     * One-shot channels, each holding the whole failed result so the screen can read its error.
     */
    private val _rentalInvoiceInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<RentalInvoiceData>>()
    private val _rentalInvoicePayErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    private val _rentalInvoicePaySuccessCallback = SingleLiveEvent<Boolean>()

    private val _rentalInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<RentalItemData>>()
    val rentalInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<RentalItemData>>
        get() = _rentalInfoLoadingErrors

    val rentalInvoiceDetailScreenUiState: StateFlow<RentalInvoiceDetailScreenUiState>
        get() = _invoiceDetailScreenUiState

    init {
        Timber.e("init RentalInvoiceDetailViewModel with invoiceId = $invoiceId")

        // Loads at construction, so the screen shows data without first calling a method.
        loadInvoiceInfo()
    }

    /**
     * Информация по операциям и сумма всех расходов
     * **/
    fun loadInvoiceInfo(isNeedRentalUpdate: Boolean = false) {
        showProgressDialog()

        launchAtViewModelScope {
            // The call runs on the IO dispatcher while the coroutine waits, and the result is then
            // handled back in the view-model scope.
            val result = async(Dispatchers.IO) {
                rentalHistoryRepository.getInvoiceView(invoiceId)
            }.await()

            if (result.isSuccess) {
                // On success the data is read as non-null, and both amount blocks become null when
                // the invoice has no statistic.
                _invoiceDetailScreenUiState.update {
                    it.copy(
                        invoiceDateOfCreate = TimeExtensions.getDayAndMonthAndYearWithHoursAndMinutes(result.data!!.createdAt),
                        paidByInfo = result.data.invoiceStatistic?.createPaidByInfo(),
                        paidCommonInfo = result.data.invoiceStatistic?.createPaidCommonInfo()
                    )
                }

                // Only the payment path passes true, and in that case the dialog stays shown so
                // that updateRentalInfo can clear it.
                if (isNeedRentalUpdate) {
                    updateRentalInfo()
                } else {
                    clearProgressDialog()
                }
            } else {
                _rentalInvoiceInfoLoadingErrors.postValue(result)
                clearProgressDialog()
            }
        }
    }

    /**
     * Оплата суммы в счете
     * **/
    fun payInvoiceDebtor() {
        showProgressDialog()

        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                rentalHistoryRepository.payInvoiceDebtorOld(invoiceId)
            }.await()

            when {
                result.isSuccess -> {
                    // Reloads the invoice and then the rental, so the shown totals reflect the
                    // payment before success is reported.
                    loadInvoiceInfo(isNeedRentalUpdate = true)
                }
                else -> {
                    _rentalInvoicePayErrors.postValue(result)
                    clearProgressDialog()
                }
            }
        }
    }

    fun updateRentalInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                rentalHistoryRepository.getRentalArchiveView(rentalId)
            }.await()

            // The success event fires only after the rental refresh succeeds, and a failed refresh
            // reports a rental error even though the payment went through.
            if (!result.isSuccess) {
                _rentalInfoLoadingErrors.postValue(result)
            } else {
                _rentalInvoicePaySuccessCallback.postValue(true)
            }
            // Runs on both branches, ending the dialog for the whole payment chain.
            clearProgressDialog()
        }
    }

    fun clearRentalInvoiceInfoLoadingErrors() {
        _rentalInvoiceInfoLoadingErrors.call()
    }

    fun clearRentalInvoicePayErrors() {
        _rentalInvoicePayErrors.call()
    }

    fun clearRentalInfoLoadingErrors() {
        _rentalInfoLoadingErrors.call()
    }

    fun clearRentalInvoicePaySuccessCallback() {
        // Unlike the other clear methods, this posts false instead of calling call(), so observers
        // of the success event receive false.
        _rentalInvoicePaySuccessCallback.postValue(false)
    }

    fun getRentalInvoiceInfoLoadingErrors(): SingleLiveEvent<NetworkResultNew<RentalInvoiceData>> {
        return _rentalInvoiceInfoLoadingErrors
    }

    fun getRentalInvoicePayErrors(): SingleLiveEvent<NetworkResultNew<Message>> {
        return _rentalInvoicePayErrors
    }

    fun getRentalInvoicePaySuccessCallback(): SingleLiveEvent<Boolean> {
        return _rentalInvoicePaySuccessCallback
    }

    data class RentalInvoiceDetailScreenUiState(
        val invoiceId: Long,
        val invoiceDateOfCreate: String? = null,
        val paidByInfo: PaidByInfo? = null,
        val paidCommonInfo: PaidCommonInfo? = null
    ) {
        /**
         * Needs a Context to reach string resources; for example, invoiceId 42 is passed as "42"
         * into the label pattern.
         */
        fun getInvoiceLabel(context: Context) = context.resources.getString(
            R.string.rental_detail_invoice_label_pattern,
            invoiceId.toString()
        )
    }
}

/*
 * Loads one invoice by invoiceId through RentalHistoryRepository as soon as it is created, and can
 * pay it. Loaded data goes into a StateFlow of FineDetailScreenUiState, while load failures, pay
 * failures and pay success go out as SingleLiveEvent values. Both calls run the repository on
 * Dispatchers.IO in the base class's scope behind its progress dialog. A successful payment starts
 * a fresh load.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Service fine (inner invoice): loaded without the outer fine details, paid like any invoice.
 */
class FineInnerDetailViewModel(
    private val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {

    /**
     * Snapshot of the loaded fine. Both fields stay null until the first successful load;
     * paidByInfo stays null unless the fine is paid.
     */
    data class FineDetailScreenUiState(
        val fineItemData: FineItemData? = null,
        val paidByInfo: PaidByInfo? = null
    )

    /**
     * Starts empty, so collectors see both fields null until a load succeeds.
     */
    private val _fineDetailScreenUiState = MutableStateFlow(FineDetailScreenUiState())

    val fineDetailScreenUiState: StateFlow<FineDetailScreenUiState> get() = _fineDetailScreenUiState

    private val _fineDataInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<FineItemData>>()
    val fineDataInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<FineItemData>>
        get() = _fineDataInfoLoadingErrors

    private val _rentalInvoicePayErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val rentalInvoicePayErrors: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _rentalInvoicePayErrors

    private val _rentalInvoicePaySuccessCallback = SingleLiveEvent<Boolean>()
    val rentalInvoicePaySuccessCallback: SingleLiveEvent<Boolean>
        get() = _rentalInvoicePaySuccessCallback

    init {
        Timber.e("init FineInnerDetailViewModel with invoiceId = $invoiceId")
        // Loading starts during construction, so invoiceId must already identify the invoice when
        // the factory builds this view model.
        loadInvoiceInfo()
    }

    fun loadInvoiceInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            // Calling async and then await at once just suspends until the IO call returns, like
            // withContext.
            val networkResult = async(Dispatchers.IO) {
                rentalHistoryRepository.getFineInnerView(invoiceId)
            }.await()
            if (networkResult.isSuccess) {
                // A successful result must carry data; the !! throws if it does not.
                val fineItemData = networkResult.data!!
                // Both fields are replaced together; for example, a load that finds the fine
                // unpaid sets paidByInfo back to null even if an earlier load had filled it.
                _fineDetailScreenUiState.update {
                    it.copy(
                        fineItemData = fineItemData,
                        paidByInfo = if (fineItemData.isPaid())
                            fineItemData.invoiceStatistic?.createPaidByInfo()
                        else null
                    )
                }
            } else {
                // The previous state stays on failure; only the error is posted.
                _fineDataInfoLoadingErrors.postValue(networkResult)
            }
            clearProgressDialog()
        }
    }

    fun payInvoiceDebtor() {
        showProgressDialog()
        launchAtViewModelScope {
            val networkResult = async(Dispatchers.IO) {
                rentalHistoryRepository.payInvoiceDebtorOld(invoiceId)
            }.await()
            if (networkResult.isSuccess) {
                // The reload shows the paid state and closes the progress dialog.
                loadInvoiceInfo()
                _rentalInvoicePaySuccessCallback.postValue(true)
            } else {
                _rentalInvoicePayErrors.postValue(networkResult)
                // No reload follows a failure, so this branch closes the dialog itself.
                clearProgressDialog()
            }
        }
    }

    fun clearRentalInvoiceInfoLoadingErrors() {
        _fineDataInfoLoadingErrors.call()
    }

    fun clearRentalInvoicePayErrors() {
        _rentalInvoicePayErrors.call()
    }

    fun clearRentalInvoicePaySuccessCallback() {
        // Resets by posting false rather than through call, as the two error events do.
        _rentalInvoicePaySuccessCallback.postValue(false)
    }
}

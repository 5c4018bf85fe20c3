/*
 * Loads one fine's details for a fixed invoice id when created and keeps them in a single
 * StateFlow of screen state, while load errors, payment errors, payment success and gallery
 * opening go out as one-shot events. Each repository call runs on the IO dispatcher inside the
 * view model scope. A progress dialog is shown before each call and cleared once the result is
 * handled. A successful payment reloads the fine, so the state then reflects the new paid status.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.fines.FineDetailsData
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryObjectData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Every repository call here uses the invoiceId given at construction, so one instance serves
 * exactly one fine.
 */
class FineOuterDetailViewModel(
    private val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {

    /**
     * All fields stay null until the first successful load, and paidByInfo also stays null
     * whenever the loaded fine is not paid.
     */
    data class FineDetailScreenUiState(
        val fineItemData: FineItemData? = null,
        val paidByInfo: PaidByInfo? = null,
        val fineDetails: FineDetailsData? = null
    )

    /**
     * Loading starts as soon as the view model is created, so the screen never has to request the
     * first load.
     */
    init {
        Timber.e("init FineDetailViewModel with invoiceId = $invoiceId")
        loadInvoiceInfo()
    }

    private val _fineDetailScreenUiState = MutableStateFlow(FineDetailScreenUiState())

    val fineDetailScreenUiState: StateFlow<FineDetailScreenUiState> get() = _fineDetailScreenUiState

    /**
     * Only failed load results are posted here; successful loads update the state flow instead.
     */
    private val _fineDataInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<FineItemData>> =
        SingleLiveEvent()
    val fineDataInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<FineItemData>>
        get() = _fineDataInfoLoadingErrors

    private val _rentalInvoicePayErrors: SingleLiveEvent<NetworkResultNew<Message>> =
        SingleLiveEvent()
    val rentalInvoicePayErrors: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _rentalInvoicePayErrors

    /**
     * Posts true after a successful payment and false once the screen clears it, so observers must
     * check the value and not just react to emissions.
     */
    private val _rentalInvoicePaySuccessCallback: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val rentalInvoicePaySuccessCallback: SingleLiveEvent<Boolean>
        get() = _rentalInvoicePaySuccessCallback

    private val _openFullScreenGalleryEvent =
        SingleLiveEvent<GalleryObjectData>()

    val openFullScreenGalleryEvent: SingleLiveEvent<GalleryObjectData>
        get() = _openFullScreenGalleryEvent

    fun loadInvoiceInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            val networkResultDeferred = async(Dispatchers.IO) {
                rentalHistoryRepository.getFineOuterView(invoiceId)
            }
            val networkResult = networkResultDeferred.await()
            // A successful result is dereferenced with !!, so it is expected to always carry the
            // fine data.
            if (networkResult.isSuccess) {
                _fineDetailScreenUiState.update {
                    // Replaces all three fields in one update; paidByInfo is null both for an
                    // unpaid fine and for a paid fine without invoice statistics.
                    it.copy(
                        fineItemData = networkResult.data!!,
                        paidByInfo = if (networkResult.data!!.isPaid())
                            networkResult.data?.invoiceStatistic?.createPaidByInfo()
                        else null,
                        fineDetails = networkResult.data!!.fineDetails
                    )
                }

                clearProgressDialog()
            } else {
                _fineDataInfoLoadingErrors.postValue(networkResult)
                clearProgressDialog()
            }
        }
    }


    fun payInvoiceDebtor() {
        showProgressDialog()
        launchAtViewModelScope {
            val networkResultDeferred = async(Dispatchers.IO) {
                rentalHistoryRepository.payInvoiceDebtorOld(invoiceId)
            }
            val networkResult = networkResultDeferred.await()
            if (networkResult.isSuccess) {
                // The dialog is not cleared here because the reload shows it again and clears it
                // when its own request finishes.
                loadInvoiceInfo()
                _rentalInvoicePaySuccessCallback.postValue(true)
            } else {
                _rentalInvoicePayErrors.postValue(networkResult)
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
        _rentalInvoicePaySuccessCallback.postValue(false)
    }

    /**
     * The event is posted only for a non-blank title and when the loaded details contain at least
     * one photo; otherwise the click is ignored, and currentPosition goes through as
     * selectedPosition without a range check.
     */
    fun handleFullScreenGalleryOpenClick(title: String, currentPosition: Int) {
        if (title.isNotBlank()) {
            val serverImageInfoList = _fineDetailScreenUiState.value.fineDetails?.getPhotosAsObjectInfoImages()
            if (!serverImageInfoList.isNullOrEmpty()) {

                val galleryObjectData = GalleryObjectData(
                    title = title,
                    listOfObjectImages = serverImageInfoList,
                    selectedPosition = currentPosition
                )

                _openFullScreenGalleryEvent.postValue(galleryObjectData)
            }
        }
    }

    fun clearOpenFullScreenGalleryEvent() {
        _openFullScreenGalleryEvent.call()
    }
}

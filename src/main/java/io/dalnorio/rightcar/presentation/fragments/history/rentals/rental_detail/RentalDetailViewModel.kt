/*
 * Loads and holds the detail screen state for one rental, identified by rentalId and fetched
 * through RentalHistoryRepository. Creation triggers loadRentalInfo, which fetches the rental view
 * and its object info in parallel and merges them into rentalUiState. On success it chains into
 * loadRentalTrackInfo, which fills the separate track state that mapStateCollector draws on the
 * fragment's map. Failures, navigation requests and the debt payment outcome are posted to
 * SingleLiveEvent fields, and the fragment resets each one through its matching clear method. Each
 * load shows the progress dialog and clears it at the end of its own work or of the load it chains
 * into.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Every repository call in this class passes the same rentalId, so one instance serves exactly one
 * rental.
 */
class RentalDetailViewModel(
    private val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {

    /**
     * Holds the merged rental item data and the insurance info; both start as the defaults of
     * RentalInfoUiState until a load fills them.
     */
    private val _rentalUiState = MutableStateFlow<RentalInfoUiState>(RentalInfoUiState())
    val rentalUiState: StateFlow<RentalInfoUiState> = _rentalUiState

    /**
     * Kept apart from the rental info state so that the map collector redraws only when track data
     * changes.
     */
    private val _rentalTrackInfoUiState =
        MutableStateFlow<RentalTrackInfoUIState>(RentalTrackInfoUIState())
    val rentalTrackInfoUiState: StateFlow<RentalTrackInfoUIState> = _rentalTrackInfoUiState

    private val _openInsuranceScreenIntent = SingleLiveEvent<InsuranceInfo>()
    val openInsuranceScreenIntent: SingleLiveEvent<InsuranceInfo> = _openInsuranceScreenIntent

    private val _openInvoicesListScreenIntent = SingleLiveEvent<Long>()
    val openInvoicesListScreenIntent: SingleLiveEvent<Long> = _openInvoicesListScreenIntent

    /**
     * Error events carry the whole failed NetworkResultNew rather than a message, so the observer
     * gets the full failed response.
     */
    private val _rentalInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<RentalItemData>>()
    val rentalInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<RentalItemData>> = _rentalInfoLoadingErrors

    private val _rentalPayDebtErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val rentalPayDebtErrors: SingleLiveEvent<NetworkResultNew<Message>> = _rentalPayDebtErrors

    /**
     * Posted true when every unpaid invoice is paid; clearRentalPayDebtSuccessCallback resets it
     * by posting false.
     */
    private val _rentalPayDebtSuccessCallback = SingleLiveEvent<Boolean>()
    val rentalPayDebtSuccessCallback: SingleLiveEvent<Boolean> = _rentalPayDebtSuccessCallback

    private val _rentalTrackInfoLoadingErrors =
        SingleLiveEvent<NetworkResultNew<RentalTrackDataEntity>>()
    val rentalTrackInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<RentalTrackDataEntity>> =
        _rentalTrackInfoLoadingErrors

    private val _rentalObjectInfoLoadingErrors =
        SingleLiveEvent<NetworkResultNew<RentalObjectInfo>>()
    val rentalObjectInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<RentalObjectInfo>> =
        _rentalObjectInfoLoadingErrors

    private val _rentalInsuranceInfoLoadingErrors =
        SingleLiveEvent<NetworkResultNew<InsuranceInfo>>()
    val rentalInsuranceInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<InsuranceInfo>> =
        _rentalInsuranceInfoLoadingErrors

    /**
     * The first load runs once per ViewModel instance, when it is created; later reloads go
     * through explicit calls.
     */
    init {
        loadRentalInfo()
    }

    /**
     * Replaces rentalItemData with the cached item as a whole, including whatever object info the
     * cache holds; a null cache result leaves the state unchanged, and no progress dialog is
     * shown.
     */
    fun updateRentalInfoFromCache() {
        launchAtViewModelScope {
            val rentalInfo =
                async(Dispatchers.IO) { rentalHistoryRepository.getCachedRentalItem(rentalId) }.await()

            if (rentalInfo != null) {
                _rentalUiState.update {
                    it.copy(rentalItemData = rentalInfo)
                }
            }
        }
    }

    fun loadRentalInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            // Both requests are started before either is awaited, so they run concurrently and the
            // total wait is that of the slower one.
            val rentalInfo =
                async(Dispatchers.IO) { rentalHistoryRepository.getRentalArchiveView(rentalId) }

            val rentalObjectInfo =
                async(Dispatchers.IO) { rentalHistoryRepository.getRentalArchiveObjectWithModel(rentalId) }

            val rentalInfoResult = rentalInfo.await()

            val rentalObjectInfoResult = rentalObjectInfo.await()

            // The rental view is copied with the object info inserted, so after this branch
            // rentalItemData holds both.
            if (rentalObjectInfoResult.isSuccess && rentalInfoResult.isSuccess) {
                _rentalUiState.update {
                    it.copy(
                        rentalItemData = rentalInfoResult.data!!.copy(
                            rentalObjectInfo = rentalObjectInfoResult.data!!
                        )
                    )
                }

                // The progress dialog is left showing here; loadRentalTrackInfo clears it when it
                // finishes.
                loadRentalTrackInfo()
            } else if (!rentalInfoResult.isSuccess) {
                clearProgressDialog()

                _rentalInfoLoadingErrors.postValue(rentalInfoResult)
            } else if (!rentalObjectInfoResult.isSuccess) {
                clearProgressDialog()

                _rentalObjectInfoLoadingErrors.postValue(rentalObjectInfoResult)
            }
        }

    }

    /**
     * Re-fetches only the object info. If rentalItemData is still null, the safe-call copy keeps
     * it null and the fetched object info is discarded, but the track load still runs.
     */
    fun loadRentalObjectInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            val rentalObjectInfoResult =
                async(Dispatchers.IO) { rentalHistoryRepository.getRentalArchiveObjectWithModel(rentalId) }.await()

            if (rentalObjectInfoResult.isSuccess) {
                _rentalUiState.update {
                    it.copy(
                        rentalItemData = it.rentalItemData?.copy(
                            rentalObjectInfo = rentalObjectInfoResult.data
                        )
                    )
                }

                loadRentalTrackInfo()
            } else {
                _rentalObjectInfoLoadingErrors.postValue(rentalObjectInfoResult)
            }

            // Reached in both branches, so the dialog shown at the start of this method is cleared
            // whether the fetch succeeded or failed.
            clearProgressDialog()
        }
    }

    fun loadRentalTrackInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            val rentalTrackResponse =
                async(Dispatchers.IO) {
                    rentalHistoryRepository.getOrLoadRentalTrackInfo(rentalId)
                }.await()

            // On failure the previous track info stays in the state, so the map keeps showing the
            // last successful tracks.
            if (rentalTrackResponse.isSuccess) {
                _rentalTrackInfoUiState.update {
                    it.copy(rentalTrackInfo = rentalTrackResponse.data)
                }
            } else {
                _rentalTrackInfoLoadingErrors.postValue(rentalTrackResponse)
            }

            clearProgressDialog()
        }
    }

    /**
     * Draws each loaded track on the fragment's map. The fragment starts it once the map is
     * ready, so every map call finds the map set.
     */
    suspend fun mapStateCollector(fragment: RentalDetailFragment) {
        // StateFlow delivers its current value first, so the initial default state is drawn too;
        // afterwards only values that differ from the last one are delivered.
        rentalTrackInfoUiState.collect { fragment.showTracksAtMap(it.rentalTrackInfo) }
    }

    fun payInvoices() {
        // Collects the ids of invoices whose isPaid() is false. With a null invoice list, or when
        // every invoice is paid, the method does nothing and no dialog is shown.
        val unpaidInvoices =
            _rentalUiState.value.rentalItemData?.rentalInvoicesList?.filterNot { it.isPaid() }?.map { it.id }

        if (unpaidInvoices.isNullOrEmpty().not()) {
            showProgressDialog()

            launchAtViewModelScope {
                // One async call per invoice, all started before awaitAll. They run on the scope's
                // own dispatcher, not Dispatchers.IO.
                val payDebtJobs =
                    unpaidInvoices?.map { invoiceId ->
                        async {
                            rentalHistoryRepository.payInvoiceDebtorOld(invoiceId = invoiceId)
                        }
                    }

                val payResult = payDebtJobs?.awaitAll()

                val successCalls = payResult?.filter {
                    it.isSuccess
                }

                val failureCalls = payResult?.filterNot { it.isSuccess }

                // Example with three unpaid invoices: if none succeed, the first failure is posted
                // and nothing reloads; if two succeed and one fails, that failure is posted and
                // the rental reloads; if all three succeed, true is posted and the rental reloads.
                if (successCalls.isNullOrEmpty()) {
                    // show error
                    clearProgressDialog()

                    _rentalPayDebtErrors.postValue(failureCalls?.first())
                } else {
                    if (failureCalls.isNullOrEmpty().not()) {
                        _rentalPayDebtErrors.postValue(failureCalls?.first())

                        loadRentalInfo()
                    } else {
                        _rentalPayDebtSuccessCallback.postValue(true)

                        loadRentalInfo()
                    }
                }

            }
        }
    }

    /**
     * With the flag set, a successful load immediately asks to open the insurance screen using the
     * info it just stored.
     */
    fun loadInsuranceInfo(isNeedOpenScreenAfterSuccessLoading: Boolean = false) {
        showProgressDialog()

        launchAtViewModelScope {
            val rentalInsuranceInfoResult =
                async(Dispatchers.IO) { rentalHistoryRepository.getRentalArchiveInsurance(rentalId) }.await()

            if (rentalInsuranceInfoResult.isSuccess) {
                val insuranceInfo =
                    rentalInsuranceInfoResult.data?.let {
                        // A null or blank id is replaced with a fixed non-blank string, so stored
                        // insurance info never has a blank id.
                        if (it.id.isNullOrBlank()) {
                            it.copy(id = "id")
                        } else {
                            it
                        }
                    }

                _rentalUiState.update {
                    it.copy(insuranceInfo = insuranceInfo)
                }

                if (isNeedOpenScreenAfterSuccessLoading) {
                    startOpenInsuranceScreenIntent()
                }
            } else {
                _rentalInsuranceInfoLoadingErrors.postValue(rentalInsuranceInfoResult)
            }

            clearProgressDialog()
        }
    }

    fun clearOpenInsuranceScreenIntent() = _openInsuranceScreenIntent.call()

    fun startOpenInsuranceScreenIntent() {
        val insuranceInfo = rentalUiState.value.insuranceInfo

        if (insuranceInfo != null) {
            // Posts only when the event does not already hold an equal InsuranceInfo, so repeated
            // taps do not queue duplicate navigation.
            if (_openInsuranceScreenIntent.value != insuranceInfo) {
                _openInsuranceScreenIntent.postValue(insuranceInfo)
            }
        } else {
            // With no insurance info loaded yet, it loads the info first and passes true so the
            // screen opens once loading succeeds.
            loadInsuranceInfo(true)
        }
    }

    fun openInvoicesListScreen() {
        val rentalId = rentalId

        // Same duplicate guard as the insurance intent: the rental id is posted only if it is not
        // already the pending value.
        if (_openInvoicesListScreenIntent.value != rentalId) {
            _openInvoicesListScreenIntent.postValue(rentalId)
        }
    }

    fun clearOpenInvoicesListScreenIntent() = _openInvoicesListScreenIntent.call()

    fun clearRentalInfoLoadingErrors() = _rentalInfoLoadingErrors.call()

    fun clearRentalPayDebtErrors() = _rentalPayDebtErrors.call()

    /**
     * Unlike the other clear methods, this one resets the event by posting false instead of
     * calling call().
     */
    fun clearRentalPayDebtSuccessCallback() = _rentalPayDebtSuccessCallback.postValue(false)

    fun clearRentalInsuranceInfoLoadingErrors() = _rentalInsuranceInfoLoadingErrors.call()

    fun clearRentalTrackInfoLoadingErrors() = _rentalTrackInfoLoadingErrors.call()

    fun clearRentalObjectInfoLoadingErrors() = _rentalObjectInfoLoadingErrors.call()
}

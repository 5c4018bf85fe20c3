/*
 * Holds the screen state for building a tariff from one time variant and one mileage variant,
 * along with the per-minute tariff shown beside it, and reserves the object with the chosen
 * variants. On creation it marks the first time and the first mileage as selected. It also
 * publishes both lists, the minimal packet amount, the overrun amount, the free reserve limit and
 * the minute trip cost. A tap from an adapter stores a pending variant and asks the use case on
 * the IO dispatcher for a new amount; only after a successful answer does the pending variant
 * become the selection and the lists get re-marked. An AtomicBoolean flag gates these steps, so a
 * tap made while a calculation runs is dropped, and errors and navigation go out through
 * SingleLiveEvent fields that each have a clear method calling call().
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.CarReserveContract
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * objectId is sent as a string when reserving and as a Long when calculating; the insurance id and
 * user coordinates go to the reserve request unchanged and may be null.
 */
class TariffConstructorViewModel constructor(
    private val objectId: Long,
    private val tariffConstructorInfo: Tariffs,
    private val tariffMinutesInfo: Tariffs,
    private val selectedInsuranceIdForReserve: String?,
    private val userLatitude: String?,
    private val userLongitude: String?,
    private val useCase: TariffConstructorUseCase
) : BaseViewModel() {

    /**
     *      MutableLiveData.
     */
    private val _toolbarLabel = MutableLiveData<String>()

    /**
     * Receives the failed reserve result; a successful reserve never reaches it.
     */
    private val _objectReserveErrorResponseLiveData = SingleLiveEvent<NetworkResultNew<CarReserveContract?>>()
    /**
     * Set to true once a reservation succeeds; reserveObject skips the post when it already holds
     * true.
     */
    private val _backToMapWithUpdateObjectsEvent = SingleLiveEvent<Boolean>()


    // Tariff Constructor amount info LiveData.
    private val _currentPacketAmountInfo = MutableLiveData<AmountInfo?>()
    /**
     * Overrun amount of the confirmed mileage variant, refreshed only when a new mileage is
     * accepted after a successful calculation.
     */
    private val _currentOverrunVariantAmountInfo = MutableLiveData<AmountInfo?>()
    /**
     * Free reserve time in seconds from the tariff data, 0 when the data or the value is missing.
     */
    private val _freeReserveLimitLongValue = MutableLiveData<Long>()


    // Info about trip minutes.
    private val _minutesTripAmountInfo = MutableLiveData<AmountCurrencyData?>()


    // Variants for choosing values.
    private val _tariffConstructorTimesList = MutableLiveData<List<TariffConstructorTime>>()
    private val _tariffConstructorMileagesList = MutableLiveData<List<TariffConstructorMileage>>()


    // Current view model mode.
    private val isLoadingMode = AtomicBoolean(false)


    // Open full tariff constructor event.
    private val _openTariffFullInfoNewScreenEvent = SingleLiveEvent<TariffFullInfo>()


    //      Inner variables.
    private var preSelectedTimeVariant: TariffConstructorTime? = null

    /**
     * Like the time field above, holds a tapped mileage that the server has not priced yet; null
     * when nothing is pending, and it takes part in the request while the confirmed selection
     * stays unchanged.
     */
    private var preSelectedMileageVariant: TariffConstructorMileage? = null
    /**
     * Receives the failed calculation result, leaving the shown amount and the selection as they
     * were.
     */
    private val _calculationRequestErrorSingleEvent = SingleLiveEvent<NetworkResultNew<AmountDataInfo?>>()


    /*TODO TariffConstructor check few selected but only from one list*/
    private var selectedTariffConstructorTimeVariant: TariffConstructorTime? = null
    /**
     * Confirmed selections, sent with the reserve request and used to build the full tariff info;
     * init sets them from the list heads.
     */
    private var selectedTariffConstructorMileageVariant: TariffConstructorMileage? = null

    init {
        /**
         *      Tariff change [ label, values ] processing.
         */
        _toolbarLabel.postValue(tariffConstructorInfo.getTariffConstructorLabel())

        // The !! and first() calls below throw when the tariff carries no times or no mileages, so
        // the view model can only be built for a tariff with at least one of each.
        val tariffConstructorTimes = tariffConstructorInfo.getTariffConstructorTimes()
        val tariffConstructorMileages = tariffConstructorInfo.getTariffConstructorMileages()


        /**
         *      Times processing.
         */
        initConstructorTimesList(
            tariffConstructorTimes!!.first(),
            tariffConstructorTimes
        )


        /**
         *      Mileages processing.
         */
        initConstructorMileagesList(
            tariffConstructorMileages!!.first(),
            tariffConstructorMileages
        )


        /**
         *      Info about amount change and calculation.
         */
        updateCurrentPacketAmountInfo(tariffConstructorInfo.getTariffData()?.getMinimalConstructorPacketAmountInfo())

        // Order matters: initConstructorMileagesList runs its block synchronously and sets the
        // selected mileage read here, so moving this call above it would post null.
        updateCurrentOverrunVariantAmountInfo(selectedTariffConstructorMileageVariant?.getMileageOverAmountInfo())

        updateInfoAboutFreeReserveCost()


        /**
         *      Minutes trip info.
         */
        updateMinutesTripCost(tariffMinutesInfo.getTariffData()?.getFullTripValue()?.parseIntoAmountCurrencyData())
    }

    /**
     *      Info about view model.
     */
    private fun startLoadingMode(event: () -> Unit) {
        // compareAndSet flips the flag from false to true atomically; if another step already
        // holds it, the block is skipped, not queued.
        if (isLoadingMode.compareAndSet(false, true)) event()
    }

    private fun stopLoadingMode() {
        // lazySet releases the flag with ordered but possibly delayed visibility to other threads.
        isLoadingMode.lazySet(false)
    }

    /**
     * Marks the given variant as selected in a copy of the list and publishes it; in init the
     * variant is the list head, so for ids 1, 2, 3 the posted list has isSelected true, false,
     * false.
     */
    private fun initConstructorTimesList(
        selectedTimeVariant: TariffConstructorTime,
        currentTimesList: List<TariffConstructorTime>
    ) {
        startLoadingMode {
            // Logic for empty list.
            if (currentTimesList.isEmpty()) return@startLoadingMode


            // Fine to select first item if user haven't selected anything.
            selectedTariffConstructorTimeVariant = selectedTimeVariant


            val selectedTimeId = selectedTimeVariant.timeId

            val timesListWithCurrentSelectedVariant = currentTimesList
                .map {
                    // Matching is by timeId, so each item sharing that id is marked.
                    it.copy(
                        isSelected = it.timeId == selectedTimeId
                    )
                }

            // TODO TariffConstructor compare lists by their UID if they will be.
            if (_tariffConstructorTimesList.value != timesListWithCurrentSelectedVariant) {
                // Posting only on a difference avoids notifying observers with an equal list.
                _tariffConstructorTimesList.postValue(timesListWithCurrentSelectedVariant)
            }

            // Releasing here lets the mileage initialisation that follows in init take the flag.
            stopLoadingMode()
        }
    }


    /**
     * Same steps as the times version, with ids taken from getMileageId().
     */
    private fun initConstructorMileagesList(
        selectedMileageVariant: TariffConstructorMileage,
        currentMileagesList: List<TariffConstructorMileage>
    ) {
        startLoadingMode{
            // Logic for empty list.
            if (currentMileagesList.isEmpty()) return@startLoadingMode


            // Fine to select first item if user haven't selected anything.
            selectedTariffConstructorMileageVariant = selectedMileageVariant


            val selectedMileageId = selectedMileageVariant.getMileageId()
            val mileagesListWithCurrentSelectedVariant = currentMileagesList
                .map {
                    it.copy(
                        isSelected = it.getMileageId() == selectedMileageId
                    )
                }

            // TODO TariffConstructor compare lists by their UID if they will be.
            if (_tariffConstructorMileagesList.value != mileagesListWithCurrentSelectedVariant) {
                _tariffConstructorMileagesList.postValue(mileagesListWithCurrentSelectedVariant)
            }

            stopLoadingMode()
        }
    }


    /**
     * Called from the times adapter; it does not change the selection itself but records the tap
     * as pending and starts a calculation that prices it together with the confirmed mileage.
     */
    fun handleChangesFromAdapterWithTimes(
        selectedTimeVariant: TariffConstructorTime
    ) {
        startLoadingMode {
            // Collections.
            val timesList = _tariffConstructorTimesList.value.orEmpty()
            if (timesList.isEmpty()) return@startLoadingMode


            // Calculate new amount of selected variants.
            preSelectedTimeVariant = selectedTimeVariant
            // The flag stays set here; the calculation releases it when the request finishes, so
            // the lock spans the whole network call.
            calculateFromServerAmountOfConstructorValues()
        }
    }


    /**
     * Mirror of the times handler; example: confirmed time T1 with mileage M1, a tap on M2 sends
     * T1 and M2.
     */
    fun handleChangesFromAdapterWithMileages(
        selectedMileageVariant: TariffConstructorMileage
    ) {
        startLoadingMode {
            // Collections.
            val mileagesList = _tariffConstructorMileagesList.value.orEmpty()
            if (mileagesList.isEmpty()) return@startLoadingMode


            // Calculate new amount of selected variants.
            preSelectedMileageVariant = selectedMileageVariant
            calculateFromServerAmountOfConstructorValues()
        }
    }





    /**
     * Reserves with the confirmed variants only; pending taps are not used. It runs outside the
     * loading flag, so a calculation in progress does not block it.
     */
    fun reserveObject() {
        showProgressDialog()

        launchAtViewModelScope {
            // The request runs on the IO dispatcher, and await suspends the scope coroutine until
            // it returns.
            val result = async(Dispatchers.IO) {
                // rentType uses !!, so a tariff with a null type throws here; confirm is always
                // sent as 0.
                useCase.reserveObjectWithConfirmC(
                    objectId = objectId.toString(),
                    tariffId = tariffConstructorInfo.getTariffId(),
                    rentType = tariffConstructorInfo.getTariffType()!!,

                    tariffConstructorTimeId = selectedTariffConstructorTimeVariant?.timeIdAsLong,
                    tariffConstructorMileageId = selectedTariffConstructorMileageVariant?.getMileageIdAsLong(),

                    confirm = 0,
                    insuranceId = selectedInsuranceIdForReserve,
                    lat = userLatitude,
                    lon = userLongitude
                )
            }.await()



            // The dialog is cleared before branching, so it closes on both success and failure.
            clearProgressDialog()


            if (result.isSuccess) {
                if (_backToMapWithUpdateObjectsEvent.value != true) {
                    _backToMapWithUpdateObjectsEvent.postValue(true)
                }
            } else {
                _objectReserveErrorResponseLiveData.postValue(result)
            }
        }
    }


    fun clearObjectReserveErrorResponseLiveData() {
        _objectReserveErrorResponseLiveData.call()
    }

    fun clearBackToMapWithUpdateObjectsEvent() {
        _backToMapWithUpdateObjectsEvent.call()
    }


    /**
     *      Calculation logic.
     */
    fun calculateFromServerAmountOfConstructorValues() {
        // Public, so it can also be called without startLoadingMode; it still calls
        // stopLoadingMode at the end, releasing the flag whatever set it.
        launchAtViewModelScope {
            showProgressDialog()


            // The inner launch is a child of the coroutine started above.
            launch {
                // Pre-selected variants take priority over the current selection.
                val updatedTimesVariant = preSelectedTimeVariant ?: selectedTariffConstructorTimeVariant
                val updatedMileagesVariant = preSelectedMileageVariant ?: selectedTariffConstructorMileageVariant

                val result = async(Dispatchers.IO) {
                    // Both variants use !!; init has set the confirmed ones from the list heads,
                    // so the fallbacks above are non-null.
                    useCase.calculateTariffConstructorAmount(
                        objectId,
                        tariffId = tariffConstructorInfo.getTariffId().toLong(),
                        timeId = updatedTimesVariant!!.timeIdAsLong,
                        mileageId = updatedMileagesVariant!!.getMileageIdAsLong()
                    )
                }.await()

                clearProgressDialog()

                if (result.isSuccess) {
                    // On success the new packet amount is published before the pending variants
                    // are promoted.
                    updateCurrentPacketAmountInfo(result.data?.amountInfo)
                    updateAdaptersInfo()
                } else {
                    // On failure the pending variants stay set, so the next calculation still
                    // includes them.
                    _calculationRequestErrorSingleEvent.postValue(result)
                }

                // Runs after both branches, so the flag is released whether the request succeeded
                // or failed.
                stopLoadingMode()
            }
        }
    }


    // Moves pre-selected variants into the selection and marks them in the lists.
    private fun updateAdaptersInfo() {
        // Items are re-marked from the published lists, so these must already hold a value for the
        // posts below to carry items.
        val currentTimesList = _tariffConstructorTimesList.value.orEmpty()
        val currentMileagesList = _tariffConstructorMileagesList.value.orEmpty()


        if (preSelectedTimeVariant != null) {
            // When the pending variant equals the confirmed one, nothing is re-posted and the
            // pending field is left as is.
            if (preSelectedTimeVariant != selectedTariffConstructorTimeVariant) {
                selectedTariffConstructorTimeVariant = preSelectedTimeVariant


                val updatedCurrentTimesList = currentTimesList
                    .map {
                        // Example: pending id 3 over list ids 1, 2, 3 gives isSelected false,
                        // false, true.
                        it.copy(
                            isSelected = it.timeId == preSelectedTimeVariant!!.timeId
                        )
                    }

                if (_tariffConstructorTimesList.value != updatedCurrentTimesList) {
                    _tariffConstructorTimesList.postValue(updatedCurrentTimesList)
                }

                // Cleared so a later mileage-only calculation falls back to the confirmed time.
                preSelectedTimeVariant = null
            }
        }


        if (preSelectedMileageVariant != null) {
            if (preSelectedMileageVariant != selectedTariffConstructorMileageVariant) {
                selectedTariffConstructorMileageVariant = preSelectedMileageVariant

                val updatedCurrentMileagesList = currentMileagesList
                    .map {
                        it.copy(
                            isSelected = it.getMileageId() == preSelectedMileageVariant!!.getMileageId()
                        )
                    }

                if (_tariffConstructorMileagesList.value != updatedCurrentMileagesList) {
                    _tariffConstructorMileagesList.postValue(updatedCurrentMileagesList)
                }


                // Variable only for calculation. Need to show only mileage over amount info on item.
                updateCurrentOverrunVariantAmountInfo(preSelectedMileageVariant!!.getMileageOverAmountInfo())


                // Cleared so a later time-only calculation falls back to the confirmed mileage.
                preSelectedMileageVariant = null
            }
        }
    }


    private fun updateCurrentPacketAmountInfo(amountInfo: AmountInfo?) {
        // postValue delivers later on the main thread, so a post still pending is not seen by this
        // comparison.
        if (_currentPacketAmountInfo.value != amountInfo) {
            _currentPacketAmountInfo.postValue(amountInfo)
        }
    }


    private fun updateCurrentOverrunVariantAmountInfo(amountInfo: AmountInfo?) {
        if (_currentOverrunVariantAmountInfo.value != amountInfo) {
            _currentOverrunVariantAmountInfo.postValue(amountInfo)
        }
    }


    private fun updateInfoAboutFreeReserveCost() {
        // A missing tariff data and a null seconds value both give 0.
        val freeReserveTimeSeconds = tariffConstructorInfo.getTariffData()?.getFreeReserveTimeSecondsAsLong() ?: 0L


        if (_freeReserveLimitLongValue.value == null || freeReserveTimeSeconds != _freeReserveLimitLongValue.value) {
            _freeReserveLimitLongValue.postValue(freeReserveTimeSeconds)
        }
    }


    private fun updateMinutesTripCost(amountInfo: AmountCurrencyData?) {
        if (_minutesTripAmountInfo.value != amountInfo) {
            _minutesTripAmountInfo.postValue(amountInfo)
        }
    }


    /**
     * Builds the full info from the confirmed variants and the shown packet amount, returning
     * without posting if any of the three is missing.
     */
    fun openFullTariffInfoForTariffConstructor() {
        // Getting model.
        val mileageVariant = selectedTariffConstructorMileageVariant ?: return
        val timeVariant = selectedTariffConstructorTimeVariant ?: return

        // Reads through the public getter, which is the same holder as _currentPacketAmountInfo.
        val amount =  currentPacketAmountInfo.value ?: return


        val tariffFullInfo = TariffContentUtils.BeforeReserve
            .generateFullTariffInfoForTariffConstructor(
                tariffConstructorInfo,
                timeVariant,
                mileageVariant,
                amount
            )


        // An info equal to the last posted one is not posted again.
        if (_openTariffFullInfoNewScreenEvent.value != tariffFullInfo) {
            _openTariffFullInfoNewScreenEvent.postValue(tariffFullInfo)
        }
    }


    /**
     * Uses only the minute tariff, so it does not depend on the constructor selection.
     */
    fun openFullTariffInfoForMinutesFromTariffConstructor() {
        val tariffFullInfo = TariffContentUtils.BeforeReserve
            .generateFullTariffInfoForMinutesFromTariffConstructor(
                tariffMinutesInfo
            )


        if (_openTariffFullInfoNewScreenEvent.value != tariffFullInfo) {
            _openTariffFullInfoNewScreenEvent.postValue(tariffFullInfo)
        }
    }


    fun clearCalculationRequestErrorSingleEvent() {
        _calculationRequestErrorSingleEvent.call()
    }

    fun clearOpenTariffFullInfoNewScreenEvent() {
        _openTariffFullInfoNewScreenEvent.call()
    }


    /**
     *      LiveData variables.
     */
    val toolbarLabel: MutableLiveData<String>
        get() = _toolbarLabel

    /**
     * Like the other getters here, it exposes the holder itself, typed as mutable.
     */
    val objectReserveErrorResponseLiveData: SingleLiveEvent<NetworkResultNew<CarReserveContract?>>
        get() = _objectReserveErrorResponseLiveData

    val backToMapWithUpdateObjectsEvent: SingleLiveEvent<Boolean>
        get() = _backToMapWithUpdateObjectsEvent


    // Tariff Constructor amount info LiveData.
    val currentPacketAmountInfo: MutableLiveData<AmountInfo?>
        get() = _currentPacketAmountInfo

    val currentOverrunVariantAmountInfo: MutableLiveData<AmountInfo?>
        get() = _currentOverrunVariantAmountInfo

    val freeReserveLimitLongValue: MutableLiveData<Long>
        get() = _freeReserveLimitLongValue


    // Info about trip minutes.
    val minutesTripAmountInfo: MutableLiveData<AmountCurrencyData?>
        get() = _minutesTripAmountInfo


    // Variants for choosing values.
    val tariffConstructorTimesList: MutableLiveData<List<TariffConstructorTime>>
        get() = _tariffConstructorTimesList

    /**
     * After init, exactly the items whose id matches the confirmed mileage have isSelected true.
     */
    val tariffConstructorMileagesList: MutableLiveData<List<TariffConstructorMileage>>
        get() = _tariffConstructorMileagesList


    val calculationRequestErrorSingleEvent: SingleLiveEvent<NetworkResultNew<AmountDataInfo?>>
        get() = _calculationRequestErrorSingleEvent


    // Open full tariff constructor event.
    val openTariffFullInfoNewScreenEvent: SingleLiveEvent<TariffFullInfo>
        get() = _openTariffFullInfoNewScreenEvent
}

/*
 * Backs the screen for a single reserved or rented object: it holds the current ObjectInfo, runs
 * use-case requests on Dispatchers.IO inside launchAtViewModelScope, and publishes their results
 * through LiveData fields and single-shot events. initObjectInfoData has to be called before any
 * request method, because those methods dereference objectInfo.value with !!. Ending a rental
 * starts at sendCancelRentObjectRequest. A reserved object goes straight to a cancel request. Any
 * other object is validated first, then either goes to the stop-photos step or is stopped
 * directly, depending on a setup flag loaded once in init. Most navigation events have a start
 * method that publishes the event and a clear method that the observer calls after handling it.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.multi_rent.RentalTimerData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ObjectSelectedRentViewModel(private val useCase: ObjectSelectedRentUseCase) : BaseViewModel() {

    /**
     * Stays null until the init coroutine finishes. checkSetupBeforeRentStop treats null the same
     * as false, but it also reports the null case.
     */
    private var isRentalFeedbackEnabled: Boolean? = null

    /**
     * The interval stream created by startTimer. It is disposed before a new one starts and again
     * in onCleared, so at most one timer ticks at a time.
     */
    private var timeSubscription: Disposable? = null

    /**
     * These single-shot events are exposed through the getters at the bottom of the class. Each
     * one is reset by a clear method that invokes call().
     */
    private val _openTariffScreenIntent = SingleLiveEvent<String>()

    private val _openTariffFullInfoNewScreenEvent = SingleLiveEvent<TariffFullInfo>()

    private val _openProblemsScreenIntent = SingleLiveEvent<Long>()

    private val _openOverrunScreenIntent = SingleLiveEvent<RentDetails>()

    private val _openAnotherMapAppIntent = SingleLiveEvent<LatLngNew?>()

    private val _openBottomSheetCommandScreenIntent = SingleLiveEvent<Pair<ObjectInfo, Command>>()

    private val _rentalDebtorPayRequestResult = SingleLiveEvent<NetworkResultNew<Message>>()

    /**
     * Every request method reads id from this value with !!, so it throws if the value is unset or
     * null.
     */
    private val _objectInfo = MutableLiveData<ObjectInfo?>()
    val objectInfo: LiveData<ObjectInfo?> get() = _objectInfo

    private val _isNeedOpenRentStopPhotosFragment = MutableLiveData<Boolean>()
    val isNeedOpenRentStopPhotosFragment: LiveData<Boolean> get() = _isNeedOpenRentStopPhotosFragment

    val objectReservedStateNameLiveData = MutableLiveData<Int>()

    /**
     * Receives one RentalTimerData per second from startTimer.
     */
    val objectRentTimerLiveData = MutableLiveData<RentalTimerData>()

    /**
     * Both cancelReserve and sendRentStop post here, so one observer handles the end of a
     * reservation and the end of a rental.
     */
    val objectRentCancelLiveData = MutableLiveData<NetworkResultNew<RentSummary>>()

    val rentStopValidateLiveData = MutableLiveData<NetworkResultNew<Message>>()

    val objectStateChangeLiveData = MutableLiveData<NetworkResultNew<Message>>()

    private val _receiptRequestResultEvent = SingleLiveEvent<NetworkResultNew<AcceptanceStatement>>()

    val receiptRequestResultEvent: SingleLiveEvent<NetworkResultNew<AcceptanceStatement>>
        get() = _receiptRequestResultEvent

    init {
        initializeSetupData()
    }

    fun clearReceiptRequestResultEvent() {
        _receiptRequestResultEvent.call()
    }

    fun initObjectInfoData(objectInfo: ObjectInfo?) {
        _objectInfo.value = objectInfo
    }

    /**
     * The flag is fetched off the main thread. A rent stop requested before this completes takes
     * the null path in checkSetupBeforeRentStop.
     */
    private fun initializeSetupData() {
        launchAtViewModelScope {
            val deferred = async(Dispatchers.IO) { useCase.getSetupRentalFeedbackEnabled() }
            isRentalFeedbackEnabled = deferred.await()
        }
    }

    /**
     * A reserved object is cancelled without validation. Otherwise the stop has to pass
     * rentStopValidate first.
     */
    fun sendCancelRentObjectRequest() {
        if (objectInfo.value!!.isReserved) {
            cancelReserve()
        } else {
            checkRentStopValidate()
        }
    }

    /**
     * The progress dialog is shown before the launch and cleared only after the result is posted.
     */
    private fun cancelReserve() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                val id = objectInfo.value!!.id
                useCase.cancelReserveObject(id)
            }.await()
            objectRentCancelLiveData.postValue(nrn)
            clearProgressDialog()
        }
    }

    /**
     * On success the progress dialog stays open and checkSetupBeforeRentStop decides whether to
     * close it. On failure the error result is posted and the dialog is cleared here.
     */
    fun checkRentStopValidate() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                val id = objectInfo.value!!.id
                useCase.rentStopValidate(id)
            }.await()
            if (nrn.isSuccess) {
                checkSetupBeforeRentStop()
            } else {
                rentStopValidateLiveData.postValue(nrn)
                clearProgressDialog()
            }
        }
    }

    /**
     * The Handler runs its callback on the main looper, which is why the flag is assigned with
     * value instead of postValue. The 500 ms delay only follows the dialog being cleared.
     */
    private fun checkSetupBeforeRentStop() {
        if (isRentalFeedbackEnabled == true) {
            clearProgressDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                _isNeedOpenRentStopPhotosFragment.value = true
            }, 500)
        } else {
            //Отправим краш репорт, если по какой-то причине isRentalFeedbackEnabled == null
            if (isRentalFeedbackEnabled == null) {
                CrashlyticsUtils.sendThrowableNonFatal("isRentalFeedbackEnabled = $isRentalFeedbackEnabled")
            }
            // Reached when the flag is false or null. The rental is stopped without the photos
            // step.
            sendRentStop()
        }
    }

    private fun sendRentStop() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                val id = objectInfo.value!!.id
                // The object id is passed with a fixed second argument of 0.
                useCase.cancelRentObject(id, 0)
            }.await()
            objectRentCancelLiveData.postValue(nrn)
            clearProgressDialog()
        }
    }

    /**
     * Return reserved object to rate
     */
    fun reservedToRate() {
        // Same request pattern as the others, but the progress dialog carries its own message
        // resource.
        showProgressDialog(resStringMessage = R.string.message_reserve_to_rate_car)
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                val id = objectInfo.value!!.id
                useCase.inspectObject(id)
            }.await()
            objectStateChangeLiveData.value = nrn
            clearProgressDialog()
        }
    }

    fun openAcceptanceStatement() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                val id = objectInfo.value!!.id
                useCase.getReceipt(id)
            }.await()
            _receiptRequestResultEvent.postValue(nrn)
            clearProgressDialog()
        }
    }

    /**
     * LiveData hands its latest value to every new observer, so the flag must be set back to false
     * after handling, or a re-attached screen would open the photos fragment again.
     */
    fun clearIsNeedOpenRentStopPhotosFragment() {
        _isNeedOpenRentStopPhotosFragment.value = false
    }

    /**
     * Run internal rental timer
     *
     * @param totalTime - time already elapsed
     * @param limitTime - time limit
     */
    fun startTimer(totalTime: Long?, limitTime: Long? = 0) {
        // Both values are needed. If either is null, nothing happens and any running timer keeps
        // going. The tick count it is in seconds, so the remaining time is limitTime - it -
        // totalTime. For example, with limit 600 and total 590, tick 10 posts (0, false) and tick
        // 11 posts (1, true): the time over the limit, flagged as overrun.
        if (totalTime != null && limitTime != null) {
            removeTimeSubscription()
            // An initial delay of 0 makes the first value arrive right away, so the display
            // updates without waiting a second.
            timeSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        if (limitTime - it - totalTime >= 0) {
                            objectRentTimerLiveData.postValue(RentalTimerData(limitTime - it - totalTime, false))
                        } else {
                            objectRentTimerLiveData.postValue(RentalTimerData(it + totalTime - limitTime, true))
                        }
                    }
        }
    }

    /**
     * Does nothing when no subscription exists, so it can be called before the first timer and
     * again from onCleared.
     */
    private fun removeTimeSubscription() {
        timeSubscription?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        timeSubscription = null
    }

    override fun onCleared() {
        removeTimeSubscription()
        super.onCleared()
    }

    fun startOpenTariffScreenIntent() {
        // Does nothing without an object. A tariff that has no benefits, or a null tariff, goes to
        // the plain content screen. Otherwise the full info screen is built from the whole object.
        objectInfo.value?.run {
            val tariff = tariffRentalInfo
            val benefits = tariff?.getTariffBenefits()
            if (benefits.isNullOrEmpty()) {
                startOpenTariffOldInfoEvent(tariff)
            } else {
                startOpenTariffFullInfoNewScreenEvent(this)
            }
        }
    }

    /**
     * Query for tariff details info screen.
     *
     * @param tariff - Tariff model
     */
    private fun startOpenTariffOldInfoEvent(tariff: Tariff?) {
        tariff?.run {
            // Posts only when the content is not blank and differs from the event's current value,
            // so a repeated request with the same content publishes nothing new.
            if (!getTariffContent().isNullOrBlank() && _openTariffScreenIntent.value != getTariffContent()) {
                _openTariffScreenIntent.postValue(getTariffContent())
            }
        }
    }

    /**
     * Clear - [openTariffScreenIntent]
     */
    fun clearOpenTariffOldScreenIntent() {
        _openTariffScreenIntent.call()
    }

    /**
     * Query for open tariff full info screen.
     *
     * @param objectInfo current ObjectInfo model
     */
    private fun startOpenTariffFullInfoNewScreenEvent(objectInfo: ObjectInfo) {
        val tariffFullInfo = VehicleUtils.generateTariffFullInfoAfterReserveForShow(objectInfo, false)
        if (tariffFullInfo != null) {
            // Same deduplication as the old screen: an equal TariffFullInfo is not posted again.
            if (_openTariffFullInfoNewScreenEvent.value != tariffFullInfo) {
                _openTariffFullInfoNewScreenEvent.postValue(tariffFullInfo)
            }
        } else {
            //если не смогли привести к новому виду тарифа в данных
            // - отобразим старый вид тарифа
            startOpenTariffOldInfoEvent(objectInfo?.tariffRentalInfo)
        }
    }

    /**
     * Clear - [openTariffFullInfoNewScreenEvent]
     */
    fun clearOpenTariffFullInfoNewScreenEvent() {
        _openTariffFullInfoNewScreenEvent.call()
    }

    /**
     * Query to open screen for send car problems.
     */
    fun startOpenProblemsScreenIntent() {
        objectInfo.value?.run {
            _openProblemsScreenIntent.postValue(id)
        }
    }

    fun clearOpenProblemsScreenIntent() {
        _openProblemsScreenIntent.call()
    }

    fun payRentalDebtor() {
        objectInfo.value?.run {
            // The id is captured before the coroutine starts, so the request uses the object that
            // was current when the method was called.
            val objectId = id
            launchAtViewModelScope {
                showProgressDialog()
                launch {
                    val nrn = async(Dispatchers.IO) {
                        useCase.payRentalDebtor(objectId)
                    }.await()
                    nrn.isSuccess
                    // A result equal to the value the event already holds is not re-posted.
                    if (_rentalDebtorPayRequestResult.value != nrn) {
                        _rentalDebtorPayRequestResult.postValue(nrn)
                    }
                    clearProgressDialog()
                }
            }
        }
    }

    fun clearRentalDebtorPayRequestResult() {
        _rentalDebtorPayRequestResult.call()
    }

    fun startOpenOverrunIntent() {
        objectInfo.value?.run {
            // Posts only when the object carries rental details.
            rental?.let {
                _openOverrunScreenIntent.postValue(it)
            }
        }
    }

    fun clearOpenOverrunIntent() {
        _openOverrunScreenIntent.call()
    }

    fun startOpenAnotherMapAppIntent() {
        objectInfo.value?.run {
            // The location is posted as it is, null included, which is why the event type is
            // nullable.
            _openAnotherMapAppIntent.postValue(location)
        }
    }

    fun clearOpenAnotherMapAppIntent() {
        _openAnotherMapAppIntent.call()
    }

    fun startOpenBottomSheetCommandScreenIntent(command: Command) {
        objectInfo.value?.run {
            // Pairs the current object with the chosen command, so the bottom sheet receives both
            // in one event.
            _openBottomSheetCommandScreenIntent.postValue(Pair(this, command))
        }
    }

    fun clearOpenBottomSheetCommandScreenIntent() {
        _openBottomSheetCommandScreenIntent.call()
    }

    /**
     * The getters return the private events themselves rather than copies.
     */
    val openAnotherMapAppIntent: SingleLiveEvent<LatLngNew?>
        get() = _openAnotherMapAppIntent

    val openBottomSheetCommandScreenIntent: SingleLiveEvent<Pair<ObjectInfo, Command>>
        get() = _openBottomSheetCommandScreenIntent

    val openOverrunScreenIntent: SingleLiveEvent<RentDetails>
        get() = _openOverrunScreenIntent

    val openProblemsScreenIntent: SingleLiveEvent<Long>
        get() = _openProblemsScreenIntent

    val openTariffFullInfoNewScreenEvent: SingleLiveEvent<TariffFullInfo>
        get() = _openTariffFullInfoNewScreenEvent

    val openTariffScreenIntent: SingleLiveEvent<String>
        get() = _openTariffScreenIntent

    val rentalDebtorPayRequestResult: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _rentalDebtorPayRequestResult
}

/*
 * Drives the profile screen: loads and deletes the profile through ProfileUseCase on
 * Dispatchers.IO, turns the locally stored profile into a list of registration entries, and routes
 * clicks on those entries either to fetching a registration setup or to a navigation signal.
 * Results reach the UI only as SingleLiveEvent posts, and the UI later calls the matching clear
 * method, which invokes call() on that event. Each network call runs inside launchAtViewModelScope
 * between showProgressDialog and clearProgressDialog.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ProfileViewModel(private val useCase: ProfileUseCase) : BaseViewModel() {
    /**
     * Taken straight from the use case; profileRegistrationsLiveData is derived from it.
     */
    val localProfileLiveData: LiveData<ProfileDataEntity> = useCase.localProfileLiveData
    private val _loadProfileInfoRequestError = SingleLiveEvent<NetworkResultNew<ProfileData>>()
    private val _openRegistrationScreenIntent = SingleLiveEvent<ObjectVehicleType>()
    private val _showProfileRemoveResultEvent = SingleLiveEvent<NetworkResultNew<Message>>()
    private val _registrationSetupNetworkError =
        SingleLiveEvent<NetworkResultNew<RegisterSetupV2>>()
    private val _openRegistrationNewEvent = SingleLiveEvent<ProfileRegistrationInfo>()

    fun clearLoadProfileInfoRequestError() =
        _loadProfileInfoRequestError.run { call() }

    fun clearShowProfileRemoveResultEvent() =
        _showProfileRemoveResultEvent.run { call() }

    fun clearRegistrationSetupNetworkError() =
        _registrationSetupNetworkError.run { call() }

    fun loadProfile() {
        launchAtViewModelScope {
            showProgressDialog()

            // The async is awaited at once, so this only moves the call onto IO. A successful
            // result is not posted from here; only failures go out as an event.
            val resp = async(Dispatchers.IO) { useCase.loadProfile() }.await()
            if (!resp.isSuccess)
                _loadProfileInfoRequestError.postValue(resp)

            // Reached on both outcomes, so the progress dialog never stays open after a load.
            clearProgressDialog()
        }
    }

    fun removeAccountInfo() {
        launchAtViewModelScope {
            showProgressDialog()

            val resp = async(Dispatchers.IO) { useCase.profileDelete() }.await()
            // Progress is cleared before the result is posted here, the reverse of loadProfile.
            clearProgressDialog()
            // Skips the post when the held value equals the new result by equals, so an equal
            // result is not delivered twice.
            if (_showProfileRemoveResultEvent.value != resp) {
                _showProfileRemoveResultEvent.postValue(resp)
            }
        }
    }

    /**
     * A null profile or null supportedVehicles maps to null. Example: documents false,
     * documentsRequired null, vehicles [Car, Undefined] gives a common entry (documentsNeed true,
     * documentsRequired false) plus one Car entry, two items in all.
     */
    val profileRegistrationsLiveData: LiveData<List<ProfileRegistrationInfo>?> =
        Transformations.map(localProfileLiveData) {
        it?.run {

            val info = arrayListOf<ProfileRegistrationInfo>()
            val list = supportedVehicles ?: return@map null

            // common entry when documents are missing or additionally required
            val showCommonNeed = !documents || (documentsRequired ?: false)
            if (showCommonNeed){
                val commonRegistration = ProfileRegistrationInfo(
                    objectVehicleType = ObjectVehicleType.Undefined(),
                    documentsNeed = !documents,
                    documentsRequired = documentsRequired ?: false
                )
                info.add(commonRegistration)
            }

            // Per-vehicle entries appear only with two or more vehicles, and Undefined ones are
            // skipped. A single vehicle yields at most the common entry, or an empty list when
            // documents are present and nothing more is required.
            if (list.size > 1) {
                for (supportedVehicle in list) {
                    if (supportedVehicle.getObjectVehicleType() !is ObjectVehicleType.Undefined) {
                        val registration = ProfileRegistrationInfo(
                            objectVehicleType = supportedVehicle.getObjectVehicleType(),
                            documentsNeed = !supportedVehicle.documents,
                            documentsRequired = supportedVehicle.documentsRequired
                        )
                        info.add(registration)
                    }
                }
            }
            info
        }
    }

    /**
     * documentsNeed wins over documentsRequired, and when neither is set the click does nothing. A
     * setup already stored on the entry opens registration without a new request.
     */
    fun handleRegistrationAdapterClick(info: ProfileRegistrationInfo) {
        if (info.documentsNeed) {
            if (info.setupRegister == null) {
                loadSetupRegistration(info)
            } else {
                startOpenRegistrationNewEvent(info)
            }
        } else if (info.documentsRequired) {
            if (info.setupRegisterRequired == null) {
                loadSetupRegistrationRequired(info)
            } else {
                startOpenRegistrationNewEvent(info)
            }
        }
    }

    private fun loadSetupRegistration(info: ProfileRegistrationInfo) {
        showProgressDialog()

        // An Undefined type skips the network and signals the registration screen directly.
        if (info.objectVehicleType !is ObjectVehicleType.Undefined) {
            val name = info.objectVehicleType.name
            launchAtViewModelScope {
                val resp = async(Dispatchers.IO) { useCase.loadSetupRegistration(name) }.await()
                if (resp.isSuccess) {
                    // Stored on the entry itself, so the next click on it goes straight to
                    // startOpenRegistrationNewEvent. A successful response with null data posts no
                    // event at all.
                    info.setupRegister = resp.data

                    info.setupRegister?.let {
                        startOpenRegistrationNewEvent(info)
                    }
                } else
                    _registrationSetupNetworkError.postValue(resp)
                clearProgressDialog()
            }
        } else {
            startOpenRegistrationScreenIntent(info.objectVehicleType)
            clearProgressDialog()
        }
    }

    private fun loadSetupRegistrationRequired(info: ProfileRegistrationInfo) {
        showProgressDialog()
        // Unlike loadSetupRegistration, an Undefined type still triggers a request, just with a
        // null name.
        val name =
            if (info.objectVehicleType !is ObjectVehicleType.Undefined) info.objectVehicleType.name
            else null

        launchAtViewModelScope {
            val resp =
                async(Dispatchers.IO) { useCase.loadSetupRegistrationRequired(name) }.await()
            if (resp.isSuccess) {
                info.setupRegisterRequired = resp.data

                info.setupRegisterRequired?.let {
                    startOpenRegistrationNewEvent(info)
                }
            } else
                _registrationSetupNetworkError.postValue(resp)
            clearProgressDialog()
        }
    }

    val loadProfileInfoRequestError: SingleLiveEvent<NetworkResultNew<ProfileData>>
        get() = _loadProfileInfoRequestError

    val openRegistrationNewEvent: SingleLiveEvent<ProfileRegistrationInfo>
        get() = _openRegistrationNewEvent

    /**
     * postValue, so observers get the entry on the main thread even when called from a coroutine.
     */
    private fun startOpenRegistrationNewEvent(info: ProfileRegistrationInfo) =
        _openRegistrationNewEvent.postValue(info)

    fun clearOpenRegistrationNewEvent() = _openRegistrationNewEvent.run { call() }

    val openRegistrationScreenIntent: SingleLiveEvent<ObjectVehicleType>
        get() = _openRegistrationScreenIntent

    private fun startOpenRegistrationScreenIntent(objectVehicleType: ObjectVehicleType) {
        _openRegistrationScreenIntent.postValue(objectVehicleType)
    }

    fun clearOpenRegistrationScreenIntent() = _openRegistrationScreenIntent.run { call() }

    val registrationSetupNetworkError: SingleLiveEvent<NetworkResultNew<RegisterSetupV2>>
        get() = _registrationSetupNetworkError

    val showProfileRemoveResultEvent: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _showProfileRemoveResultEvent
}

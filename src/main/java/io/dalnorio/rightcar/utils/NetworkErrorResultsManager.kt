/*
 * Keeps one current request error for observers and lets callers run a per-request action by tag.
 * Callers register a tag-to-callback map with updateRequestCallbacks, report failures with
 * addError and drop them with clearError. startCallback runs whatever callback is registered for a
 * tag. The current error lives in a SingleLiveEvent whose value pairs the Failure with the tag of
 * the request that produced it.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

class NetworkErrorResultsManager {

    /**
     * These tags are the keys of the callback map and the values stored in
     * RequestErrorData.requestTag.
     */
    companion object {
        const val FREE_OBJECTS = "free_objects"
        const val OBJECT_STATIONS = "object_stations"
        const val STATIONS = "stations"
        const val PERSONAL_OBJECTS = "personal_objects"
        const val GEOFENCES = "geofences"
        const val NOTIFICATIONS = "notifications"
        const val WALLET_ACCOUNTS = "wallet_accounts"
        const val WALLET_DEBT = "wallet_debt"
        const val WALLET_ACCOUNT_PACKETS = "wallet_account_packets"
        const val WALLET_ACCOUNT_AUTO_FILL_UP_SWITCH = "wallet_account_auto_fill_up_switch"
        const val SUBSCRIPTIONS_ACTIVE = "subscriptions_active"
        const val GENERATE_SERVER_NONCE = "server_nonce"
        const val AUTH = "auth"
        const val SETUP = "setup"
        const val PROFILE = "profile"
        const val DOCUMENTS = "documents"
        const val BANK_CARDS = "bank_cards"
        const val STATION_OBJECTS = "station_objects"
        const val STATION_PHOTOS = "station_photos"
    }

    /**
     * updateRequestCallbacks replaces this map instead of merging into it. A tag missing from the
     * newest map makes startCallback do nothing.
     */
    private var requestCallbacksByTag = mapOf<String, () -> Unit>()

    fun updateRequestCallbacks(callbacks: Map<String, ()->Unit>) {
        requestCallbacksByTag = callbacks
    }

    fun startCallback(requestTag: String) {
        if (requestCallbacksByTag.containsKey(requestTag)) {
            requestCallbacksByTag[requestTag]?.invoke()
        }
    }

    private val _currentLoadingError: SingleLiveEvent<RequestErrorData?> = SingleLiveEvent()

    fun getCurrentLoadingError(): SingleLiveEvent<RequestErrorData?> {
        return _currentLoadingError
    }

    fun addError(failure: Failure?, requestTag: String) {
        // A null failure is ignored.
        if (failure == null) return

        val otherError = RequestErrorData(failure, requestTag)

        // With no current error, the new one is posted. An equal error, meaning the same failure
        // and tag under data-class equality, is not posted again. A different error first triggers
        // call() and then posts the new one.
        if (_currentLoadingError.value == null) {
            _currentLoadingError.postValue(otherError)
        } else if (_currentLoadingError.value != otherError) {
            _currentLoadingError.call()
            _currentLoadingError.postValue(otherError)
        }
    }

    fun clearError(requestTag: String) {
        // Only an error from the given tag is cleared. For example, clearError(STATIONS) leaves a
        // pending PROFILE error in place.
        if (_currentLoadingError.value?.requestTag == requestTag) {
            _currentLoadingError.call()
        }
    }

    /**
     * failureAsNetworkResult builds a new NetworkResultNew with null data and this failure on
     * every read.
     */
    data class RequestErrorData(val failure: Failure, val requestTag: String) {
        val failureAsNetworkResult: NetworkResultNew<out Any>
            get() = NetworkResultNew(data = null, failure = failure)
    }
}

/*
 * Loads support contacts for a selected object id, preferring a local cache and otherwise fetching
 * through the repository behind a progress dialog. setupSelectedObjectId must run before
 * loadSupportContactsInfo. The result goes to one of two SingleLiveEvent streams: contacts that
 * open the support bottom dialog, or a failed NetworkResultNew. Observers read these through the
 * getters and reset them with the clear methods.
 */
package io.dalnorio.rightcar.presentation.viewmodels.support_contacts

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class SupportContactsLoadingViewModel(private val supportRepository: SupportRepository) :
    BaseViewModel() {

    /**
     * Null until setupSelectedObjectId is called, and while it is null, loadSupportContactsInfo
     * does nothing.
     */
    private var selectedObjectId: Long? = null

    private val _supportContactsLoadingErrors: SingleLiveEvent<NetworkResultNew<Contacts?>> =
        SingleLiveEvent()
    private val _openSupportBottomDialogEvent: SingleLiveEvent<Contacts> =
        SingleLiveEvent()

    fun loadSupportContactsInfo() {
        selectedObjectId?.let { objectId ->
            launchAtViewModelScope {
                // The cache read runs on the IO dispatcher; a null result means no cached contacts
                // and falls through to the loading path.
                val cachedContactsDeferred: Deferred<Contacts?> = async(Dispatchers.IO) {
                    supportRepository.getLocalCachedContactsInfo(objectId)
                }
                cachedContactsDeferred.await()?.let { cachedContacts ->
                    // localy cached contacts obtained
                    if (_openSupportBottomDialogEvent.value != cachedContacts) {
                        _openSupportBottomDialogEvent.postValue(cachedContacts)
                    }
                    // Returning here skips both the progress dialog and the repository load.
                    return@launchAtViewModelScope
                }
                showProgressDialog()
                // Started before the delay, so the load and the two-second wait overlap: a 500 ms
                // load still shows the dialog for 2 s, and a 3 s load shows it for about 3 s.
                val contactsDeferred: Deferred<NetworkResultNew<Contacts?>> = async(Dispatchers.IO) {
                    supportRepository.getOrLoadContactsInfo(objectId)
                }
                // keep the progress dialog visible for a minimum time
                delay(2000L)
                val nrn = contactsDeferred.await()
                if (nrn.isSuccess) {
                    // Posted only when it differs from the value already held, so identical
                    // contacts are not sent again.
                    if (_openSupportBottomDialogEvent.value != nrn.data) {
                        _openSupportBottomDialogEvent.postValue(nrn.data)
                    }
                } else {
                    clearProgressDialog()
                    // A failure is posted only when it differs from the result already held in the
                    // error stream.
                    if (_supportContactsLoadingErrors.value != nrn) {
                        _supportContactsLoadingErrors.postValue(nrn)
                    }
                }
                clearProgressDialog()
            }
        }
    }

    fun clearOpenSupportBottomDialogEvent() {
        _openSupportBottomDialogEvent.call()
    }

    fun clearSupportContactsLoadingErrors() {
        _supportContactsLoadingErrors.call()
    }

    fun getOpenSupportBottomDialogEvent(): SingleLiveEvent<Contacts> = _openSupportBottomDialogEvent

    fun getSupportContactsLoadingErrors(): SingleLiveEvent<NetworkResultNew<Contacts?>> =
        _supportContactsLoadingErrors

    fun setupSelectedObjectId(objectId: Long?) {
        selectedObjectId = objectId
    }

}

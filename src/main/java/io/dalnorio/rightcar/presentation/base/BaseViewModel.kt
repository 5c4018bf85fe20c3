/*
 * Shared base for view models. It publishes a progress-dialog message as LiveData and runs
 * coroutines in viewModelScope under a handler that logs failures. It collects Rx disposables and
 * disposes them when the view model is cleared, and it forwards per-request network errors to one
 * NetworkErrorResultsManager. The dialog text doubles as the loading state: a non-null value means
 * loading, and clearProgressDialog posts null to end it.
 */
package io.dalnorio.rightcar.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.NetworkErrorResultsManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

open class BaseViewModel : ViewModel() {

    private val _progressDialogText = MutableLiveData<MessageInner>()

    val progressDialogText: LiveData<MessageInner>
        get() = _progressDialogText

    /**
     * Receives uncaught exceptions from coroutines started through launchAtViewModelScope, then
     * logs them and reports them as non-fatal, so a failing block does not crash the app.
     */
    private val errorCoroutineHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            CrashlyticsUtils.sendThrowableNonFatal(exception)
        }

    val networkErrorResultsManager = NetworkErrorResultsManager()

    private val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable?) {
        // A null disposable throws here because of the non-null assertion.
        compositeDisposable.add(disposable!!)
    }

    fun launchAtViewModelScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(errorCoroutineHandler) {
            block()
        }
    }

    fun showProgressDialog(
        textMessage: String? = null,
        resStringMessage: Int? = R.string.message_please_waiting,
    ) {
        // With the defaults, resStringMessage is the please-wait string, so a call with no
        // arguments shows it. Only an explicit null resource together with a null or empty text
        // falls through to the report branch.
        if (!textMessage.isNullOrEmpty() || resStringMessage != null) {
            // postValue hands the value to the main thread later, so isLoadingNow can still read
            // the old value right after this call.
            _progressDialogText.postValue(MessageInner(textMessage, resStringMessage))
        } else {
            CrashlyticsUtils.sendThrowableNonFatal("showProgressBarDialog textMessage= $textMessage, resStringMessage = $resStringMessage")
        }
    }

    fun clearProgressDialog() {
        _progressDialogText.postValue(null)
    }

    fun isLoadingNow() = (_progressDialogText.value != null)

    val currentRequestError get() = networkErrorResultsManager.getCurrentLoadingError()

    fun addNewRequestError(failure: Failure?, requestTag: String) {
        networkErrorResultsManager.addError(failure, requestTag)
    }

    fun applyRequestErrorCallback(requestTag: String) {
        networkErrorResultsManager.startCallback(requestTag)
    }

    fun clearCurrentError(requestTag: String) {
        networkErrorResultsManager.clearError(requestTag)
    }

    override fun onCleared() {
        // Disposing here ends every Rx subscription added through addDisposable once the view
        // model is destroyed.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
